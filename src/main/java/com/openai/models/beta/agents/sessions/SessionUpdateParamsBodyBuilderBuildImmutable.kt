/*
 * Converts a mutable string list to a List using the toImmutable helper.
 */
package com.openai.models.beta.agents.sessions

import com.openai.core.toImmutable

internal object SessionUpdateParamsBodyBuilderBuildImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
