/*
 * Gives Jackson the full nested type ExternalStorageCreateParams.Provider.Gcp as a runtime token
 * for deserializing that variant.
 */
package com.openai.models.admin.organization.externalstorage

import com.fasterxml.jackson.core.type.TypeReference

class
ExternalStorageCreateParamsProviderDeserializerGcpTypeRef :
    TypeReference<ExternalStorageCreateParams.Provider.Gcp>()
