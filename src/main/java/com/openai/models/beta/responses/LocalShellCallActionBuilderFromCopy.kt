/*
 * Copies a list of strings into a new mutable list with the same elements.
 */
package com.openai.models.beta.responses

internal object LocalShellCallActionBuilderFromCopy :
    (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
