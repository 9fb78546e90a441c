/*
 * Declares the "session.close" client event; builder() passes its private constructor to a
 * Builder.
 */
package com.openai.models.live

/** The `session.close` client event. */
class SessionCloseEvent private constructor() : LiveClientEvent("session.close") {

    companion object {

        @JvmStatic fun builder(): Builder<SessionCloseEvent> = Builder(::SessionCloseEvent)
    }
}
