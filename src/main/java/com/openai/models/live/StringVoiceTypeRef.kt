/*
 * Jackson type token that captures String as a full generic type for deserialization.
 */
package com.openai.models.live

import com.fasterxml.jackson.core.type.TypeReference

private class StringVoiceTypeRef : TypeReference<String>()
