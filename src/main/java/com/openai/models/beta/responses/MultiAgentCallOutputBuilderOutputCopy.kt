/*
 * Function object that turns a list of output texts into a new mutable list with the same
 * elements.
 */
package com.openai.models.beta.responses

internal object MultiAgentCallOutputBuilderOutputCopy :
    (List<BetaResponseOutputText>) -> MutableList<BetaResponseOutputText> {

    override fun invoke(
        it: List<BetaResponseOutputText>,
    ): MutableList<BetaResponseOutputText> = it.toMutableList()
}
