/*
 * Scores a Provider by returning the validity() of whichever variant it holds.
 */
package com.openai.models.admin.organization.externalstorage

import com.openai.core.JsonValue

class ProviderValidityVisitor : ExternalStorageCreateParams.Provider.CurrentVisitor<Int> {
    override fun visitAws(aws: ExternalStorageCreateParams.Provider.Aws) = aws.validity()

    override fun visitAzure(azure: ExternalStorageCreateParams.Provider.Azure) = azure.validity()

    override fun visitGcp(gcp: ExternalStorageCreateParams.Provider.Gcp) = gcp.validity()

    override fun visitOci(oci: ExternalStorageCreateParams.Provider.Oci) = oci.validity()

    override fun visitCustomEndpoint(
        customEndpoint: ExternalStorageCreateParams.Provider.CustomEndpoint
    ) = customEndpoint.validity()

    /**
     * JSON that matched none of the five variants contributes 0, and so does a null json.
     */
    override fun unknown(json: JsonValue?) = 0
}
