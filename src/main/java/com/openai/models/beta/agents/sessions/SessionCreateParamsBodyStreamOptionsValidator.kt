/*
 * Checks a SessionCreateParams.StreamOptions by delegating entirely to its own validate method,
 * returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionCreateParamsBodyStreamOptionsValidator :
    (SessionCreateParams.StreamOptions) -> Unit {

    override fun invoke(it: SessionCreateParams.StreamOptions) {
        it.validate()
    }
}
