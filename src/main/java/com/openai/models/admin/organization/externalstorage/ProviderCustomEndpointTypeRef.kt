/*
 * Captures the CustomEndpoint type as a Jackson TypeReference for generic-aware deserialization.
 */
package com.openai.models.admin.organization.externalstorage

import com.fasterxml.jackson.core.type.TypeReference

class ProviderCustomEndpointTypeRef :
    TypeReference<ExternalStorageCreateParams.Provider.CustomEndpoint>()
