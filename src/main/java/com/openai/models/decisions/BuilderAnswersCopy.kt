/*
 * Copies an answers list into a new MutableList, so the input list is left untouched.
 */
package com.openai.models.decisions

private object BuilderAnswersCopy : (List<Decision.Answer>) -> List<Decision.Answer> {

    override fun invoke(it: List<Decision.Answer>): List<Decision.Answer> = it.toMutableList()
}
