/*
 * Singleton function that runs validate() on whatever ResponsesModel it receives.
 */
package com.openai.models.responses

import com.openai.models.ResponsesModel

internal object ResponseCreateValidateModel : (ResponsesModel) -> Unit {

    override fun invoke(it: ResponsesModel) {
        it.validate()
    }
}
