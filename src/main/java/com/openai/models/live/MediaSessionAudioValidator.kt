/*
 * Function object that validates a media session audio config by calling its own validate method.
 */
package com.openai.models.live

private object MediaSessionAudioValidator : (MediaSessionConfig.Audio) -> Unit {

    override fun invoke(audio: MediaSessionConfig.Audio) {
        audio.validate()
    }
}
