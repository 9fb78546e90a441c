/*
 * Returns a new mutable list of the from addresses, so edits stay separate.
 */
package com.openai.models.admin.organization.health.alertrules

private object EmailBuilderCopyFromAddresses : (MutableList<String>) -> MutableList<String> {
    override fun invoke(it: MutableList<String>): MutableList<String> = it.toMutableList()
}
