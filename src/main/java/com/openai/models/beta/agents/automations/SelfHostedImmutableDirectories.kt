/*
 * Passes a directory string list through the core toImmutable helper and returns the result.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private object SelfHostedImmutableDirectories : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
