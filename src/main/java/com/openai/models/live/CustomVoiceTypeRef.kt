/*
 * Jackson type token that captures CustomVoice as a full generic type for deserialization.
 */
package com.openai.models.live

import com.fasterxml.jackson.core.type.TypeReference

private class CustomVoiceTypeRef : TypeReference<CustomVoice>()
