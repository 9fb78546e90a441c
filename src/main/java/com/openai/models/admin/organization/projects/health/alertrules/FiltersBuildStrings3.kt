/*
 * Maps one of the filter string lists to its toImmutable form as a function value.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable

/** Freezes a string list when filters are built. */
internal object FiltersBuildStrings3 : (List<String>) -> List<String> {

    override operator fun invoke(it: List<String>) = it.toImmutable()
}
