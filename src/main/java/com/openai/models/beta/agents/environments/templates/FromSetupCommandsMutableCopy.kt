/*
 * Copies a SetupCommandParam list into a new ArrayList, keeping order; later additions or removals
 * do not affect the original list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.SetupCommandParam

internal object FromSetupCommandsMutableCopy :
    (List<SetupCommandParam>) -> MutableList<SetupCommandParam> {

    override fun invoke(value: List<SetupCommandParam>): MutableList<SetupCommandParam> =
        ArrayList(value)
}
