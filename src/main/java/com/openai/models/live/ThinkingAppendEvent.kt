/*
 * Declares the "session.thinking.append" client event; builder() passes its private constructor to
 * a Builder.
 */
package com.openai.models.live

/** The `session.thinking.append` client event. */
class ThinkingAppendEvent private constructor() : LiveClientEvent("session.thinking.append") {

    companion object {

        @JvmStatic fun builder(): Builder<ThinkingAppendEvent> = Builder(::ThinkingAppendEvent)
    }
}
