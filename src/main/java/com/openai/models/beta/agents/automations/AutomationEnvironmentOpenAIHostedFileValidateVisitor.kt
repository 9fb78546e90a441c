/*
 * Visitor that validates an OpenAIHosted.File by calling validate on the variant it holds, whether
 * that is a FileId or an Inline file.
 */
package com.openai.models.beta.agents.automations

private object AutomationEnvironmentOpenAIHostedFileValidateVisitor :
    AutomationEnvironment.OpenAIHosted.File.Visitor<Unit> {

    override fun visitId(id: AutomationEnvironment.OpenAIHosted.File.FileId) {
        id.validate()
    }

    override fun visitInline(inline: AutomationEnvironment.OpenAIHosted.File.Inline) {
        inline.validate()
    }
}
