/*
 * Calls validate() on a ToolChoice through a stateless (ToolChoice) -> Unit singleton.
 */
package com.openai.models.responses

internal object ResponseCreateValidateToolChoice :
    (ResponsesClientEvent.ResponseCreate.ToolChoice) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.ToolChoice) {
        it.validate()
    }
}
