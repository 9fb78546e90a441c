/*
 * Visitor that returns the Int from validity() of whichever AutomationTarget variant is present.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.JsonValue

class ValidityVisitor internal constructor() : AutomationTarget.Visitor<Int> {

    override fun visitNewSession(newSession: AutomationTarget.NewSession) = newSession.validity()

    override fun visitExistingSession(existingSession: AutomationTarget.ExistingSession) =
        existingSession.validity()

    /**
     * A target that matches neither known variant adds 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
