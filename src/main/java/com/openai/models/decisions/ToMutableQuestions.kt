/*
 * Copies a list of Question values into a new mutable list, returned as List.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Question

internal object ToMutableQuestions : (List<Question>) -> List<Question> {
    override fun invoke(it: List<Question>) = it.toMutableList()
}
