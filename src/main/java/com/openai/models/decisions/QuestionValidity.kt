/*
 * Scores a Question's validity by returning the validity() of whichever predicate, choice or score
 * variant it holds.
 */
package com.openai.models.decisions

import com.openai.core.JsonValue
import com.openai.models.decisions.DecisionCreateParams.Question

internal class QuestionValidity : Question.Visitor<Int> {

    override fun visitPredicate(predicate: Question.Predicate) = predicate.validity()

    override fun visitChoice(choice: Question.Choice) = choice.validity()

    override fun visitScore(score: Question.Score) = score.validity()

    /**
     * A Question whose variant is not recognized contributes 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
