/*
 * Returns a new mutable list of the model strings, so edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderCopyModels : (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
