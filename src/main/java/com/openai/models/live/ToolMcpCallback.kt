/*
 * Adapts a Java Function on McpTool to accept a Tool by passing its mcp value; a Tool whose mcp is
 * null throws NullPointerException.
 */
package com.openai.models.live

import java.util.function.Function

private class ToolMcpCallback(private val callback: Function<McpTool, Any?>) :
    (ResponsesDelegationUpdateConfig.Tool) -> Any? {

    override fun invoke(value: ResponsesDelegationUpdateConfig.Tool): Any? =
        callback.apply(value.mcp!!)
}
