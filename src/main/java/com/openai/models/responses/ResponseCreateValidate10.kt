/*
 * Singleton function that runs validate() on whatever ResponsesModel it receives.
 */
package com.openai.models.responses

import com.openai.models.ResponsesModel

internal object ResponseCreateValidate10 : (ResponsesModel) -> Unit {

    override fun invoke(it: ResponsesModel) {
        it.validate()
    }
}
