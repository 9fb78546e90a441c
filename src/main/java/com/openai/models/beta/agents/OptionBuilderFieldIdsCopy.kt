/*
 * Single-instance function copying field ID strings into a new mutable list.
 */
package com.openai.models.beta.agents

private enum class OptionBuilderFieldIdsCopy : (List<String>) -> List<String> {
    INSTANCE;

    override operator fun invoke(t: List<String>) = t.toMutableList()
}
