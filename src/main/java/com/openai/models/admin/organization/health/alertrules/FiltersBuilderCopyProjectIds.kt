/*
 * Returns a new mutable list of the project ids, so edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderCopyProjectIds : (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
