/*
 * Function object that returns the validity score the voice computes for itself.
 */
package com.openai.models.live

private object VoiceValidity : (MediaSessionConfig.Audio.Output.Voice) -> Int {

    override fun invoke(voice: MediaSessionConfig.Audio.Output.Voice): Int = voice.validity()
}
