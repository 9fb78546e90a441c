/*
 * Passes a list of strings through the core toImmutable helper, packaged as a reusable function
 * object.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

internal object PersistedAgentToolParamMcpBuilderBuildLambda : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
