/*
 * Validates a computer-use approval response by its kind. A submit response delegates to its own
 * validate method. A cancel response must equal one fixed JSON object; otherwise an
 * OpenAIInvalidDataException reports the received value.
 */
package com.openai.models.beta.agents

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

private class ComputerUseApprovalRequestResultValidateVisitor :
  AgentSessionItem.ComputerUseApprovalRequestResult.Response.Visitor<Unit> {

  override fun visitSubmit(submit: AgentSessionItem.ComputerUseApprovalRequestResult.Response.Submit) {
    submit.validate()
  }

  override fun visitCancel(cancel: JsonValue) {
    cancel.let {
      // A cancel response must be exactly this constant object
      if (it != JsonValue.from(mapOf("action" to "cancel", "type" to "browser_authentication"))) {
        throw OpenAIInvalidDataException("'cancel' is invalid, received $it")
      }
    }
  }
}
