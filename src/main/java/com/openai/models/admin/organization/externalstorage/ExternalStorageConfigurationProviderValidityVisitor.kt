/*
 * Visitor that scores an ExternalStorageConfiguration.Provider by returning the validity count of
 * the AWS, Azure or GCP variant it holds.
 */
package com.openai.models.admin.organization.externalstorage

import com.openai.core.JsonValue

class
ExternalStorageConfigurationProviderValidityVisitor :
    ExternalStorageConfiguration.Provider.CurrentVisitor<Int> {

  override fun visitAws(aws: AwsExternalStorageProvider): Int = aws.validity()

  override fun visitAzure(azure: AzureExternalStorageProvider): Int = azure.validity()

  override fun visitGcp(gcp: GcpExternalStorageProvider): Int = gcp.validity()

  // A variant the visitor does not recognize scores 0, so unknown JSON adds no validity.
  override fun unknown(json: JsonValue?): Int = 0
}
