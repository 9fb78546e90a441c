/*
 * Function object that builds a separate, editable MutableList holding the same InputContent
 * elements as the given list.
 */
package com.openai.models.beta.agents.automations

import com.openai.models.beta.agents.InputContent

private class FromInputContentMutable :
    (List<InputContent>) -> MutableList<InputContent> {

    override fun invoke(
        it: List<InputContent>
    ): MutableList<InputContent> = it.toMutableList()
}
