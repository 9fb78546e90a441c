/*
 * Copies choice options into a fresh mutable list, returned as List.
 */
package com.openai.models.decisions

internal object ToMutableChoiceOptionsFrom : (List<DecisionChoiceOption>) -> List<DecisionChoiceOption> {
    override fun invoke(it: List<DecisionChoiceOption>) = it.toMutableList()
}
