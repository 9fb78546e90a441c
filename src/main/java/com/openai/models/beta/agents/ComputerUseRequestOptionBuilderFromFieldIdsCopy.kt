package com.openai.models.beta.agents

import kotlin.jvm.functions.Function1

/**
 * Copies field ids from an existing option into a mutable list.
 */
internal object ComputerUseRequestOptionBuilderFromFieldIdsCopy :
    Function1<
        List<String>,
        List<String>,
    > {
    override fun invoke(it: List<String>): List<String> =
        it.toMutableList()
}
