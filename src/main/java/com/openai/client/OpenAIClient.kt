/*
 * The blocking client: the entry to every blocking service, built over one ClientOptions.
 * OpenAIOkHttpClient builds it with the OkHttp client, reading settings with fromEnv().
 */
package com.openai.client

import com.openai.core.ClientOptions
import com.openai.services.blocking.beta.BetaService
import com.openai.services.blocking.beta.BetaServiceImpl
import com.openai.services.blocking.chat.ChatService
import com.openai.services.blocking.chat.ChatServiceImpl
import com.openai.services.blocking.files.FileService
import com.openai.services.blocking.files.FileServiceImpl
import com.openai.services.blocking.vectorstores.VectorStoreService
import com.openai.services.blocking.vectorstores.VectorStoreServiceImpl
import java.util.function.Consumer

/**
 * Each accessor hands out a service built over this client's clientOptions; close() acts on the
 * HTTP and WebSocket clients held there, which clients made by withOptions share.
 */
interface OpenAIClient : AutoCloseable {

    fun beta(): BetaService

    fun chat(): ChatService

    fun files(): FileService

    fun vectorStores(): VectorStoreService

    /** A client with the given option changes; this one keeps its own. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): OpenAIClient

    /** Releases the HTTP and WebSocket clients' threads and connections. */
    override fun close()
}

/**
 * Each service is built on first access by a lazy delegate, which Kotlin synchronizes by default,
 * and the same instance is returned after that; all of them read this one clientOptions.
 */
class OpenAIClientImpl(private val clientOptions: ClientOptions) : OpenAIClient {

    private val beta: BetaService by lazy { BetaServiceImpl(clientOptions) }

    override fun beta(): BetaService = beta

    private val chat: ChatService by lazy { ChatServiceImpl(clientOptions) }

    override fun chat(): ChatService = chat

    private val files: FileService by lazy { FileServiceImpl(clientOptions) }

    override fun files(): FileService = files

    private val vectorStores: VectorStoreService by lazy { VectorStoreServiceImpl(clientOptions) }

    override fun vectorStores(): VectorStoreService = vectorStores

    /**
     * toBuilder copies headers and query parameters into new builders but passes on the same HTTP
     * client, WebSocket client and executor, so the new client shares connections with this one
     * and closing either closes them for both.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): OpenAIClient =
        OpenAIClientImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * When no WebSocket client was set and the HTTP client also implements WebSocketClient,
     * ClientOptions.build uses one object for both roles, and both calls then reach it; an
     * exception from the first call skips the second.
     */
    override fun close() {
        clientOptions.httpClient().close()
        clientOptions.webSocketClient().close()
    }
}

object OpenAIOkHttpClient {

    @JvmStatic fun builder(): Builder = Builder()

    @JvmStatic fun fromEnv(): OpenAIClient = builder().fromEnv().build()

    class Builder internal constructor() {

        private val options: ClientOptions.Builder = ClientOptions.builder()

        // Later calls win: apiKey(k).fromEnv() lets a present OPENAI_API_KEY replace k, while
        // fromEnv().apiKey(k) keeps k.
        fun fromEnv() = apply { options.fromEnv() }

        fun baseUrl(baseUrl: String) = apply { options.baseUrl(baseUrl) }

        fun apiKey(apiKey: String) = apply { options.apiKey(apiKey) }

        fun responseValidation(responseValidation: Boolean) = apply { options.responseValidation(responseValidation) }

        // No HTTP client or timeout is set here, so ClientOptions.build creates an OkHttpClient
        // with the default ten-minute timeout.
        fun build(): OpenAIClient = OpenAIClientImpl(options.build())
    }
}
