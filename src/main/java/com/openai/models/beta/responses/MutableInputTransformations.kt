/*
 * Returns a fresh mutable list holding the same input transformations in the same order; empty
 * input gives an empty list.
 */
package com.openai.models.beta.responses

internal object MutableInputTransformations :
    (List<BetaResponse.InputTransformation>) -> MutableList<BetaResponse.InputTransformation> {
    override fun invoke(
        value: List<BetaResponse.InputTransformation>
    ): MutableList<BetaResponse.InputTransformation> = value.toMutableList()
}
