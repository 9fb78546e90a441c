/*
 * Passes a list of strings through Utils.toImmutable; its body is the same as the other numbered
 * variants.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Utils

internal class PackagesBuilderBuildImmutableStrings1 : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
