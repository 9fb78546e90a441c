/*
 * Copies a list of address strings into a new mutable list, leaving the input unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

internal object EmailFromMutableCopy :
    (List<String>) -> List<String> {

    override fun invoke(addresses: List<String>) = addresses.toMutableList()
}
