/*
 * Captures the McpTool type so Jackson can deserialize JSON into it.
 */
package com.openai.models.live

import com.fasterxml.jackson.core.type.TypeReference

class McpToolTypeReference : TypeReference<McpTool>()
