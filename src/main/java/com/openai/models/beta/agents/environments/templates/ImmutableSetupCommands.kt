/*
 * Function object returning toImmutable of a list of setup command params.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable
import com.openai.models.beta.agents.SetupCommandParam

internal object ImmutableSetupCommands :
    (List<SetupCommandParam>) -> List<SetupCommandParam> by { it.toImmutable() }
