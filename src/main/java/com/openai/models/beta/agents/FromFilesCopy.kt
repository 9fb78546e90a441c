/*
 * Function object that shallow-copies a HostedEnvironmentFileParam list into a new mutable list.
 */
package com.openai.models.beta.agents

private object FromFilesCopy : (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> {

    override fun invoke(it: List<HostedEnvironmentFileParam>) = it.toMutableList()
}
