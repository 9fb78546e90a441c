/*
 * Visitor that scores a voice variant: a plain string counts 1, built-in and custom voices report
 * their own validity, and unrecognized JSON counts 0.
 */
package com.openai.models.live

import com.openai.core.JsonValue

private class VoiceValidityVisitor : MediaSessionConfig.Audio.Output.Voice.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitBuiltIn(builtIn: BuiltInVoice) = builtIn.validity()

    override fun visitCustom(custom: CustomVoice) = custom.validity()

    override fun unknown(json: JsonValue?) = 0
}
