/*
 * Params of uploading a file: its content, read from a path or a stream, its name and its purpose,
 * sent as multipart/form-data. The stream is read once, when the request is sent; close it with
 * file().close() if the request never goes.
 */
package com.openai.models.files

import com.openai.core.Params
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.HttpRequestBody
import com.openai.core.http.MultipartBody
import com.openai.core.http.QueryParams
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.Path

class FileCreateParams
private constructor(
    private val file: InputStream,
    private val filename: String,
    private val purpose: FilePurpose,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun file(): InputStream = file

    fun filename(): String = filename

    fun purpose(): FilePurpose = purpose

    @JvmSynthetic
    internal fun _multipartBody(): HttpRequestBody =
        MultipartBody(listOf("purpose" to purpose.toString()), listOf(Triple("file", filename, file)))

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    override fun toString(): String = "FileCreateParams{filename=$filename, purpose=$purpose}"

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var file: InputStream? = null
        private var filename: String? = null
        private var purpose: FilePurpose? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /** Opens the file at [path] and names the upload after it. */
        fun file(path: Path) = apply {
            file = Files.newInputStream(path)
            filename = path.fileName.toString()
        }

        fun file(file: InputStream, filename: String) = apply {
            this.file = file
            this.filename = filename
        }

        fun purpose(purpose: FilePurpose) = apply { this.purpose = purpose }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun build(): FileCreateParams =
            FileCreateParams(
                checkRequired("file", file),
                checkRequired("filename", filename),
                checkRequired("purpose", purpose),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
