/*
 * Function object returning toImmutable of a list of hosted environment file params.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object ImmutableFiles :
    (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> by { it.toImmutable() }
