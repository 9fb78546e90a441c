package com.openai.models.beta.agents

import com.openai.core.Utils
import kotlin.jvm.functions.Function1

/**
 * Freezes the field id list when an option is built.
 */
internal object ComputerUseRequestOptionBuilderBuildFieldIds :
    Function1<
        List<String>,
        List<String>,
    > {
    override fun invoke(it: List<String>): List<String> =
        Utils.toImmutable(it)
}
