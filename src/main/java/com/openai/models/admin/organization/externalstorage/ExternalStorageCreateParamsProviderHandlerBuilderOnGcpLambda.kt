/*
 * Wraps a Java Function for the Gcp variant as a Kotlin function over
 * ExternalStorageCreateParams.Provider, passing it the gcp value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageCreateParamsProviderHandlerBuilderOnGcpLambda<T : Any>(
    private val callback: Function<ExternalStorageCreateParams.Provider.Gcp, out T>
) : ((ExternalStorageCreateParams.Provider) -> T) {

  // Throws NullPointerException through !! unless gcp is set, so use it only for Providers holding
  // Gcp.
  override operator fun invoke(value: ExternalStorageCreateParams.Provider): T =
      callback.apply(value.gcp!!)
}
