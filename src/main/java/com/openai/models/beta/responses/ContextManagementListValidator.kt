/*
 * Runs validate on each context management entry in list order; an empty list passes untouched,
 * and the first exception skips the remaining entries.
 */
package com.openai.models.beta.responses

internal object ContextManagementListValidator :
    (List<BetaResponsesClientEvent.ResponseCreate.ContextManagement>) -> Unit {

    override fun invoke(it: List<BetaResponsesClientEvent.ResponseCreate.ContextManagement>) =
        it.forEach { it.validate() }
}
