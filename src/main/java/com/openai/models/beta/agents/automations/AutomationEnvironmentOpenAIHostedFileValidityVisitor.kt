/*
 * Visitor that scores an OpenAIHosted.File by returning the validity of its FileId or Inline
 * variant; unrecognized JSON, including null, always scores 0.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue

private object AutomationEnvironmentOpenAIHostedFileValidityVisitor :
    AutomationEnvironment.OpenAIHosted.File.Visitor<Int> {

    override fun visitId(id: AutomationEnvironment.OpenAIHosted.File.FileId): Int = id.validity()

    override fun visitInline(inline: AutomationEnvironment.OpenAIHosted.File.Inline): Int =
        inline.validity()

    override fun unknown(json: JsonValue?) = 0
}
