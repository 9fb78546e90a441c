/*
 * Scores a computer-use approval response. A submit response returns its own validity count. A
 * cancel response scores 1 only on an exact match and 0 otherwise. An unrecognised response always
 * scores 0.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue

private class ComputerUseApprovalRequestResultValidityVisitor :
  AgentSessionItem.ComputerUseApprovalRequestResult.Response.Visitor<Int> {

  override fun visitSubmit(submit: AgentSessionItem.ComputerUseApprovalRequestResult.Response.Submit) = submit.validity()

  // Counts 1 only when the cancel value matches the expected constant object
  override fun visitCancel(cancel: JsonValue) =
    cancel.let {
      if (it == JsonValue.from(mapOf("action" to "cancel", "type" to "browser_authentication"))) 1
      else 0
    }

  override fun unknown(json: JsonValue?) = 0
}
