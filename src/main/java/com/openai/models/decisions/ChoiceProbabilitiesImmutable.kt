/*
 * Hands a list of Choice probabilities to the core toImmutable helper and returns the list it
 * produces unchanged.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable

private object ChoiceProbabilitiesImmutable :
    (List<Decision.Answer.Choice.Probability>) -> List<Decision.Answer.Choice.Probability> {

    override fun invoke(
        it: List<Decision.Answer.Choice.Probability>
    ): List<Decision.Answer.Choice.Probability> = it.toImmutable()
}
