/*
 * Returns a fresh mutable copy of the given string list.
 */
package com.openai.models.beta.responses

internal object ShellCallActionFromCopier : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
