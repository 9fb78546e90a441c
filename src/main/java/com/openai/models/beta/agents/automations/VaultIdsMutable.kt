/*
 * Function object that returns a fresh MutableList copy of the given String list.
 */
package com.openai.models.beta.agents.automations

private class VaultIdsMutable : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
