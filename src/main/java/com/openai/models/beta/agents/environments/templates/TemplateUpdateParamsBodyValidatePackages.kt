/*
 * Calls validate on a single TemplateUpdateParams.Packages value, passing any exception it throws
 * up to the caller.
 */
package com.openai.models.beta.agents.environments.templates

internal object TemplateUpdateParamsBodyValidatePackages : (TemplateUpdateParams.Packages) -> Unit {

    override fun invoke(value: TemplateUpdateParams.Packages) {
        value.validate()
    }
}
