/*
 * Function object that copies a list of McpListTools.Tool entries into a new MutableList, leaving
 * the input list unchanged.
 */
package com.openai.models.beta.responses

private object McpListToolsBuilderFrom :
    (List<BetaResponseItem.McpListTools.Tool>) ->
        List<BetaResponseItem.McpListTools.Tool> {

    override fun invoke(mcpListTools: List<BetaResponseItem.McpListTools.Tool>) =
        mcpListTools.toMutableList()
}
