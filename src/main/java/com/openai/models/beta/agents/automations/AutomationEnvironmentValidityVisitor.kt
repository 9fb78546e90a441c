/*
 * Scores an environment's validity by variant. A matching none counts 1, the hosted variants
 * report their own validity, and unknown input counts 0.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue

private class AutomationEnvironmentValidityVisitor : AutomationEnvironment.Visitor<Int> {

    /**
     * Any other shape, such as {"type":"other"}, scores 0 here instead of throwing.
     */
    override fun visitNone(none: JsonValue) =
        if (none == JsonValue.from(mapOf("type" to "none"))) 1 else 0

    override fun visitOpenAIHosted(openaiHosted: AutomationEnvironment.OpenAIHosted) =
        openaiHosted.validity()

    override fun visitSelfHosted(selfHosted: AutomationEnvironment.SelfHosted) =
        selfHosted.validity()

    override fun unknown(json: JsonValue?) = 0
}
