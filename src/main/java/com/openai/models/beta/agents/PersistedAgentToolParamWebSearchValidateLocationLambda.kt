/*
 * Calls validate on a Location, packaged as a singleton function object usable wherever a
 * (Location) -> Unit is expected.
 */
package com.openai.models.beta.agents

internal object PersistedAgentToolParamWebSearchValidateLocationLambda :
    (PersistedAgentToolParam.WebSearch.Location) -> Unit {

    override fun invoke(it: PersistedAgentToolParam.WebSearch.Location) {
        it.validate()
    }
}
