/*
 * Copies a List<String> into a new MutableList, leaving the input unchanged.
 */
package com.openai.models.admin.organization.projects.health.alertrules

private object MutableStringListCopy : (List<String>) -> List<String> {

    override fun invoke(it: List<String>): MutableList<String> = it.toMutableList()
}
