/*
 * Function object that turns a mutable String list into a read-only List through toImmutable.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.toImmutable

private class BuildVaultIdsImmutable : (MutableList<String>) -> List<String> {

    override fun invoke(it: MutableList<String>) = it.toImmutable()
}
