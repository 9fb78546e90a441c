/*
 * Function object that turns a list of McpListTools tool entries into a new mutable list with the
 * same elements.
 */
package com.openai.models.beta.responses

internal object McpListToolsBuilderToolsCopy :
    (List<BetaResponseOutputItem.McpListTools.Tool>) -> MutableList<BetaResponseOutputItem.McpListTools.Tool> {

    override fun invoke(
        it: List<BetaResponseOutputItem.McpListTools.Tool>,
    ): MutableList<BetaResponseOutputItem.McpListTools.Tool> = it.toMutableList()
}
