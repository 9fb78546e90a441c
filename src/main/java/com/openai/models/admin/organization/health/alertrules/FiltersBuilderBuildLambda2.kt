/*
 * Converts a mutable list of strings into a read-only List by passing it to Utils.toImmutable.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.Utils

private object FiltersBuilderBuildLambda2 : (MutableList<String>) -> List<String> {

    override fun invoke(it: MutableList<String>) = Utils.toImmutable(it)
}
