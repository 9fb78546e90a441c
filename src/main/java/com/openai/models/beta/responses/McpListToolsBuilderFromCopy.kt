/*
 * Function object that copies a list of McpListTools tool entries into a new mutable list, keeping
 * element order.
 */
package com.openai.models.beta.responses

internal object McpListToolsBuilderFromCopy :
    (List<BetaResponseOutputItem.McpListTools.Tool>) -> MutableList<BetaResponseOutputItem.McpListTools.Tool> {

    override fun invoke(
        it: List<BetaResponseOutputItem.McpListTools.Tool>,
    ): MutableList<BetaResponseOutputItem.McpListTools.Tool> = it.toMutableList()
}
