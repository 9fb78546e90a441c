/*
 * Returns the result of the core toImmutable helper for a list of shell call output content items.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

internal object ShellCallOutputBuildImmutable :
    (List<BetaResponseFunctionShellCallOutputContent>) -> List<BetaResponseFunctionShellCallOutputContent> {

    override fun invoke(it: List<BetaResponseFunctionShellCallOutputContent>) = it.toImmutable()
}
