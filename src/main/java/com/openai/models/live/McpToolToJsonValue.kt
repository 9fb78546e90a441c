/*
 * Converts an McpTool to a JsonValue as a reusable function object.
 */
package com.openai.models.live

import com.openai.core.JsonValue

private object McpToolToJsonValue : (McpTool) -> JsonValue {

    override fun invoke(it: McpTool): JsonValue = JsonValue.from(it)
}
