/*
 * Copies project id strings into a new mutable list, leaving the input untouched.
 */
package com.openai.models.admin.organization.health.alertrules

internal object ProjectIdsMutableCopy :
    (List<String>) -> List<String> {

    override fun invoke(ids: List<String>) = ids.toMutableList()
}
