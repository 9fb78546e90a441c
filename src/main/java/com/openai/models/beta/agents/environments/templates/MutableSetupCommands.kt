/*
 * Function object copying setup command params into a new mutable list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.SetupCommandParam

internal object MutableSetupCommands :
    (List<SetupCommandParam>) -> List<SetupCommandParam> by { it.toMutableList() }
