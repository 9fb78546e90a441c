/*
 * Returns a new mutable list holding the same observability tag strings in order.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies the given observability tags into a mutable list. */
internal object FiltersBuilderObservabilityTags : (List<String>) -> List<String> {

    override operator fun invoke(it: List<String>) = it.toMutableList()
}
