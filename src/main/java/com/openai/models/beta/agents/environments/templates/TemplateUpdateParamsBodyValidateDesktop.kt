/*
 * Runs validate on one TemplateUpdateParams.Desktop value; any exception validate throws goes
 * straight to the caller.
 */
package com.openai.models.beta.agents.environments.templates

internal object TemplateUpdateParamsBodyValidateDesktop : (TemplateUpdateParams.Desktop) -> Unit {

    override fun invoke(value: TemplateUpdateParams.Desktop) {
        value.validate()
    }
}
