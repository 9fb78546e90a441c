/*
 * Passes an answers list through the core toImmutable helper and returns whatever list that helper
 * gives back.
 */
package com.openai.models.decisions

import com.openai.core.toImmutable

private object BuilderAnswersImmutable : (List<Decision.Answer>) -> List<Decision.Answer> {

    override fun invoke(it: List<Decision.Answer>): List<Decision.Answer> = it.toImmutable()
}
