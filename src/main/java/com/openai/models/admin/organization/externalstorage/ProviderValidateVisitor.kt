/*
 * Visits whichever variant a Provider holds and runs that variant's own validate(). It covers the
 * AWS, Azure, GCP, OCI and custom endpoint variants, and returns nothing.
 */
package com.openai.models.admin.organization.externalstorage

class ProviderValidateVisitor : ExternalStorageCreateParams.Provider.CurrentVisitor<Unit> {
    override fun visitAws(aws: ExternalStorageCreateParams.Provider.Aws) {
        aws.validate()
    }

    override fun visitAzure(azure: ExternalStorageCreateParams.Provider.Azure) {
        azure.validate()
    }

    override fun visitGcp(gcp: ExternalStorageCreateParams.Provider.Gcp) {
        gcp.validate()
    }

    override fun visitOci(oci: ExternalStorageCreateParams.Provider.Oci) {
        oci.validate()
    }

    /**
     * Custom endpoints go through their own validate() like the cloud variants, and any exception
     * it raises reaches the caller.
     */
    override fun visitCustomEndpoint(
        customEndpoint: ExternalStorageCreateParams.Provider.CustomEndpoint
    ) {
        customEndpoint.validate()
    }
}
