/*
 * Function object that passes a list of BetaResponseOutputText through toImmutable and returns
 * that result, with the List return type declared explicitly.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object MultiAgentCallOutputBuilderBuild :
    (List<BetaResponseOutputText>) -> List<BetaResponseOutputText> {

    override fun invoke(
        responseOutputTextList: List<BetaResponseOutputText>
    ): List<BetaResponseOutputText> = responseOutputTextList.toImmutable()
}
