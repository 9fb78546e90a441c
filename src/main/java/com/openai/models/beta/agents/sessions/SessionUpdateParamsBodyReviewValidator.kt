/*
 * Checks a SessionUpdateParams.Review by delegating to its own validate method, returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsBodyReviewValidator : (SessionUpdateParams.Review) -> Unit {

    override fun invoke(it: SessionUpdateParams.Review) {
        it.validate()
    }
}
