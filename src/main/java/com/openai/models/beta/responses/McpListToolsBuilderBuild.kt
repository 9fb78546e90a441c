/*
 * Function object that passes a list of McpListTools.Tool entries through toImmutable and returns
 * the result as a List.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object McpListToolsBuilderBuild :
    (List<BetaResponseItem.McpListTools.Tool>) ->
        List<BetaResponseItem.McpListTools.Tool> {

    override fun invoke(tools: List<BetaResponseItem.McpListTools.Tool>) = tools.toImmutable()
}
