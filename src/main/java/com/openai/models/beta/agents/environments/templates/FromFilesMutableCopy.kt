/*
 * Builds a new ArrayList holding the same HostedEnvironmentFileParam elements in order; adding or
 * removing entries leaves the input list unchanged.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.HostedEnvironmentFileParam

internal object FromFilesMutableCopy :
    (List<HostedEnvironmentFileParam>) -> MutableList<HostedEnvironmentFileParam> {

    override fun invoke(value: List<HostedEnvironmentFileParam>): MutableList<HostedEnvironmentFileParam> =
        ArrayList(value)
}
