/*
 * Wraps toImmutable() as a reusable function value for lists of DecisionChoiceOption.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable

internal object ToImmutableChoiceOptions : (List<DecisionChoiceOption>) -> List<DecisionChoiceOption> {
    override fun invoke(it: List<DecisionChoiceOption>) = it.toImmutable()
}
