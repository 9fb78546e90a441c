/*
 * Function object that turns a list of strings into the form produced by the core toImmutable
 * helper.
 */
package com.openai.models.admin.organization.health.alerts

import com.openai.core.toImmutable

internal object ToImmutableList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
