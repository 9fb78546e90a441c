/*
 * Exposes Agent validation as a function object usable wherever an (Agent) -> Unit is expected.
 */
package com.openai.models.beta.responses

import com.openai.models.beta.responses.BetaResponseCompactionItemParam.Agent

private object AgentValidator : (Agent) -> Unit {

    override fun invoke(it: Agent) {
        it.validate()
    }
}
