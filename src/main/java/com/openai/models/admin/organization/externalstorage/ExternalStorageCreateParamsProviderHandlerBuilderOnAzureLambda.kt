/*
 * Wraps a Java Function for the Azure variant as a Kotlin function over
 * ExternalStorageCreateParams.Provider, passing it the azure value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageCreateParamsProviderHandlerBuilderOnAzureLambda<T : Any>(
    private val callback: Function<ExternalStorageCreateParams.Provider.Azure, out T>
) : ((ExternalStorageCreateParams.Provider) -> T) {

  // Throws NullPointerException through !! unless azure is set, so use it only for Providers
  // holding Azure.
  override operator fun invoke(value: ExternalStorageCreateParams.Provider): T =
      callback.apply(value.azure!!)
}
