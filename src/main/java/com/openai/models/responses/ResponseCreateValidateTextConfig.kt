/*
 * Singleton function that runs validate() on a given ResponseTextConfig.
 */
package com.openai.models.responses

internal object ResponseCreateValidateTextConfig : (ResponseTextConfig) -> Unit {

    override fun invoke(it: ResponseTextConfig) {
        it.validate()
    }
}
