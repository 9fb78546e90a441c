package com.openai.models.beta.agents

import java.util.function.Function

/**
 * A [Function] whose [applyWithDiagnostics] is called by [invokeToolHandler] instead of
 * [Function.apply].
 */
interface AgentToolHandler<R : Any> : Function<Map<String, *>, R> {

    /**
     * apply must still be implemented, since this interface extends Function.
     */
    fun applyWithDiagnostics(
        @Suppress("UNCHECKED_CAST") arguments: Map<String, *>,
    ): R
}
