/*
 * Function object that returns a new, separate mutable copy of a list of longs.
 */
package com.openai.models.admin.organization.health.alertrules

internal object LongListCopier : (List<Long>) -> List<Long> by { it.toMutableList() }
