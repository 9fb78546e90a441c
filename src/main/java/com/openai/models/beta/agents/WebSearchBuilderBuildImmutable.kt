/*
 * Returns the domain list as produced by the core toImmutable helper.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object WebSearchBuilderBuildImmutable : (List<String>) -> List<String> {

    override fun invoke(domains: List<String>): List<String> =
        domains.toImmutable()
}
