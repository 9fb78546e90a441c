/*
 * Validates each ResponseIncludable in list order; an empty list does nothing.
 */
package com.openai.models.responses

internal object ResponseCreateValidateIncludables : (List<ResponseIncludable>) -> Unit {

    override fun invoke(it: List<ResponseIncludable>) {
        it.forEach { it.validate() }
    }
}
