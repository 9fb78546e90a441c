/*
 * Callable object that runs validate() on a moderation setting.
 */
package com.openai.models.beta.responses

internal object BodyModerationValidator : (ResponseCreateParams.Moderation) -> Unit {
    override fun invoke(it: ResponseCreateParams.Moderation) {
        it.validate()
    }
}
