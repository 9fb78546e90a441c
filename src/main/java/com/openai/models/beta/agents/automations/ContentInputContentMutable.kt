/*
 * Function object that copies an InputContent list into a new MutableList, so later edits leave
 * the original unchanged.
 */
package com.openai.models.beta.agents.automations

import com.openai.models.beta.agents.InputContent

private class ContentInputContentMutable :
    (List<InputContent>) -> MutableList<InputContent> {

    override fun invoke(
        it: List<InputContent>
    ): MutableList<InputContent> = it.toMutableList()
}
