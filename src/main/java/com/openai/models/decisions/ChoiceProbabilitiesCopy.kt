/*
 * Copies Choice probabilities into a new MutableList in the same order; the elements are shared,
 * not cloned.
 */
package com.openai.models.decisions

private object ChoiceProbabilitiesCopy :
    (List<Decision.Answer.Choice.Probability>) -> List<Decision.Answer.Choice.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Choice.Probability>
    ): List<Decision.Answer.Choice.Probability> = it.toMutableList()
}
