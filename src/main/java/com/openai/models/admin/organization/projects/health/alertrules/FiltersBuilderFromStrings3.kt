/*
 * Returns a new mutable copy of a filter string list; edits leave the input untouched.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies a string list into a mutable list when a builder is made from filters. */
internal object FiltersBuilderFromStrings3 : (List<String>) -> List<String> {

    override operator fun invoke(it: List<String>) = it.toMutableList()
}
