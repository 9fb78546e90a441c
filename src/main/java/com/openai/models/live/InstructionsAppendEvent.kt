/*
 * Made only through builder(), which builds the event and then copies every put property onto it.
 */
package com.openai.models.live

/** The `session.instructions.append` client event. */
class InstructionsAppendEvent private constructor() : LiveClientEvent("session.instructions.append") {

    companion object {

        @JvmStatic fun builder(): Builder<InstructionsAppendEvent> = Builder(::InstructionsAppendEvent)
    }
}
