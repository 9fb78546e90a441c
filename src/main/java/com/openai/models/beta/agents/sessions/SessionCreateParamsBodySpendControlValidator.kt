/*
 * Checks a SessionCreateParams.SpendControl by delegating entirely to its own validate method,
 * returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionCreateParamsBodySpendControlValidator :
    (SessionCreateParams.SpendControl) -> Unit {

    override fun invoke(it: SessionCreateParams.SpendControl) {
        it.validate()
    }
}
