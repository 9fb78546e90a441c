/*
 * Calls validate() on each includable in order; an empty list does nothing.
 */
package com.openai.models.beta.responses

internal object BodyBetaResponseIncludableListValidator : (List<BetaResponseIncludable>) -> Unit {
    override fun invoke(it: List<BetaResponseIncludable>) = it.forEach { it.validate() }
}
