/*
 * Validates a PersistedMcpTransportParam by dispatching to the matched Http or Stdio variant's
 * validate(), letting any exception it throws propagate unchanged.
 */
package com.openai.models.beta.agents

internal class PersistedMcpTransportParamValidateVisitor : PersistedMcpTransportParam.Visitor<Unit> {

    override fun visitHttp(http: PersistedMcpTransportParam.Http) {
        http.validate()
    }

    override fun visitStdio(stdio: PersistedMcpTransportParam.Stdio) {
        stdio.validate()
    }
}
