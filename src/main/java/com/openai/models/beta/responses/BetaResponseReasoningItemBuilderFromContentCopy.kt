/*
 * Returns a fresh MutableList with the same Content elements, leaving the input list unchanged.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemBuilderFromContentCopy :
  (
    List<BetaResponseReasoningItem.Content>
  ) -> MutableList<BetaResponseReasoningItem.Content> by { it.toMutableList() }
