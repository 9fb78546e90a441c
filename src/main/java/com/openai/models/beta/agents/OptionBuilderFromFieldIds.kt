/*
 * Single-instance function returning field ID strings as a fresh mutable list.
 */
package com.openai.models.beta.agents

private enum class OptionBuilderFromFieldIds : (List<String>) -> List<String> {
    INSTANCE;

    override operator fun invoke(t: List<String>) = t.toMutableList()
}
