/*
 * Adapts a Java Function written for one variant into a Kotlin function over the whole Provider.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

// Hands the provider's custom endpoint variant to the registered callback.
internal class OnCustomEndpointFunction(
    private val callback: Function<ExternalStorageCreateParams.Provider.CustomEndpoint, Any?>
) : (ExternalStorageCreateParams.Provider) -> Any? {
    override fun invoke(value: ExternalStorageCreateParams.Provider): Any? {
        // The non-null assertion throws when this Provider holds another variant, so it must only
        // be reached for custom endpoints.
        val endpoint = value.customEndpoint!!
        return callback.apply(endpoint)
    }
}
