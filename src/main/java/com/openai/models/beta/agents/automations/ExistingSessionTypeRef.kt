/*
 * Gives Jackson a TypeReference naming AutomationTarget.ExistingSession as the type to deserialize
 * into.
 */
package com.openai.models.beta.agents.automations

import com.fasterxml.jackson.core.type.TypeReference

class ExistingSessionTypeRef : TypeReference<AutomationTarget.ExistingSession>()
