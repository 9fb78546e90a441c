/*
 * Calls validate on a single TemplateUpdateParams.Env value and lets any exception it throws pass
 * to the caller.
 */
package com.openai.models.beta.agents.environments.templates

internal object TemplateUpdateParamsBodyValidateEnv : (TemplateUpdateParams.Env) -> Unit {

    override fun invoke(value: TemplateUpdateParams.Env) {
        value.validate()
    }
}
