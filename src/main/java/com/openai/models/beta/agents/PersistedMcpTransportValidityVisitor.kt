/*
 * Scores a PersistedMcpTransport by returning the matched Http or Stdio variant's own validity()
 * count.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

internal class PersistedMcpTransportValidityVisitor : PersistedMcpTransport.Visitor<Int> {

    override fun visitHttp(http: PersistedMcpTransport.Http) = http.validity()

    override fun visitStdio(stdio: PersistedMcpTransport.Stdio) = stdio.validity()

    /**
     * An unrecognized variant, even with null JSON, contributes zero.
     */
    override fun unknown(json: JsonValue?) = 0
}
