/*
 * Hands the SetupCommandParam list to toImmutable and returns what it gives back, typed as a
 * read-only List to callers.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.SetupCommandParam

internal object TemplateUpdateParamsBodyImmutableSetupCommands :
    (List<SetupCommandParam>) -> List<SetupCommandParam> {

    override fun invoke(value: List<SetupCommandParam>): List<SetupCommandParam> =
        value.toImmutable()
}
