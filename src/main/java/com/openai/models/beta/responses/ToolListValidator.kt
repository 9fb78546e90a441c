/*
 * Calls validate on each tool in list order; an empty list does nothing, and the first exception
 * stops the rest.
 */
package com.openai.models.beta.responses

internal object ToolListValidator : (List<BetaTool>) -> Unit {

    override fun invoke(it: List<BetaTool>) = it.forEach { it.validate() }
}
