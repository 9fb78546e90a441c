/*
 * Builds a fresh mutable list holding the same strings in the same order.
 */
package com.openai.models.beta.agents.environments.templates

private object NetworkBuilderFromCopy2 : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
