/*
 * Decodes a response body holding a JSON array into a mutable list of Video.Error objects.
 */
package com.openai.services.blocking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.videos.Video

class VideoServiceImplWithRawResponseImplSpecialJsonHandler6(
    private val jsonMapper: JsonMapper
) : HttpResponse.Handler<MutableList<Video.Error>> {

    override fun handle(response: HttpResponse): MutableList<Video.Error> =
        try {
            // The anonymous TypeReference keeps the element type past erasure, so Jackson builds
            // Error objects instead of plain maps.
            jsonMapper.readValue(
                response.body(),
                object : TypeReference<MutableList<Video.Error>>() {},
            )
        } catch (e: Exception) {
            // Any read or parse failure becomes OpenAIInvalidDataException, with the original kept
            // as the cause.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
