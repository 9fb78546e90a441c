/*
 * Unlike the mutable-input variant, accepts any List and returns it through the toImmutable
 * helper.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object PersistedMcpTransportStdioBuilderBuildImmutableList2 :
    (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
