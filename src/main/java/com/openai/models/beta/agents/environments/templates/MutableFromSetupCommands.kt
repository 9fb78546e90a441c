/*
 * Copies setup command params into a fresh mutable list, leaving input unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.SetupCommandParam

internal object MutableFromSetupCommands :
    (List<SetupCommandParam>) -> List<SetupCommandParam> by { it.toMutableList() }
