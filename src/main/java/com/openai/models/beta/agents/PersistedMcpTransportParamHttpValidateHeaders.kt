/*
 * Wraps Headers.validate() as a reusable function value; any exception thrown there propagates
 * unchanged.
 */
package com.openai.models.beta.agents

private object PersistedMcpTransportParamHttpValidateHeaders :
    (PersistedMcpTransportParam.Http.Headers) -> Unit {

    override fun invoke(it: PersistedMcpTransportParam.Http.Headers) {
        it.validate()
    }
}
