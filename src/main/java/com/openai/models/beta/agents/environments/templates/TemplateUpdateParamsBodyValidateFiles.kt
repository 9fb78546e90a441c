/*
 * Calls validate on each HostedEnvironmentFileParam in list order; an empty list checks nothing,
 * and the first exception stops the remaining checks.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object TemplateUpdateParamsBodyValidateFiles : (List<HostedEnvironmentFileParam>) -> Unit {

    override fun invoke(value: List<HostedEnvironmentFileParam>) {
        value.forEach { it.validate() }
    }
}
