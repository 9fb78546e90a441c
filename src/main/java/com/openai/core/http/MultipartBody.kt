/*
 * A multipart/form-data request body: text fields and file parts, streamed to the connection in the
 * order given. A file part's stream is read once, so the body cannot be sent again.
 */
package com.openai.core.http

import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

internal class MultipartBody(private val fields: List<Pair<String, String>>, private val files: List<Triple<String, String, InputStream>>) :
    HttpRequestBody {

    private val boundary = "openai-" + UUID.randomUUID()

    override fun writeTo(outputStream: OutputStream) {
        fun line(text: String = "") = outputStream.write("$text\r\n".toByteArray())
        fields.forEach { (name, value) ->
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$name\"")
            line()
            line(value)
        }
        files.forEach { (name, filename, content) ->
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$name\"; filename=\"${filename.replace("\"", "%22")}\"")
            line("Content-Type: application/octet-stream")
            line()
            content.copyTo(outputStream)
            line()
        }
        line("--$boundary--")
    }

    override fun contentType(): String = "multipart/form-data; boundary=$boundary"

    override fun contentLength(): Long = -1

    override fun repeatable(): Boolean = false

    override fun close() = files.forEach { it.third.close() }
}
