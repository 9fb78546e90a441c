/*
 * Calls validate on a ContextSize, packaged as a singleton function object usable wherever a
 * (ContextSize) -> Unit is expected.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamWebSearchValidateContextSizeLambda :
    (PersistedAgentToolParam.WebSearch.ContextSize) -> Unit {

    override fun invoke(it: PersistedAgentToolParam.WebSearch.ContextSize) {
        it.validate()
    }
}
