package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Mutable copy of field ids, so builder edits stay local.
 */
internal object ComputerUseRequestOptionBuilderFieldIdsCopy :
    Function1<
        List<String>,
        List<String>,
    > {
    override fun invoke(it: List<String>): List<String> =
        it.toMutableList()
}
