/*
 * Returns a fresh ArrayList of the given SetupCommandParam elements in order; the elements
 * themselves are shared, not copied.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.SetupCommandParam

internal object SetupCommandsMutableCopy :
    (List<SetupCommandParam>) -> MutableList<SetupCommandParam> {

    override fun invoke(value: List<SetupCommandParam>): MutableList<SetupCommandParam> =
        ArrayList(value)
}
