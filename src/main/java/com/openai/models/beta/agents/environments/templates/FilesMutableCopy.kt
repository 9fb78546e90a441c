/*
 * Copies a list of HostedEnvironmentFileParam into a new ArrayList in the same order; the elements
 * themselves are shared, not copied.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object FilesMutableCopy :
    (List<HostedEnvironmentFileParam>) -> MutableList<HostedEnvironmentFileParam> {

    override fun invoke(value: List<HostedEnvironmentFileParam>): MutableList<HostedEnvironmentFileParam> =
        ArrayList(value)
}
