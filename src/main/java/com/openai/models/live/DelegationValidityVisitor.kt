/*
 * Visitor that scores a delegation variant: client and responses values report their own validity,
 * and JSON matching neither variant scores 0.
 */
package com.openai.models.live

import com.openai.core.JsonValue

private class DelegationValidityVisitor : MediaSessionConfig.Delegation.Visitor<Int> {

    override fun visitClient(client: ClientDelegation) = client.validity()

    override fun visitResponses(responses: MediaSessionConfig.Delegation.Responses) = responses.validity()

    override fun unknown(json: JsonValue?) = 0
}
