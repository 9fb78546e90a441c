/*
 * Copies choice options into a new mutable list, returned as List.
 */
package com.openai.models.decisions

internal object ToMutableChoiceOptions : (List<DecisionChoiceOption>) -> List<DecisionChoiceOption> {
    override fun invoke(it: List<DecisionChoiceOption>) = it.toMutableList()
}
