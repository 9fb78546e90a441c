/*
 * Copies the given string list into a new, separate MutableList.
 */
package com.openai.models.beta.agents.sessions

internal object SessionUpdateParamsBodyBuilderFromCopy : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
