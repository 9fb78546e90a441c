package com.openai.models.beta.agents

import java.util.LinkedHashMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import java.util.function.Function

/** Tool handlers by name, each producing a [CompletionStage]. */
class AgentToolHandlers private constructor(
    @get:JvmSynthetic
    internal val handlers: Map<String, Function<Map<String, Any?>, CompletionStage<*>>>,
) {

    companion object {

        /** Returns a mutable builder for constructing an instance of [AgentToolHandlers]. */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [AgentToolHandlers]. */
    class Builder internal constructor() {

        /**
         * Keeps registration order; reusing a name replaces the handler but keeps its original
         * position.
         */
        private val handlers = LinkedHashMap<String, Function<Map<String, Any?>, CompletionStage<*>>>()

        /** Registers [handler] under [name], wrapping its result in a completed future. */
        fun toolHandler(name: String, handler: Function<Map<String, Any?>, Any?>) = apply {
            // handler runs synchronously on invocation; if it throws, the exception escapes
            // instead of failing the future.
            this.handlers[name] =
                Function { arguments -> CompletableFuture.completedFuture(handler.apply(arguments)) }
        }

        /** Registers [handler] under [name] as it is. */
        fun asyncToolHandler(
            name: String,
            handler: Function<Map<String, Any?>, CompletionStage<*>>,
        ) = apply {
            handlers[name] = handler
        }

        /**
         * toMap copies, so later registrations never change an already built instance.
         */
        fun build() = AgentToolHandlers(handlers.toMap())
    }
}
