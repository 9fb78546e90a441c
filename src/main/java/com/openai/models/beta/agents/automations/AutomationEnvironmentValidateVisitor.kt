/*
 * Validates an environment by dispatching on its variant. The hosted and self-hosted variants run
 * their own validate, and a none value that differs from the required shape throws.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue
import com.openai.errors.OpenAIInvalidDataException

private class AutomationEnvironmentValidateVisitor : AutomationEnvironment.Visitor<Unit> {

    // The "none" variant is only valid as the exact object {"type": "none"}.
    override fun visitNone(none: JsonValue) {
        // This is an exact equality check, so {"type":"none","x":1} fails it because of the extra
        // key.
        if (none != JsonValue.from(mapOf("type" to "none"))) {
            throw OpenAIInvalidDataException("'none' is invalid, received $none")
        }
    }

    override fun visitOpenAIHosted(openaiHosted: AutomationEnvironment.OpenAIHosted) {
        openaiHosted.validate()
    }

    override fun visitSelfHosted(selfHosted: AutomationEnvironment.SelfHosted) {
        selfHosted.validate()
    }
}
