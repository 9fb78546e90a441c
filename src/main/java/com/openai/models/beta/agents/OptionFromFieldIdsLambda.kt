/*
 * Copies option field ids into a new mutable list, so edits leave the input unchanged.
 */
package com.openai.models.beta.agents

private class OptionFromFieldIdsLambda : (List<String>) -> List<String> {
  override fun invoke(it: List<String>): List<String> = it.toMutableList()
}
