/*
 * Passes a mutable string list to toImmutable and returns the read-only List it produces.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object McpBuildToImmutable : (MutableList<String>) -> List<String> {
    override fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
