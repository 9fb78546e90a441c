/*
 * Made only through builder(); each property put on it is copied onto the event at build().
 */
package com.openai.models.live

/** The `session.input_audio.mute` client event. */
class InputAudioMuteEvent private constructor() : LiveClientEvent("session.input_audio.mute") {

    companion object {

        @JvmStatic fun builder(): Builder<InputAudioMuteEvent> = Builder(::InputAudioMuteEvent)
    }
}
