/*
 * Calls validate on every SetupCommandParam in list order; an empty list passes, and the first
 * thrown exception halts the loop.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.SetupCommandParam

internal object TemplateUpdateParamsBodyValidateSetupCommands : (List<SetupCommandParam>) -> Unit {

    override fun invoke(value: List<SetupCommandParam>) {
        value.forEach { it.validate() }
    }
}
