/*
 * Gives Jackson a TypeReference for reading an input as a plain String.
 */
package com.openai.models.decisions

import com.fasterxml.jackson.core.type.TypeReference

internal class InputStringTypeRef : TypeReference<String>()
