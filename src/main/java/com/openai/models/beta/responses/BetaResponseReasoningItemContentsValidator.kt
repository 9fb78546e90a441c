package com.openai.models.beta.responses

/**
 * Validates every Content in list order; an empty list passes.
 */
private object BetaResponseReasoningItemContentsValidator : (List<BetaResponseReasoningItem.Content>) -> Unit by {
  /**
   * Inner it is each element, shadowing the list parameter.
   */
  it.forEach { it.validate() }
}
