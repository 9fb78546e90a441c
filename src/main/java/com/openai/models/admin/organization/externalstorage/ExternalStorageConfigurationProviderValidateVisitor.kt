/*
 * Visitor with a Unit result that calls validate on whichever AWS, Azure or GCP variant an
 * ExternalStorageConfiguration.Provider currently holds.
 */
package com.openai.models.admin.organization.externalstorage

class
ExternalStorageConfigurationProviderValidateVisitor :
    ExternalStorageConfiguration.Provider.CurrentVisitor<Unit> {

  override fun visitAws(aws: AwsExternalStorageProvider) {
    aws.validate()
  }

  override fun visitAzure(azure: AzureExternalStorageProvider) {
    azure.validate()
  }

  override fun visitGcp(gcp: GcpExternalStorageProvider) {
    gcp.validate()
  }
}
