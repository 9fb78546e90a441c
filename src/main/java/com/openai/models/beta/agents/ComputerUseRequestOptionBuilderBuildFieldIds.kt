/*
 * Returns Utils.toImmutable of a String list, as a (List<String>) -> List<String> function value.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

internal object ComputerUseRequestOptionBuilderBuildFieldIds :
    (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> =
        Utils.toImmutable(it)
}
