/*
 * Visitor that validates whichever AutomationTarget variant is present, calling validate on either
 * a NewSession or an ExistingSession.
 */
package com.openai.models.beta.agents.automations

class ValidateVisitor internal constructor() : AutomationTarget.Visitor<Unit> {

    override fun visitNewSession(newSession: AutomationTarget.NewSession) {
        newSession.validate()
    }

    override fun visitExistingSession(existingSession: AutomationTarget.ExistingSession) {
        existingSession.validate()
    }
}
