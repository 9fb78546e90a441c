/*
 * Gives Jackson a TypeReference for deserializing a Question.Predicate value.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.decisions.DecisionCreateParams.Question

internal class QuestionPredicateTypeRef : TypeReference<Question.Predicate>()
