/*
 * Sends each Answer variant to that variant's own validate() and returns Unit, so this visitor
 * adds no checks of its own.
 */
package com.openai.models.decisions

class AnswerValidateVisitor : Decision.Answer.Visitor<Unit> {

    override fun visitPredicate(predicate: Decision.Answer.Predicate) {
        predicate.validate()
    }

    override fun visitChoice(choice: Decision.Answer.Choice) {
        choice.validate()
    }

    override fun visitScore(score: Decision.Answer.Score) {
        score.validate()
    }

    override fun visitRefusal(refusal: Decision.Answer.Refusal) {
        refusal.validate()
    }
}
