/*
 * Checks a SessionCreateParams.Review by delegating to its own validate method, returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionCreateParamsBodyReviewValidator : (SessionCreateParams.Review) -> Unit {

    override fun invoke(it: SessionCreateParams.Review) {
        it.validate()
    }
}
