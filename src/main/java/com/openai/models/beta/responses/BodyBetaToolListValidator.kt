/*
 * Calls validate() on each tool in list order; an empty list passes untouched.
 */
package com.openai.models.beta.responses

internal object BodyBetaToolListValidator : (List<BetaTool>) -> Unit {
    override fun invoke(it: List<BetaTool>) = it.forEach { it.validate() }
}
