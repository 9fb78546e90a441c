/*
 * Copies a string list into a fresh mutable list by delegating to toMutableList.
 */
package com.openai.models.beta.agents

private object NetworkFromAllowedDomainsCopy :
    (List<String>) -> MutableList<String> by List<String>::toMutableList
