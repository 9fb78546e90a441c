/*
 * Wraps a Java Function for the GCP variant as a Kotlin function over
 * ExternalStorageConfiguration.Provider, passing it the provider's gcp value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageConfigurationProviderHandlerBuilderOnGcpLambda<T : Any>(
    private val callback: Function<GcpExternalStorageProvider, out T>
) : ((ExternalStorageConfiguration.Provider) -> T) {

  // Throws NullPointerException through !! unless gcp is set, so use it only for Providers holding
  // GCP.
  override operator fun invoke(value: ExternalStorageConfiguration.Provider): T =
      callback.apply(value.gcp!!)
}
