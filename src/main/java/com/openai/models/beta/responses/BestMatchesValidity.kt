/*
 * Function object returning a BetaResponseItem's validity() value, which may be null.
 */
package com.openai.models.beta.responses

private object BestMatchesValidity : (BetaResponseItem) -> Int? {

    override fun invoke(betaResponseItem: BetaResponseItem) = betaResponseItem.validity()
}
