/*
 * Single-instance function that passes a vault ID string list through toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private enum class AgentSessionBuilderBuildVaultIds : (List<String>) -> List<String> {
    INSTANCE;

    override operator fun invoke(t: List<String>): List<String> = t.toImmutable()
}
