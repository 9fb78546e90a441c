/*
 * Callable object that hands a multi-agent setting to its own validate() method.
 */
package com.openai.models.beta.responses

internal object BodyMultiAgentValidator : (ResponseCreateParams.MultiAgent) -> Unit {
    override fun invoke(it: ResponseCreateParams.MultiAgent) {
        it.validate()
    }
}
