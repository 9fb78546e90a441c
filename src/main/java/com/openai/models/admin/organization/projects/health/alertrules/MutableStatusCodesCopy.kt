/*
 * Copies a list of Long status codes into a new MutableList, leaving the input unchanged.
 */
package com.openai.models.admin.organization.projects.health.alertrules

private object MutableStatusCodesCopy : (List<Long>) -> List<Long> {

    override fun invoke(it: List<Long>): MutableList<Long> = it.toMutableList()
}
