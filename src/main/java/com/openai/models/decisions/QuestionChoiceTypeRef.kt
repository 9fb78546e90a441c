/*
 * Gives Jackson a TypeReference for deserializing a Question.Choice value.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.decisions.DecisionCreateParams.Question

internal class QuestionChoiceTypeRef : TypeReference<Question.Choice>()
