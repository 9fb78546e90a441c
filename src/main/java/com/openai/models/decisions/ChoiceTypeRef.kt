/*
 * Subclasses Jackson's TypeReference so Decision.Answer.Choice can be named as a target type for
 * deserialization.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference

class ChoiceTypeRef : TypeReference<Decision.Answer.Choice>()
