/*
 * Function object that validates an audio output config by calling its own validate method.
 */
package com.openai.models.live

private object AudioValidator : (MediaSessionConfig.Audio.Output) -> Unit {

    override fun invoke(output: MediaSessionConfig.Audio.Output) {
        output.validate()
    }
}
