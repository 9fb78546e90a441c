/*
 * Returns a new mutable copy of the status codes; edits to it leave the input untouched.
 */
package com.openai.models.admin.organization.projects.health.alertrules

/** Copies the status codes into a mutable list when a builder is made from a condition. */
internal object ErrorRateFromStatusCodes : (List<Long>) -> List<Long> {

    override operator fun invoke(it: List<Long>) = it.toMutableList()
}
