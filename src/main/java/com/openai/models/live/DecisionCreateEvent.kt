/*
 * builder() is the only way to make one; its properties are copied on at build().
 */
package com.openai.models.live

/** The `decision.create` client event. */
class DecisionCreateEvent private constructor() : LiveClientEvent("decision.create") {

    companion object {

        @JvmStatic fun builder(): Builder<DecisionCreateEvent> = Builder(::DecisionCreateEvent)
    }
}
