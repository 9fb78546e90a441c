/*
 * Checks a fork client event by dispatching on its concrete variant and calling that event's own
 * validate method. A caller hands this visitor to the event's dispatch, and the matching visit
 * method runs and returns Unit. Any failure therefore comes only from the event's validate call.
 */
package com.openai.models.live.forks

import com.openai.models.live.CommentaryAppendEvent
import com.openai.models.live.ForkSessionStartEvent
import com.openai.models.live.InputAudioAppendEvent
import com.openai.models.live.InputAudioMuteEvent
import com.openai.models.live.InputAudioUnmuteEvent
import com.openai.models.live.InstructionsAppendEvent
import com.openai.models.live.ResponseCreateEvent
import com.openai.models.live.ResponseItemCreateEvent
import com.openai.models.live.SessionCloseEvent
import com.openai.models.live.SessionUpdateEvent
import com.openai.models.live.ThinkingAppendEvent

/**
 * Holds no state, so one instance can be reused for any number of events. Unknown variants fall to
 * the Visitor interface's own unknown handling, because it is not overridden here.
 */
internal class ForkClientEventValidateVisitor : ForkClientEvent.Visitor<Unit> {

    /**
     * Each of the eleven visit methods only delegates. Supporting a new variant means adding one
     * more matching override.
     */
    override fun visitSessionStart(sessionStart: ForkSessionStartEvent) {
        sessionStart.validate()
    }

    override fun visitSessionUpdate(sessionUpdate: SessionUpdateEvent) {
        sessionUpdate.validate()
    }

    override fun visitSessionInputAudioAppend(sessionInputAudioAppend: InputAudioAppendEvent) {
        sessionInputAudioAppend.validate()
    }

    override fun visitSessionInputAudioMute(sessionInputAudioMute: InputAudioMuteEvent) {
        sessionInputAudioMute.validate()
    }

    override fun visitSessionInputAudioUnmute(sessionInputAudioUnmute: InputAudioUnmuteEvent) {
        sessionInputAudioUnmute.validate()
    }

    override fun visitSessionInstructionsAppend(sessionInstructionsAppend: InstructionsAppendEvent) {
        sessionInstructionsAppend.validate()
    }

    override fun visitSessionThinkingAppend(sessionThinkingAppend: ThinkingAppendEvent) {
        sessionThinkingAppend.validate()
    }

    override fun visitSessionCommentaryAppend(sessionCommentaryAppend: CommentaryAppendEvent) {
        sessionCommentaryAppend.validate()
    }

    override fun visitResponseItemCreate(responseItemCreate: ResponseItemCreateEvent) {
        responseItemCreate.validate()
    }

    override fun visitResponseCreate(responseCreate: ResponseCreateEvent) {
        responseCreate.validate()
    }

    override fun visitSessionClose(sessionClose: SessionCloseEvent) {
        sessionClose.validate()
    }
}
