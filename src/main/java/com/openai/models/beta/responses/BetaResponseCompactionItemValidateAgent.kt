/*
 * Validates a compaction item's agent by delegating to its validate method.
 */
package com.openai.models.beta.responses

private object BetaResponseCompactionItemValidateAgent : (BetaResponseCompactionItem.Agent) -> Unit {

    override fun invoke(agent: BetaResponseCompactionItem.Agent) {
        agent.validate()
    }
}
