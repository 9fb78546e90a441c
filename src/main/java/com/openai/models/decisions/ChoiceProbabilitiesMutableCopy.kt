/*
 * Works like ChoiceProbabilitiesCopy: a shallow copy of Choice probabilities into a new
 * MutableList, in the same order.
 */
package com.openai.models.decisions

private object ChoiceProbabilitiesMutableCopy :
    (List<Decision.Answer.Choice.Probability>) -> List<Decision.Answer.Choice.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Choice.Probability>
    ): List<Decision.Answer.Choice.Probability> = it.toMutableList()
}
