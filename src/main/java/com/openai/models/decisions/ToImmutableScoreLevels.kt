/*
 * Wraps toImmutable() as a reusable function value that converts a list of Question.Score.Level
 * entries.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable
import com.openai.models.decisions.DecisionCreateParams.Question

internal object ToImmutableScoreLevels : (List<Question.Score.Level>) -> List<Question.Score.Level> {
    override fun invoke(it: List<Question.Score.Level>) = it.toImmutable()
}
