/*
 * Gives Jackson a TypeReference for deserializing a Question.Score value.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.decisions.DecisionCreateParams.Question

internal class QuestionScoreTypeRef : TypeReference<Question.Score>()
