/*
 * Declares the "response.item.create" client event; builder() passes its private constructor to a
 * Builder.
 */
package com.openai.models.live

/** The `response.item.create` client event. */
class ResponseItemCreateEvent private constructor() : LiveClientEvent("response.item.create") {

    companion object {

        @JvmStatic fun builder(): Builder<ResponseItemCreateEvent> = Builder(::ResponseItemCreateEvent)
    }
}
