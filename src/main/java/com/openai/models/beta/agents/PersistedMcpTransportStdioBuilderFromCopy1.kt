/*
 * Copies a string list into a new mutable list, so later edits leave the source untouched.
 */
package com.openai.models.beta.agents

private object PersistedMcpTransportStdioBuilderFromCopy1 :
    (MutableList<String>) -> MutableList<String> {

    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
