/*
 * Wraps a CompletionWindow's validate() call in a singleton function object of type
 * (CompletionWindow) -> Unit.
 */
package com.openai.models.responses

internal object ResponseCreateBackgroundOptionsValidateCompletionWindow :
    (ResponsesClientEvent.ResponseCreate.BackgroundOptions.CompletionWindow) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.BackgroundOptions.CompletionWindow) {
        it.validate()
    }
}
