/*
 * Function object that copies a list of output texts into a new mutable list, keeping order.
 */
package com.openai.models.beta.responses

internal object MultiAgentCallOutputBuilderFromCopy :
    (List<BetaResponseOutputText>) -> MutableList<BetaResponseOutputText> {

    override fun invoke(
        it: List<BetaResponseOutputText>,
    ): MutableList<BetaResponseOutputText> = it.toMutableList()
}
