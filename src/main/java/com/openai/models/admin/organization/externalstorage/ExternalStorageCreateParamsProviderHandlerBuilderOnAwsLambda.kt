/*
 * Wraps a Java Function for the Aws variant as a Kotlin function over
 * ExternalStorageCreateParams.Provider, passing it the aws value.
 */
package com.openai.models.admin.organization.externalstorage

import java.util.function.Function

internal class
ExternalStorageCreateParamsProviderHandlerBuilderOnAwsLambda<T : Any>(
    private val callback: Function<ExternalStorageCreateParams.Provider.Aws, out T>
) : ((ExternalStorageCreateParams.Provider) -> T) {

  // Throws NullPointerException through !! unless aws is set, so use it only for Providers holding
  // Aws.
  override operator fun invoke(value: ExternalStorageCreateParams.Provider): T =
      callback.apply(value.aws!!)
}
