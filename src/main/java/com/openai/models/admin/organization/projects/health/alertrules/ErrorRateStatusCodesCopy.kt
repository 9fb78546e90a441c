/*
 * Returns a new mutable list holding the same status codes in order.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies the given status codes into a mutable list. */
internal object ErrorRateStatusCodesCopy : (List<Long>) -> List<Long> {

    override operator fun invoke(it: List<Long>) = it.toMutableList()
}
