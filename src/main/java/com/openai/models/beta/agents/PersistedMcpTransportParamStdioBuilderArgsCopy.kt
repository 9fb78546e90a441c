/*
 * Copies the args list into a new mutable list, so later edits leave the source untouched.
 */
package com.openai.models.beta.agents

private object PersistedMcpTransportParamStdioBuilderArgsCopy :
    (MutableList<String>) -> MutableList<String> {

    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
