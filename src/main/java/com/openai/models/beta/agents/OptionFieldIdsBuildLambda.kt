/*
 * Maps a list of option field ids to whatever Utils.toImmutable returns for it.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private class OptionFieldIdsBuildLambda : (List<String>) -> List<String> {
  override fun invoke(it: List<String>): List<String> = Utils.toImmutable(it)
}
