/*
 * Function object that passes a HostedEnvironmentFileParam list to the core toImmutable helper and
 * returns its result.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object ImmutableFiles : (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> {

    override fun invoke(it: List<HostedEnvironmentFileParam>) = it.toImmutable()
}
