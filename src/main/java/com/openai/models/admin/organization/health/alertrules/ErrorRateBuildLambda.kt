/*
 * Converts a mutable list of Long values into a read-only List by passing it to Utils.toImmutable.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object ErrorRateBuildLambda : (MutableList<Long>) -> List<Long> {

    override fun invoke(it: MutableList<Long>) = Utils.toImmutable(it)
}
