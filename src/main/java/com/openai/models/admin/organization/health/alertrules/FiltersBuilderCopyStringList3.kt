/*
 * Returns a new mutable list of the strings, so later edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderCopyStringList3 : (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
