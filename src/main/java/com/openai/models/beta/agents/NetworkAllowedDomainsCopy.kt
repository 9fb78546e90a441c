/*
 * A function object that copies a string list into a new mutable list.
 */
package com.openai.models.beta.agents

private object NetworkAllowedDomainsCopy :
    (List<String>) -> MutableList<String> by List<String>::toMutableList
