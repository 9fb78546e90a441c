/*
 * Function object that returns the core toImmutable helper's result for a SetupCommandParam list.
 */
package com.openai.models.beta.agents

import com.openai.core.toImmutable

private object ImmutableSetupCommands : (List<SetupCommandParam>) -> List<SetupCommandParam> {

    override fun invoke(it: List<SetupCommandParam>) = it.toImmutable()
}
