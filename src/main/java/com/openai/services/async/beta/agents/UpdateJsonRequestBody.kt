/*
 * JSON request body whose bytes UpdateJsonBytes produces once, on first use. Both writing and the
 * length report reuse those bytes.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpRequestBody
import java.io.OutputStream

class UpdateJsonRequestBody(
    jsonMapper: JsonMapper,
    value: Any?,
) : HttpRequestBody {

    private val _bytes by lazy(UpdateJsonBytes(jsonMapper, value))

    override fun writeTo(outputStream: OutputStream) {
        outputStream.write(_bytes)
    }

    override fun contentType(): String = "application/json"

    override fun contentLength(): Long = _bytes.size.toLong()

    /**
     * The body is repeatable because each write sends the same cached bytes.
     */
    override fun repeatable(): Boolean = true

    override fun close() {}
}
