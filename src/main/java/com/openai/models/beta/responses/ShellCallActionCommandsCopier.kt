/*
 * Copies a string list into a new mutable list via toMutableList.
 */
package com.openai.models.beta.responses

internal object ShellCallActionCommandsCopier : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
