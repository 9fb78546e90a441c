/*
 * Function object that returns a new mutable list copying the given strings.
 */
package com.openai.models.admin.organization.health.alerts

internal object GroupByToMutableCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
