/*
 * Copies a string list into a new MutableList, independent of the input.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsBodyBuilderVaultIdsCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
