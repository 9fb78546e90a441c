/*
 * Returns a new MutableList holding the Content elements, so the source list is never altered.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemBuilderContentCopy :
  (List<BetaResponseReasoningItem.Content>) -> MutableList<BetaResponseReasoningItem.Content> by {
    it.toMutableList()
  }
