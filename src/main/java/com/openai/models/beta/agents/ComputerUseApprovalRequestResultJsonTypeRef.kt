/*
 * Subclassing Jackson's TypeReference gives a runtime type token for reading a raw JsonValue.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.core.JsonValue

private class ComputerUseApprovalRequestResultJsonTypeRef : TypeReference<JsonValue>()
