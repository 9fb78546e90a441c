/*
 * Copies Score probabilities into a new MutableList in the same order; the elements are shared,
 * not cloned.
 */
package com.openai.models.decisions

private object ScoreProbabilitiesCopy :
    (List<Decision.Answer.Score.Probability>) -> List<Decision.Answer.Score.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Score.Probability>
    ): List<Decision.Answer.Score.Probability> = it.toMutableList()
}
