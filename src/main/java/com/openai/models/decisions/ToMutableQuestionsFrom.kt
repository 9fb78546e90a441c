/*
 * Copies a list of Question values into a fresh mutable list, returned as List.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Question

internal object ToMutableQuestionsFrom : (List<Question>) -> List<Question> {
    override fun invoke(it: List<Question>) = it.toMutableList()
}
