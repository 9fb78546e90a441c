/*
 * Passes a Content list through toImmutable from com.openai.core and returns whatever List that
 * call produces.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object BetaResponseReasoningItemBuilderImmutableContentList :
  (
    List<BetaResponseReasoningItem.Content>
  ) -> List<BetaResponseReasoningItem.Content> by { it.toImmutable() }
