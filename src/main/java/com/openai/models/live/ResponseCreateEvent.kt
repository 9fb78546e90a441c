/*
 * Declares the "response.create" client event; builder() passes its private constructor to a
 * Builder.
 */
package com.openai.models.live

/** The `response.create` client event. */
class ResponseCreateEvent private constructor() : LiveClientEvent("response.create") {

    companion object {

        @JvmStatic fun builder(): Builder<ResponseCreateEvent> = Builder(::ResponseCreateEvent)
    }
}
