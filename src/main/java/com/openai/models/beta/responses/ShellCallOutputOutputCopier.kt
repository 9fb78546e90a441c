/*
 * Returns a fresh mutable copy of a shell call output content list, made with toMutableList.
 */
package com.openai.models.beta.responses

internal object ShellCallOutputOutputCopier :
    (List<BetaResponseFunctionShellCallOutputContent>) -> List<BetaResponseFunctionShellCallOutputContent> {

    override fun invoke(it: List<BetaResponseFunctionShellCallOutputContent>) = it.toMutableList()
}
