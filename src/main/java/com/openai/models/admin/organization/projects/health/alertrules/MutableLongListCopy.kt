/*
 * Copies a List<Long> into a new MutableList, so later edits leave the input untouched.
 */
package com.openai.models.admin.organization.projects.health.alertrules

private object MutableLongListCopy : (List<Long>) -> List<Long> {

    override fun invoke(it: List<Long>): MutableList<Long> = it.toMutableList()
}
