/*
 * Wraps a Java Function for the AWS variant as a Kotlin function over
 * ExternalStorageConfiguration.Provider, passing it the provider's aws value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageConfigurationProviderHandlerBuilderOnAwsLambda<T : Any>(
    private val callback: Function<AwsExternalStorageProvider, out T>
) : ((ExternalStorageConfiguration.Provider) -> T) {

  // Throws NullPointerException through !! unless aws is set, so use it only for Providers holding
  // AWS.
  override operator fun invoke(value: ExternalStorageConfiguration.Provider): T =
      callback.apply(value.aws!!)
}
