/*
 * Calls validate on a ConnectionOrigin, packaged as a singleton function object usable wherever a
 * (ConnectionOrigin) -> Unit is expected.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamMcpValidateConnectionOriginLambda :
    (PersistedAgentToolParam.Mcp.ConnectionOrigin) -> Unit {

    override fun invoke(it: PersistedAgentToolParam.Mcp.ConnectionOrigin) {
        it.validate()
    }
}
