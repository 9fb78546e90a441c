/*
 * Wraps Input.validity() as a function value whose result is a nullable Int.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Input

internal object InputValidityOf : (Input) -> Int? {
    override fun invoke(it: Input) = it.validity()
}
