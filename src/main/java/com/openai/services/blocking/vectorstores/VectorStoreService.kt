/*
 * Vector stores' files and file batches as blocking calls under
 * /vector_stores/{vector_store_id}/files and /file_batches: create and retrieve, the latter also
 * raw, so a poller can read the response's headers. Each is sent through
 * ClientOptions.sendBlocking.
 */
package com.openai.services.blocking.vectorstores

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendBlocking
import com.openai.models.vectorstores.filebatches.FileBatchCreateParams
import com.openai.models.vectorstores.filebatches.FileBatchRetrieveParams
import com.openai.models.vectorstores.filebatches.VectorStoreFileBatch
import com.openai.models.vectorstores.files.FileCreateParams
import com.openai.models.vectorstores.files.FileRetrieveParams
import com.openai.models.vectorstores.files.VectorStoreFile
import kotlin.jvm.optionals.getOrNull

/**
 * Entry point for the two sub-services; VectorStoreServiceImpl creates each lazily and returns the
 * same instance on later calls.
 */
interface VectorStoreService {

    fun files(): FileService

    fun fileBatches(): FileBatchService
}

/**
 * Shares its simple name with com.openai.services.blocking.files.FileService but lives in this
 * package and returns VectorStoreFile, so imports have to name the right one.
 */
interface FileService {

    fun withRawResponse(): WithRawResponse

    fun create(params: FileCreateParams, requestOptions: RequestOptions = RequestOptions.none()): VectorStoreFile

    fun create(params: FileCreateParams): VectorStoreFile = create(params, RequestOptions.none())

    /**
     * Has a body in the interface: retrieve goes through withRawResponse() and then parse(), so an
     * implementation supplies only the raw retrieve, while create has no body and each
     * implementation writes it.
     */
    fun retrieve(params: FileRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): VectorStoreFile =
        withRawResponse().retrieve(params, requestOptions).parse()

    fun retrieve(params: FileRetrieveParams): VectorStoreFile = retrieve(params, RequestOptions.none())

    interface WithRawResponse {

        fun retrieve(params: FileRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<VectorStoreFile>

        fun retrieve(params: FileRetrieveParams): HttpResponseFor<VectorStoreFile> = retrieve(params, RequestOptions.none())
    }
}

interface FileBatchService {

    fun withRawResponse(): WithRawResponse

    fun create(params: FileBatchCreateParams, requestOptions: RequestOptions = RequestOptions.none()): VectorStoreFileBatch

    fun create(params: FileBatchCreateParams): VectorStoreFileBatch = create(params, RequestOptions.none())

    fun retrieve(params: FileBatchRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): VectorStoreFileBatch =
        withRawResponse().retrieve(params, requestOptions).parse()

    fun retrieve(params: FileBatchRetrieveParams): VectorStoreFileBatch = retrieve(params, RequestOptions.none())

    /**
     * Only retrieve has a raw form here; create returns the parsed batch directly.
     */
    interface WithRawResponse {

        fun retrieve(
            params: FileBatchRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<VectorStoreFileBatch>

        fun retrieve(params: FileBatchRetrieveParams): HttpResponseFor<VectorStoreFileBatch> = retrieve(params, RequestOptions.none())
    }
}

class VectorStoreServiceImpl internal constructor(private val clientOptions: ClientOptions) : VectorStoreService {

    /**
     * Both children are built from the same clientOptions on first access and then cached.
     */
    private val files: FileService by lazy { FileServiceImpl(clientOptions) }

    private val fileBatches: FileBatchService by lazy { FileBatchServiceImpl(clientOptions) }

    override fun files(): FileService = files

    override fun fileBatches(): FileBatchService = fileBatches
}

/** Sends one request under /vector_stores/{vector_store_id}/[collection], with [id] after it when given. */
private fun <T> ClientOptions.send(
    method: HttpMethod,
    params: Params,
    requestOptions: RequestOptions,
    path: List<String>,
    body: Any?,
    validate: (T) -> Unit,
    decode: (HttpResponse) -> T,
): HttpResponseFor<T> = sendBlocking(method, params, requestOptions, listOf("vector_stores") + path, body, validate, decode = decode)

/**
 * Every request goes through the file-private ClientOptions.send, which prepends vector_stores and
 * passes decode by name with no headers argument, unlike the history-store sessions service.
 */
class FileServiceImpl internal constructor(private val clientOptions: ClientOptions) : FileService {

    // Decodes a VectorStoreFile with the options' jsonMapper and is used by both the raw retrieve
    // and create.
    private val handler = jsonHandler<VectorStoreFile>(clientOptions.jsonMapper())

    // An anonymous object held in a plain val and built together with the service;
    // withRawResponse() returns this same object each time.
    private val withRawResponse =
        object : FileService.WithRawResponse {
            override fun retrieve(params: FileRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<VectorStoreFile> {
                checkRequired("fileId", params.fileId().getOrNull())
                // With path params a and b the list is a, files, b, and send prefixes
                // vector_stores, giving vector_stores/a/files/b; fileId is the only value passed
                // to checkRequired.
                val path = listOf(params._pathParam(0), "files", params._pathParam(1))
                return clientOptions.send(HttpMethod.GET, params, requestOptions, path, null, VALIDATE_FILE) { handler.handle(it) }
            }
        }

    override fun withRawResponse(): FileService.WithRawResponse = withRawResponse

    override fun create(params: FileCreateParams, requestOptions: RequestOptions): VectorStoreFile {
        // Checks vectorStoreId, posts params._body() to vector_stores/{first path param}/files and
        // unwraps the result with parse(), so create has no raw form in this service.
        checkRequired("vectorStoreId", params.vectorStoreId().getOrNull())
        return clientOptions
            .send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0), "files"), params._body(), VALIDATE_FILE) {
                handler.handle(it)
            }
            .parse()
    }

    private companion object {
        /**
         * One validation lambda kept in the companion and passed to send by both create and
         * retrieve, so the check on a decoded VectorStoreFile is defined in one place.
         */
        val VALIDATE_FILE: (VectorStoreFile) -> Unit = { it.validate() }
    }
}

class FileBatchServiceImpl internal constructor(private val clientOptions: ClientOptions) : FileBatchService {

    private val handler = jsonHandler<VectorStoreFileBatch>(clientOptions.jsonMapper())

    private val withRawResponse =
        object : FileBatchService.WithRawResponse {
            override fun retrieve(params: FileBatchRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<VectorStoreFileBatch> {
                checkRequired("batchId", params.batchId().getOrNull())
                // Same shape as the file retrieve with file_batches in the middle: path params a
                // and b give vector_stores/a/file_batches/b.
                val path = listOf(params._pathParam(0), "file_batches", params._pathParam(1))
                return clientOptions.send(HttpMethod.GET, params, requestOptions, path, null, VALIDATE_BATCH) { handler.handle(it) }
            }
        }

    override fun withRawResponse(): FileBatchService.WithRawResponse = withRawResponse

    override fun create(params: FileBatchCreateParams, requestOptions: RequestOptions): VectorStoreFileBatch {
        checkRequired("vectorStoreId", params.vectorStoreId().getOrNull())
        // One path param only: a gives vector_stores/a/file_batches, the POST target for the batch
        // body.
        val path = listOf(params._pathParam(0), "file_batches")
        return clientOptions.send(HttpMethod.POST, params, requestOptions, path, params._body(), VALIDATE_BATCH) { handler.handle(it) }.parse()
    }

    private companion object {
        /**
         * Shared by create and the raw retrieve, like VALIDATE_FILE.
         */
        val VALIDATE_BATCH: (VectorStoreFileBatch) -> Unit = { it.validate() }
    }
}
