/*
 * Wraps toImmutable() as a reusable function value that converts a list of Question values.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable
import com.openai.models.decisions.DecisionCreateParams.Question

internal object ToImmutableQuestions : (List<Question>) -> List<Question> {
    override fun invoke(it: List<Question>) = it.toImmutable()
}
