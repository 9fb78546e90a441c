/*
 * Function object that checks a background completion window by calling that value's own
 * validate().
 */
package com.openai.models.beta.responses

internal object ResponseCreateParamsBackgroundOptionsCompletionWindowValidator :
    (ResponseCreateParams.BackgroundOptions.CompletionWindow) -> Unit {
    override fun invoke(it: ResponseCreateParams.BackgroundOptions.CompletionWindow) {
        it.validate()
    }
}
