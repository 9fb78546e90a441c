/*
 * Function object that shallow-copies SetupCommandParam elements into a fresh mutable list.
 */
package com.openai.models.beta.agents

private object SetupCommandsCopy : (List<SetupCommandParam>) -> List<SetupCommandParam> {

    override fun invoke(it: List<SetupCommandParam>) = it.toMutableList()
}
