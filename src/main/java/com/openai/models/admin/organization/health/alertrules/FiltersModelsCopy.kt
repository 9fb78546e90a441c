/*
 * Function object that copies a string list into a new mutable list.
 */
package com.openai.models.admin.organization.health.alertrules

internal object FiltersModelsCopy : (List<String>) -> List<String> by { it.toMutableList() }
