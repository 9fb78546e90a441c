/*
 * Function object that returns a new, separate mutable copy of a string list.
 */
package com.openai.models.admin.organization.health.alertrules

internal object FiltersFromStringsCopy3 :
    (List<String>) -> List<String> by { it.toMutableList() }
