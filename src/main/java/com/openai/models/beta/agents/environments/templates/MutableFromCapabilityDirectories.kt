/*
 * Copies a string list into a fresh mutable list, leaving the input unchanged.
 */
package com.openai.models.beta.agents.environments.templates

internal object MutableFromCapabilityDirectories :
    (List<String>) -> List<String> by { it.toMutableList() }
