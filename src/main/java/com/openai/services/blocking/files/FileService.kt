/*
 * Uploaded files as blocking calls: create uploads one (POST /files, multipart/form-data) through
 * ClientOptions.sendBlocking.
 */
package com.openai.services.blocking.files

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.sendBlocking
import com.openai.models.files.FileCreateParams
import com.openai.models.files.FileObject

interface FileService {

    fun create(params: FileCreateParams, requestOptions: RequestOptions = RequestOptions.none()): FileObject

    /**
     * Forwards with RequestOptions.none() for callers that pass only params.
     */
    fun create(params: FileCreateParams): FileObject = create(params, RequestOptions.none())
}

class FileServiceImpl internal constructor(private val clientOptions: ClientOptions) : FileService {

    /**
     * Built once from the options' jsonMapper and used by every create call to decode a
     * FileObject.
     */
    private val handler = jsonHandler<FileObject>(clientOptions.jsonMapper())

    /**
     * Sends params._multipartBody() rather than a JSON body to the single segment files; the
     * lambda validates the decoded FileObject, and parse() unwraps the model from the response.
     */
    override fun create(params: FileCreateParams, requestOptions: RequestOptions): FileObject =
        clientOptions
            .sendBlocking(
                HttpMethod.POST,
                params,
                requestOptions,
                listOf("files"),
                params._multipartBody(),
                { file: FileObject -> file.validate() },
            ) { handler.handle(it) }
            .parse()
}
