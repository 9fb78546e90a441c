/*
 * Returns a new mutable list of the observability tags, so edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderCopyObservabilityTags :
    (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
