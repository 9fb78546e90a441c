/*
 * Function object that turns a mutable InputContent list into a read-only List through the core
 * toImmutable helper.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable
import com.openai.models.beta.agents.InputContent

private class BuildInputContentImmutable :
    (MutableList<InputContent>) -> List<InputContent> {

    override fun invoke(it: MutableList<InputContent>) = it.toImmutable()
}
