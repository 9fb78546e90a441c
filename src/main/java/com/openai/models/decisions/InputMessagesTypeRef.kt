/*
 * Gives Jackson a TypeReference that keeps the List<DecisionInputMessage> element type for
 * deserialization.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference

internal class InputMessagesTypeRef : TypeReference<List<DecisionInputMessage>>()
