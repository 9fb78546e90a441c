/*
 * Scores a PersistedMcpTransportParam by returning the matched Http or Stdio variant's own
 * validity() count.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

internal class PersistedMcpTransportParamValidityVisitor :
    PersistedMcpTransportParam.Visitor<Int> {

    override fun visitHttp(http: PersistedMcpTransportParam.Http) = http.validity()

    override fun visitStdio(stdio: PersistedMcpTransportParam.Stdio) = stdio.validity()

    /**
     * An unrecognized variant, even with null JSON, contributes zero.
     */
    override fun unknown(json: JsonValue?) = 0
}
