/*
 * Passes a list of domain strings through Utils.toImmutable as a reusable function object.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.Utils

internal class NetworkBuilderBuildImmutableDomains : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
