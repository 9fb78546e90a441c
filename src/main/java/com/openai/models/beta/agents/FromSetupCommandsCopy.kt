/*
 * Function object that shallow-copies a SetupCommandParam list into a fresh mutable list.
 */
package com.openai.models.beta.agents

private object FromSetupCommandsCopy : (List<SetupCommandParam>) -> List<SetupCommandParam> {

    override fun invoke(it: List<SetupCommandParam>) = it.toMutableList()
}
