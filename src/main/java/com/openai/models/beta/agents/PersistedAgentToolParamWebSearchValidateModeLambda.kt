/*
 * Calls validate on a Mode, packaged as a singleton function object usable wherever a (Mode) ->
 * Unit is expected.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamWebSearchValidateModeLambda :
    (PersistedAgentToolParam.WebSearch.Mode) -> Unit {

    override fun invoke(it: PersistedAgentToolParam.WebSearch.Mode) {
        it.validate()
    }
}
