/*
 * Function object that copies a String list into a new MutableList that can be edited on its own.
 */
package com.openai.models.beta.agents.automations

private class FromVaultIdsMutable : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
