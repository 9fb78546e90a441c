/*
 * Returns a new mutable list of the same longs, so later edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object ErrorRateBuilderCopyLongList : (MutableList<Long>) -> MutableList<Long> {
    override fun invoke(it: MutableList<Long>): MutableList<Long> = it.toMutableList()
}
