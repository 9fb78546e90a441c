/*
 * Copies email address strings into a new mutable list, leaving the input list unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

internal object EmailAddressesMutableCopy :
    (List<String>) -> List<String> {

    override fun invoke(addresses: List<String>) = addresses.toMutableList()
}
