/*
 * Function object that passes a string list through toImmutable and returns that result.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object LocalShellActionBuilderBuild : (List<String>) -> List<String> {

    override fun invoke(env: List<String>) = env.toImmutable()
}
