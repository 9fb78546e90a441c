/*
 * Wraps a Java Function for the Azure variant as a Kotlin function over
 * ExternalStorageConfiguration.Provider, passing it the provider's azure value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageConfigurationProviderHandlerBuilderOnAzureLambda<T : Any>(
    private val callback: Function<AzureExternalStorageProvider, out T>
) : ((ExternalStorageConfiguration.Provider) -> T) {

  // Throws NullPointerException through !! unless azure is set, so use it only for Providers
  // holding Azure.
  override operator fun invoke(value: ExternalStorageConfiguration.Provider): T =
      callback.apply(value.azure!!)
}
