/*
 * Calls validate on a RequestMetadata, packaged as a singleton function object usable wherever a
 * (RequestMetadata) -> Unit is expected.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamMcpValidateRequestMetadataLambda :
    (PersistedAgentToolParam.Mcp.RequestMetadata) -> Unit {

    override fun invoke(it: PersistedAgentToolParam.Mcp.RequestMetadata) {
        it.validate()
    }
}
