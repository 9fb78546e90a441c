/*
 * Copies input transformations into a new mutable list, so edits to the copy leave the source
 * unchanged.
 */
package com.openai.models.beta.responses

internal object CopyInputTransformationsFrom :
    (List<BetaResponse.InputTransformation>) -> MutableList<BetaResponse.InputTransformation> {
    override fun invoke(
        value: List<BetaResponse.InputTransformation>
    ): MutableList<BetaResponse.InputTransformation> = value.toMutableList()
}
