/*
 * Works like ScoreProbabilitiesCopy: a shallow copy of Score probabilities into a new MutableList,
 * in the same order.
 */
package com.openai.models.decisions

private object ScoreProbabilitiesMutableCopy :
    (List<Decision.Answer.Score.Probability>) -> List<Decision.Answer.Score.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Score.Probability>
    ): List<Decision.Answer.Score.Probability> = it.toMutableList()
}
