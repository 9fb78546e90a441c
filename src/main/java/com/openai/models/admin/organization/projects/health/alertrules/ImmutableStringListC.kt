/*
 * Converts a List<String> to an immutable list with the library's toImmutable helper, as a
 * reusable function value.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable

private object ImmutableStringListC : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
