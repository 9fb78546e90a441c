/*
 * Function object that copies a list of BetaResponseOutputText into a new MutableList, so edits to
 * the copy leave the input unchanged.
 */
package com.openai.models.beta.responses

private object MultiAgentCallOutputBuilderFrom :
    (List<BetaResponseOutputText>) -> List<BetaResponseOutputText> {

    override fun invoke(
        multiAgentCallOutput: List<BetaResponseOutputText>
    ): List<BetaResponseOutputText> = multiAgentCallOutput.toMutableList()
}
