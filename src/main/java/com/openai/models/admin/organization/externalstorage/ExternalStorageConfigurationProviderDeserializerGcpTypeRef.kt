/*
 * Gives Jackson the full type GcpExternalStorageProvider as a runtime token for deserializing that
 * variant.
 */
package com.openai.models.admin.organization.externalstorage

import com.fasterxml.jackson.core.type.TypeReference

class
ExternalStorageConfigurationProviderDeserializerGcpTypeRef :
    TypeReference<GcpExternalStorageProvider>()
