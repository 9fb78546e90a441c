/*
 * Declares the "session.update" client event; builder() passes its private constructor to a
 * Builder.
 */
package com.openai.models.live

/** The `session.update` client event. */
class SessionUpdateEvent private constructor() : LiveClientEvent("session.update") {

    companion object {

        @JvmStatic fun builder(): Builder<SessionUpdateEvent> = Builder(::SessionUpdateEvent)
    }
}
