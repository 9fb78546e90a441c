package com.openai.models.beta.agents.environments.templates

private object TemplateUpdateParamsNetworkBuilderAllowedDomainsCopy :
    (List<String>) -> List<String> {

    /**
     * Returns a fresh mutable copy, so later builder edits never change the caller's list.
     */
    override fun invoke(it: List<String>) = it.toMutableList()
}
