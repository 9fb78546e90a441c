/*
 * Sends any value as a JSON request body that is serialized once and reused for every write.
 */
package com.openai.services.async.beta.agents.environments

import com.fasterxml.jackson.databind.json.JsonMapper
import com.openai.core.http.HttpRequestBody
import java.io.OutputStream

internal class JsonRequestBody(
    private val jsonMapper: JsonMapper,
    private val value: Any?,
) : HttpRequestBody {

    /**
     * Filled on the first writeTo or contentLength call, so serialization errors surface there
     * rather than at construction.
     */
    private val bytes: ByteArray by lazy { jsonMapper.writeValueAsBytes(value) }

    override fun writeTo(outputStream: OutputStream) {
        outputStream.write(bytes)
    }

    override fun contentType() = "application/json"

    override fun contentLength() = bytes.size.toLong()

    /**
     * Each write sends the same cached bytes.
     */
    override fun repeatable() = true

    override fun close() {}
}
