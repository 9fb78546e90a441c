/*
 * Checks a SessionUpdateParams.SpendControl by delegating entirely to its own validate method,
 * returning nothing.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsBodySpendControlValidator :
    (SessionUpdateParams.SpendControl) -> Unit {

    override fun invoke(it: SessionUpdateParams.SpendControl) {
        it.validate()
    }
}
