/*
 * Function object that passes a list of longs through toImmutable and returns the result.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.toImmutable

internal object ImmutableLongList : (List<Long>) -> List<Long> by { it.toImmutable() }
