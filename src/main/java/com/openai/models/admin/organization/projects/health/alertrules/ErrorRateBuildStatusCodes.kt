/*
 * Maps a status code list to its toImmutable form, as a reusable function value.
 */
package com.openai.models.admin.organization.projects.health.alertrules

import com.openai.core.toImmutable

/** Freezes the status codes when an error rate condition is built. */
internal object ErrorRateBuildStatusCodes : (List<Long>) -> List<Long> {

    override operator fun invoke(it: List<Long>) = it.toImmutable()
}
