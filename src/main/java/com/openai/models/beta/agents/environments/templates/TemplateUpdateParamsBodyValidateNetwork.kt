/*
 * Runs validate on one TemplateUpdateParams.Network value; any exception it throws propagates to
 * the caller unchanged.
 */
package com.openai.models.beta.agents.environments.templates

internal object TemplateUpdateParamsBodyValidateNetwork : (TemplateUpdateParams.Network) -> Unit {

    override fun invoke(value: TemplateUpdateParams.Network) {
        value.validate()
    }
}
