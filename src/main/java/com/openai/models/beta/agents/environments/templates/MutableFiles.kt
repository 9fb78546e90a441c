/*
 * Function object copying hosted environment file params into a new mutable list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object MutableFiles :
    (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> by { it.toMutableList() }
