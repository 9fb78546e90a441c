/*
 * Validates each includable in list order; an empty list does nothing, and the first exception
 * stops the rest.
 */
package com.openai.models.beta.responses

internal object ResponseIncludableListValidator : (List<BetaResponseIncludable>) -> Unit {

    override fun invoke(it: List<BetaResponseIncludable>) = it.forEach { it.validate() }
}
