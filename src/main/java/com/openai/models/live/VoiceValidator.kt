package com.openai.models.live

/**
 * Visitor that validates a voice variant: built-in and custom voices run their own validate, and a
 * plain string passes with no check.
 */
private class VoiceValidator : MediaSessionConfig.Audio.Output.Voice.Visitor<Unit> {

    override fun visitString(string: String) {}

    override fun visitBuiltIn(builtIn: BuiltInVoice) {
        builtIn.validate()
    }

    override fun visitCustom(custom: CustomVoice) {
        custom.validate()
    }
}
