/*
 * Passes email addresses through the core toImmutable helper and returns its result.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.toImmutable

internal object EmailAddressesImmutable :
    (List<String>) -> List<String> {

    override fun invoke(addresses: List<String>) =
        addresses.toImmutable()
}
