/*
 * Computes an integer validity score for a fork client event by dispatching on its variant. For a
 * known variant it returns that event's own validity result unchanged. JSON that matched no
 * variant scores 0, so an unrecognised payload adds nothing to the caller's score.
 */
package com.openai.models.live.forks

import com.openai.core.JsonValue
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
 * Stateless, like the validate visitor. It returns Int, so the outcome is a number that can be
 * compared or summed rather than Unit.
 */
internal class ForkClientEventValidityVisitor : ForkClientEvent.Visitor<Int> {

    override fun visitSessionStart(sessionStart: ForkSessionStartEvent): Int =
        sessionStart.validity()

    override fun visitSessionUpdate(sessionUpdate: SessionUpdateEvent): Int =
        sessionUpdate.validity()

    override fun visitSessionInputAudioAppend(sessionInputAudioAppend: InputAudioAppendEvent): Int =
        sessionInputAudioAppend.validity()

    override fun visitSessionInputAudioMute(sessionInputAudioMute: InputAudioMuteEvent): Int =
        sessionInputAudioMute.validity()

    override fun visitSessionInputAudioUnmute(sessionInputAudioUnmute: InputAudioUnmuteEvent): Int =
        sessionInputAudioUnmute.validity()

    override fun visitSessionInstructionsAppend(
        sessionInstructionsAppend: InstructionsAppendEvent
    ): Int = sessionInstructionsAppend.validity()

    override fun visitSessionThinkingAppend(sessionThinkingAppend: ThinkingAppendEvent): Int =
        sessionThinkingAppend.validity()

    override fun visitSessionCommentaryAppend(
        sessionCommentaryAppend: CommentaryAppendEvent
    ): Int = sessionCommentaryAppend.validity()

    override fun visitResponseItemCreate(responseItemCreate: ResponseItemCreateEvent): Int =
        responseItemCreate.validity()

    override fun visitResponseCreate(responseCreate: ResponseCreateEvent): Int =
        responseCreate.validity()

    override fun visitSessionClose(sessionClose: SessionCloseEvent): Int = sessionClose.validity()

    /**
     * The json argument is ignored and may be null, and the result is 0 either way. For example,
     * an unknown event type yields 0, while a session close event yields whatever its validity()
     * returns.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
