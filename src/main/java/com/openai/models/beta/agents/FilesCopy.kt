/*
 * Function object that shallow-copies HostedEnvironmentFileParam lists into a new mutable list.
 */
package com.openai.models.beta.agents

private object FilesCopy : (List<HostedEnvironmentFileParam>) -> List<HostedEnvironmentFileParam> {

    override fun invoke(it: List<HostedEnvironmentFileParam>) = it.toMutableList()
}
