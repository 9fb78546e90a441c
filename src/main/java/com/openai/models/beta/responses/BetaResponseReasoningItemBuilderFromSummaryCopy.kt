/*
 * Returns a fresh MutableList with the same Summary elements, leaving the input list unchanged.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemBuilderFromSummaryCopy :
  (
    List<BetaResponseReasoningItem.Summary>
  ) -> MutableList<BetaResponseReasoningItem.Summary> by { it.toMutableList() }
