/*
 * Singleton function that runs validate() on a given ResponseTextConfig.
 */
package com.openai.models.responses

internal object ResponseCreateValidate19 : (ResponseTextConfig) -> Unit {

    override fun invoke(it: ResponseTextConfig) {
        it.validate()
    }
}
