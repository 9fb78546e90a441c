/*
 * Function object that passes a list of input transformations through the core toImmutable helper
 * and returns that result.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

internal object ImmutableInputTransformations :
    (List<BetaResponse.InputTransformation>) -> List<BetaResponse.InputTransformation> {
    override fun invoke(
        value: List<BetaResponse.InputTransformation>
    ): List<BetaResponse.InputTransformation> =
        value.toImmutable()
}
