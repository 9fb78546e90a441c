/*
 * Returns a new mutable list holding the same model strings in order.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies the given models into a mutable list. */
internal object FiltersBuilderModels : (List<String>) -> List<String> {

    override operator fun invoke(it: List<String>) = it.toMutableList()
}
