package com.openai.models.beta.agents

import java.util.function.Function

/**
 * Calls [handler] with [arguments], going through [AgentToolHandler.applyWithDiagnostics] when the
 * handler supports it.
 */
@Suppress("UNCHECKED_CAST")
fun <R : Any> invokeToolHandler(
    handler: Function<
        Map<String, Any?>,
        R,
    >,
    arguments: Map<String, *>,
): R =
    if (handler is AgentToolHandler<*>) {
        // The cast is unchecked; a wrong R fails later, where the caller uses the result.
        handler.applyWithDiagnostics(arguments) as R
    } else {
        handler.apply(arguments)
    }
