package com.openai.models.admin.organization.externalstorage

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Anonymous subclass keeps the AWS provider type argument at runtime so Jackson can bind to it.
 */
class
ExternalStorageConfigurationProviderDeserializerDeserializeJacksonTypeRef1 :
    TypeReference<AwsExternalStorageProvider>()
