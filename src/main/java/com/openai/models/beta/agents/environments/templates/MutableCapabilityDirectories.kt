/*
 * Function object copying a string list into a new mutable list.
 */
package com.openai.models.beta.agents.environments.templates

internal object MutableCapabilityDirectories :
    (List<String>) -> List<String> by { it.toMutableList() }
