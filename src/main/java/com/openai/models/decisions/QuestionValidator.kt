/*
 * Validates a Question by dispatching on its variant and calling validate() on the predicate,
 * choice or score that it holds.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Question

internal class QuestionValidator : Question.Visitor<Unit> {

    override fun visitPredicate(predicate: Question.Predicate) {
        predicate.validate()
    }

    override fun visitChoice(choice: Question.Choice) {
        choice.validate()
    }

    override fun visitScore(score: Question.Score) {
        score.validate()
    }
}
