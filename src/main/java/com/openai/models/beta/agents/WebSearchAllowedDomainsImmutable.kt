/*
 * Function object that passes an allowed-domains string list through Utils.toImmutable and returns
 * its result.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object WebSearchAllowedDomainsImmutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = Utils.toImmutable(list)
}
