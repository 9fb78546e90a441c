/*
 * Stateless singleton function that calls validate() on a Reasoning value.
 */
package com.openai.models.responses

import com.openai.models.Reasoning

internal object ResponseCreateValidateReasoning : (Reasoning) -> Unit {

    override fun invoke(it: Reasoning) {
        it.validate()
    }
}
