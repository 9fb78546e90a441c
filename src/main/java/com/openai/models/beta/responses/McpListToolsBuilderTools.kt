/*
 * Function object copying a list of McpListTools.Tool entries into a fresh MutableList, exposed as
 * a List.
 */
package com.openai.models.beta.responses

private object McpListToolsBuilderTools :
    (List<BetaResponseItem.McpListTools.Tool>) ->
        List<BetaResponseItem.McpListTools.Tool> {

    override fun invoke(tools: List<BetaResponseItem.McpListTools.Tool>) = tools.toMutableList()
}
