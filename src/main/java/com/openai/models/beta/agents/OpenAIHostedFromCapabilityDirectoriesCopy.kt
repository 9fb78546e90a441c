/*
 * Copies a string list into a new mutable list, leaving the source unchanged.
 */
package com.openai.models.beta.agents

private object OpenAIHostedFromCapabilityDirectoriesCopy :
    (List<String>) -> MutableList<String> by List<String>::toMutableList
