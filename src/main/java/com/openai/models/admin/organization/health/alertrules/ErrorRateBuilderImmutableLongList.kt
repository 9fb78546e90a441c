/*
 * Turns an error-rate builder's mutable list of longs into an immutable list via
 * Utils.toImmutable.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object ErrorRateBuilderImmutableLongList : (MutableList<Long>) -> List<Long> {
    override fun invoke(it: MutableList<Long>): List<Long> = Utils.toImmutable(it)
}
