/*
 * Converts the builder's mutable string list into a read-only List through the core toImmutable
 * helper.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object PersistedMcpTransportParamStdioBuilderBuildImmutableList1 :
    (MutableList<String>) -> List<String> {

    override fun invoke(it: MutableList<String>): List<String> = it.toImmutable()
}
