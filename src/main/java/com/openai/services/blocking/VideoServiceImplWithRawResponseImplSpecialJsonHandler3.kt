/*
 * Decodes a response body holding a JSON array into a mutable list of VideoRemixParams.Image
 * objects.
 */
package com.openai.services.blocking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpResponse
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.videos.VideoRemixParams

class VideoServiceImplWithRawResponseImplSpecialJsonHandler3(
    private val jsonMapper: JsonMapper
) : HttpResponse.Handler<MutableList<VideoRemixParams.Image>> {

    override fun handle(response: HttpResponse): MutableList<VideoRemixParams.Image> =
        try {
            // The anonymous TypeReference keeps the element type past erasure, so Jackson builds
            // Image objects instead of plain maps.
            jsonMapper.readValue(
                response.body(),
                object : TypeReference<MutableList<VideoRemixParams.Image>>() {},
            )
        } catch (e: Exception) {
            // Any read or parse failure becomes OpenAIInvalidDataException, with the original
            // exception kept as the cause.
            throw OpenAIInvalidDataException("Error reading response", e)
        }
}
