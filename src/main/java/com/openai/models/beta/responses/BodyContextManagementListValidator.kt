/*
 * Calls validate() on each context management entry in order, and the first exception thrown ends
 * the loop.
 */
package com.openai.models.beta.responses

internal object BodyContextManagementListValidator : (List<ResponseCreateParams.ContextManagement>) -> Unit {
    override fun invoke(it: List<ResponseCreateParams.ContextManagement>) = it.forEach { it.validate() }
}
