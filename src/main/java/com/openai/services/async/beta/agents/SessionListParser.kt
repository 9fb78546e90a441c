/*
 * Function object that returns the SessionListPageAsync produced by calling parse on a typed HTTP
 * response.
 */
package com.openai.services.async.beta.agents

import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.sessions.SessionListPageAsync

internal object SessionListParser : (HttpResponseFor<SessionListPageAsync>) -> SessionListPageAsync {
    override fun invoke(it: HttpResponseFor<SessionListPageAsync>): SessionListPageAsync = it.parse()
}
