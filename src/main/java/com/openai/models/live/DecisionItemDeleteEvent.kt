/*
 * There is no other way in but builder(); build() copies each put property onto the event.
 */
package com.openai.models.live

/** The `decision.item.delete` client event. */
class DecisionItemDeleteEvent private constructor() : LiveClientEvent("decision.item.delete") {

    companion object {

        @JvmStatic fun builder(): Builder<DecisionItemDeleteEvent> = Builder(::DecisionItemDeleteEvent)
    }
}
