/*
 * Function object that validates a voice by calling that voice's own validate method.
 */
package com.openai.models.live

private object AudioOutputValidator : (MediaSessionConfig.Audio.Output.Voice) -> Unit {

    override fun invoke(voice: MediaSessionConfig.Audio.Output.Voice) {
        voice.validate()
    }
}
