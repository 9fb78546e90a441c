/*
 * Visitor that scores an ExternalStorageCreateParams.Provider by returning the validity count of
 * the Aws, Azure or Gcp variant it holds.
 */
package com.openai.models.admin.organization.externalstorage

import com.openai.core.JsonValue

class
ExternalStorageCreateParamsProviderValidityVisitor :
    ExternalStorageCreateParams.Provider.CurrentVisitor<Int> {

  override fun visitAws(aws: ExternalStorageCreateParams.Provider.Aws): Int = aws.validity()

  override fun visitAzure(azure: ExternalStorageCreateParams.Provider.Azure): Int = azure.validity()

  override fun visitGcp(gcp: ExternalStorageCreateParams.Provider.Gcp): Int = gcp.validity()

  // A variant the visitor does not recognize scores 0, so unknown JSON adds no validity.
  override fun unknown(json: JsonValue?): Int = 0
}
