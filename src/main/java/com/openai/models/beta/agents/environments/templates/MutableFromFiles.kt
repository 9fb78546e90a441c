/*
 * Copies hosted environment file params into a fresh mutable list, leaving input unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object MutableFromFiles :
    (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> by { it.toMutableList() }
