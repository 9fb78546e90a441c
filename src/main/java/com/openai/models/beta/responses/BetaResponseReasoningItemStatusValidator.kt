/*
 * Function object that calls validate() on a reasoning-item Status and returns Unit.
 */
package com.openai.models.beta.responses

private object BetaResponseReasoningItemStatusValidator :
  (BetaResponseReasoningItem.Status) -> Unit by { it.validate() }
