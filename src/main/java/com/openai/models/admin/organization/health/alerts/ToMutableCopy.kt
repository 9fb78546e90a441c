/*
 * Function object that returns a new mutable list holding the given strings.
 */
package com.openai.models.admin.organization.health.alerts

internal object ToMutableCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toMutableList()
}
