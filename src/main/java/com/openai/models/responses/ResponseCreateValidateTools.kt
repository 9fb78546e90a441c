/*
 * Validates every Tool in list order; an empty list does nothing.
 */
package com.openai.models.responses

internal object ResponseCreateValidateTools : (List<Tool>) -> Unit {

    override fun invoke(it: List<Tool>) {
        it.forEach { it.validate() }
    }
}
