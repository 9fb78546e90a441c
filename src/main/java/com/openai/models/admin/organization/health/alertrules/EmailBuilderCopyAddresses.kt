/*
 * Returns a new mutable list of the addresses, so later edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object EmailBuilderCopyAddresses : (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
