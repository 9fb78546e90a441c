package com.openai.models.beta.agents.environments.templates

/**
 * Runs the network value's own validate, letting any failure it raises propagate.
 */
internal object ValidateNetwork : (TemplateUpdateParams.Network) -> Unit {

    override fun invoke(value: TemplateUpdateParams.Network) {
        value.validate()
    }
}
