/*
 * Passes a Summary list through toImmutable from com.openai.core and returns whatever List that
 * call produces.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

private object BetaResponseReasoningItemBuilderImmutableSummaryList :
  (
    List<BetaResponseReasoningItem.Summary>
  ) -> List<BetaResponseReasoningItem.Summary> by { it.toImmutable() }
