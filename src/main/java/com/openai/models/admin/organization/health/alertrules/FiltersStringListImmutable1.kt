/*
 * Function object that passes a string list through toImmutable and returns the result.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.toImmutable

internal object FiltersStringListImmutable1 : (List<String>) -> List<String> by { it.toImmutable() }
