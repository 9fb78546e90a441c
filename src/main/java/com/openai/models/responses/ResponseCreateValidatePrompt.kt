/*
 * Calls validate() on a ResponsePrompt, packaged as a singleton function object.
 */
package com.openai.models.responses

internal object ResponseCreateValidatePrompt : (ResponsePrompt) -> Unit {

    override fun invoke(it: ResponsePrompt) {
        it.validate()
    }
}
