/*
 * Copies a List of strings into a new mutable list, leaving the input unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

private object FiltersBuilderFromLambda2 : (List<String>) -> MutableList<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
