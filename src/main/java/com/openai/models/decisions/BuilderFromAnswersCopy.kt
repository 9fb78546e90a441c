/*
 * Copies an answers list into a fresh MutableList, so the input list is not changed.
 */
package com.openai.models.decisions

private object BuilderFromAnswersCopy : (List<Decision.Answer>) -> List<Decision.Answer> {

    override fun invoke(it: List<Decision.Answer>): List<Decision.Answer> = it.toMutableList()
}
