/*
 * Turns a filters builder's mutable string list into an immutable list via Utils.toImmutable.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object FiltersBuilderImmutableStringList1 : (MutableList<String>) -> List<String> {
    override fun invoke(it: MutableList<String>): List<String> = Utils.toImmutable(it)
}
