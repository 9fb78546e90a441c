/*
 * Passes the tool list through the core toImmutable helper and returns its result.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object McpBuilderBuildImmutable : (List<String>) -> List<String> {

    override fun invoke(tools: List<String>): List<String> =
        tools.toImmutable()
}
