/*
 * Copies Question.Score.Level entries into a fresh mutable list that is returned under the
 * read-only List type.
 */
package com.openai.models.decisions

import com.openai.models.decisions.DecisionCreateParams.Question

internal object ToMutableScoreLevelsFrom : (List<Question.Score.Level>) -> List<Question.Score.Level> {
    override fun invoke(it: List<Question.Score.Level>) = it.toMutableList()
}
