/*
 * Function object that calls validate() on a WebSearch Location and returns Unit, so the
 * location's own checks run.
 */
package com.openai.models.beta.agents

private object PersistedAgentToolWebSearchLocationValidator :
    (PersistedAgentTool.WebSearch.Location) -> Unit {

    override fun invoke(location: PersistedAgentTool.WebSearch.Location) = location.validate()
}
