/*
 * Function object that passes a string list through the core toImmutable helper.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object ImmutableAllowedDomains : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
