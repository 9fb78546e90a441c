/*
 * Returns a new mutable list of the status codes, so the two lists never share edits.
 */
package com.openai.models.admin.organization.health.alertrules

private object ErrorRateBuilderCopyStatusCodes : (MutableList<Long>) -> MutableList<Long> {
    override fun invoke(it: MutableList<Long>): MutableList<Long> = it.toMutableList()
}
