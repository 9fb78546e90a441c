/*
 * Function object that passes a list of McpListTools tool entries to Utils.toImmutable and returns
 * whatever list that call gives back.
 */
package com.openai.models.beta.responses

import com.openai.core.Utils

internal object McpListToolsBuilderBuildTools :
    (List<BetaResponseOutputItem.McpListTools.Tool>) -> List<BetaResponseOutputItem.McpListTools.Tool> {

    override fun invoke(
        it: List<BetaResponseOutputItem.McpListTools.Tool>,
    ): List<BetaResponseOutputItem.McpListTools.Tool> = Utils.toImmutable(it)
}
