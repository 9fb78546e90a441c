/*
 * Created only through builder(), whose build() sets each put property on the new event.
 */
package com.openai.models.live

/** The `decision.item.create` client event. */
class DecisionItemCreateEvent private constructor() : LiveClientEvent("decision.item.create") {

    companion object {

        @JvmStatic fun builder(): Builder<DecisionItemCreateEvent> = Builder(::DecisionItemCreateEvent)
    }
}
