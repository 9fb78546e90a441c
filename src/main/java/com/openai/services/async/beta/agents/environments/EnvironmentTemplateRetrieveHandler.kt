/*
 * Converts an HTTP response body into an EnvironmentTemplate through Jackson and treats any
 * failure as invalid data.
 */
package com.openai.services.async.beta.agents.environments

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate

internal class EnvironmentTemplateRetrieveHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<EnvironmentTemplate> {

    override fun handle(response: HttpResponse): EnvironmentTemplate {
        try {
            // jacksonTypeRef passes the target type to readValue as a type reference.
            return jsonMapper.readValue(
                response.body(),
                jacksonTypeRef<EnvironmentTemplate>(),
            )
        } catch (e: Exception) {
            // I/O and parse errors are wrapped alike, so an empty or malformed body also surfaces
            // as OpenAIInvalidDataException.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
    }
}
