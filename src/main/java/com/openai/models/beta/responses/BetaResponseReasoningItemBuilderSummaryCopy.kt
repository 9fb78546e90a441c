/*
 * Copies a Summary list into a new MutableList using the standard toMutableList call.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemBuilderSummaryCopy :
  (
    List<BetaResponseReasoningItem.Summary>
  ) -> MutableList<BetaResponseReasoningItem.Summary> by { it.toMutableList() }
