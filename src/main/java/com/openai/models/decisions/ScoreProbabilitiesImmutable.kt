/*
 * Hands a list of Score probabilities to the core toImmutable helper and returns the list it
 * produces unchanged.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable

private object ScoreProbabilitiesImmutable :
    (List<Decision.Answer.Score.Probability>) -> List<Decision.Answer.Score.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Score.Probability>
    ): List<Decision.Answer.Score.Probability> = it.toImmutable()
}
