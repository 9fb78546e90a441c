/*
 * Visitor that validates whichever delegation variant matched, calling validate on the client
 * value or on the responses value.
 */
package com.openai.models.live

private class DelegationValidatorVisitor : MediaSessionConfig.Delegation.Visitor<Unit> {

    override fun visitClient(client: ClientDelegation) {
        client.validate()
    }

    override fun visitResponses(responses: MediaSessionConfig.Delegation.Responses) {
        responses.validate()
    }
}
