/*
 * Visitor with a Unit result that calls validate on whichever Aws, Azure or Gcp variant an
 * ExternalStorageCreateParams.Provider currently holds.
 */
package com.openai.models.admin.organization.externalstorage

class
ExternalStorageCreateParamsProviderValidateVisitor :
    ExternalStorageCreateParams.Provider.CurrentVisitor<Unit> {

  override fun visitAws(aws: ExternalStorageCreateParams.Provider.Aws) {
    aws.validate()
  }

  override fun visitAzure(azure: ExternalStorageCreateParams.Provider.Azure) {
    azure.validate()
  }

  override fun visitGcp(gcp: ExternalStorageCreateParams.Provider.Gcp) {
    gcp.validate()
  }
}
