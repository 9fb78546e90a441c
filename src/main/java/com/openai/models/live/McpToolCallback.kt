/*
 * Adapts a Java Function on JsonValue to accept McpTool, converting each tool with JsonValue.from
 * first.
 */
package com.openai.models.live

import com.openai.core.JsonValue
import java.util.function.Function

internal class McpToolCallback(private val callback: Function<JsonValue, Any?>) : (McpTool) -> Any? {

    override fun invoke(it: McpTool): Any? = callback.apply(JsonValue.from(it))
}
