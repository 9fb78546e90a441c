/*
 * Calls validate() on each ContextManagement entry in list order; an empty list makes no calls.
 */
package com.openai.models.responses

internal object ResponseCreateValidateContextManagement :
    (List<ResponsesClientEvent.ResponseCreate.ContextManagement>) -> Unit {

    override fun invoke(it: List<ResponsesClientEvent.ResponseCreate.ContextManagement>) {
        it.forEach { it.validate() }
    }
}
