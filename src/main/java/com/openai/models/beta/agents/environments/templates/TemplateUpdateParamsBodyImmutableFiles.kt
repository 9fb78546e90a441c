/*
 * Passes a HostedEnvironmentFileParam list through toImmutable and returns that result, giving a
 * read-only List type to the caller.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object TemplateUpdateParamsBodyImmutableFiles :
    (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> {

    override fun invoke(value: List<HostedEnvironmentFileParam>): List<HostedEnvironmentFileParam> =
        value.toImmutable()
}
