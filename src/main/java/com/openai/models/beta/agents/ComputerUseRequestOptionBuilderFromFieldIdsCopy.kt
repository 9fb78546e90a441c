/*
 * Copies a String list with toMutableList into a new, independent mutable list.
 */
package com.openai.models.beta.agents

internal object ComputerUseRequestOptionBuilderFromFieldIdsCopy :
    (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> =
        it.toMutableList()
}
