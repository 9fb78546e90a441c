/*
 * Puts a map of JSON values onto an HTTP request builder as a JSON body, which is serialized later
 * with the client's configured mapper.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.JsonValue
import com.openai.core.http.HttpRequest

internal class DeleteBodyInitializer(
    private val builder: HttpRequest.Builder,
    private val impl: TemplateServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(it: Map<String, JsonValue>) {
        builder.body(JsonRequestBody(impl.clientOptions.jsonMapper(), it))
    }
}
