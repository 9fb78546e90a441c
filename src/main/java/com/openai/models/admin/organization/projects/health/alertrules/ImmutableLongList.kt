/*
 * Converts a List<Long> to an immutable list through the library's toImmutable helper, as a
 * function value.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable

private object ImmutableLongList : (List<Long>) -> List<Long> {

    override fun invoke(it: List<Long>): List<Long> = it.toImmutable()
}
