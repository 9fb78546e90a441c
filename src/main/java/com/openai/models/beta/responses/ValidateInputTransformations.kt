/*
 * Checks each input transformation in list order through its own validate; an empty list does
 * nothing.
 */
package com.openai.models.beta.responses

internal object ValidateInputTransformations :
    (List<BetaResponse.InputTransformation>) -> Unit {
    override fun invoke(value: List<BetaResponse.InputTransformation>) {
        value.forEach { it.validate() }
    }
}
