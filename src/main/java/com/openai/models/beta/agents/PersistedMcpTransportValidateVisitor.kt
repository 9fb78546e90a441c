/*
 * Validates a PersistedMcpTransport by dispatching to the matched Http or Stdio variant's
 * validate(), letting any exception it throws propagate unchanged.
 */
package com.openai.models.beta.agents

internal class PersistedMcpTransportValidateVisitor : PersistedMcpTransport.Visitor<Unit> {

    override fun visitHttp(http: PersistedMcpTransport.Http) {
        http.validate()
    }

    override fun visitStdio(stdio: PersistedMcpTransport.Stdio) {
        stdio.validate()
    }
}
