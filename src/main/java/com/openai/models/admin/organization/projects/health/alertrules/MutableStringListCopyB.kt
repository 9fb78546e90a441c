/*
 * Copies a List<String> into a new MutableList, so edits never reach the input.
 */
package com.openai.models.admin.organization.projects.health.alertrules

private object MutableStringListCopyB : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
