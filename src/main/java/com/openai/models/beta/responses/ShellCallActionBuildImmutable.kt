/*
 * Returns the result of the core toImmutable helper for a string list.
 */
package com.openai.models.beta.responses

import com.openai.core.toImmutable

internal object ShellCallActionBuildImmutable : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
