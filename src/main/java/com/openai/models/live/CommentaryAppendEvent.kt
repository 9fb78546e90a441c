/*
 * Made only through builder(); build() copies each put property onto the new event.
 */
package com.openai.models.live

/** The `session.commentary.append` client event. */
class CommentaryAppendEvent private constructor() : LiveClientEvent("session.commentary.append") {

    companion object {

        @JvmStatic fun builder(): Builder<CommentaryAppendEvent> = Builder(::CommentaryAppendEvent)
    }
}
