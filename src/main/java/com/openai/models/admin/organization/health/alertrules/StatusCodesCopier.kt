package com.openai.models.admin.organization.health.alertrules

/**
 * Function object that copies a list of longs into a new mutable list.
 */
internal object StatusCodesCopier : (List<Long>) -> List<Long> by { it.toMutableList() }
