/*
 * Copies a list of shell call output content items into a new mutable list via toMutableList.
 */
package com.openai.models.beta.responses

internal object ShellCallOutputFromCopier :
    (List<BetaResponseFunctionShellCallOutputContent>) -> List<BetaResponseFunctionShellCallOutputContent> {

    override fun invoke(it: List<BetaResponseFunctionShellCallOutputContent>) = it.toMutableList()
}
