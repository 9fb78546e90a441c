/*
 * Turns a mutable or read-only string list into the result of toImmutable and returns it unchanged
 * otherwise.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable

internal object TemplateUpdateParamsBodyImmutableCapabilityDirectories :
    (List<String>) -> List<String> {

    override fun invoke(value: List<String>): List<String> = value.toImmutable()
}
