/*
 * Function object that hands a list of output texts to Utils.toImmutable and returns the list that
 * call produces.
 */
package com.openai.models.beta.responses

import com.openai.core.Utils

internal object MultiAgentCallOutputBuilderBuildOutput :
    (List<BetaResponseOutputText>) -> List<BetaResponseOutputText> {

    override fun invoke(
        it: List<BetaResponseOutputText>,
    ): List<BetaResponseOutputText> = Utils.toImmutable(it)
}
