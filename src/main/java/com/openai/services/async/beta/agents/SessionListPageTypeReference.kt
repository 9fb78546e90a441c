/*
 * Captures the SessionListPageResponse type so Jackson can deserialize list pages into it.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.sessions.SessionListPageResponse

class SessionListPageTypeReference : TypeReference<SessionListPageResponse>()
