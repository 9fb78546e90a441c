package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable

/**
 * Returns whatever com.openai.core's toImmutable produces for the given string list.
 */
private object PackagesBuilderBuildCopy1 : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
