/*
 * Created only via builder(); build() makes the event, then sets each put property on it.
 */
package com.openai.models.live

/** The `session.input_audio.unmute` client event. */
class InputAudioUnmuteEvent private constructor() : LiveClientEvent("session.input_audio.unmute") {

    companion object {

        @JvmStatic fun builder(): Builder<InputAudioUnmuteEvent> = Builder(::InputAudioUnmuteEvent)
    }
}
