/*
 * The asynchronous client: the entry to every async service, built over one ClientOptions.
 * OpenAIOkHttpClientAsync builds it with the OkHttp client, reading settings with fromEnv().
 */
package com.openai.client

import com.openai.core.ClientOptions
import com.openai.services.async.admin.AdminServiceAsync
import com.openai.services.async.admin.AdminServiceAsyncImpl
import com.openai.services.async.beta.BetaServiceAsync
import com.openai.services.async.beta.BetaServiceAsyncImpl
import java.util.function.Consumer

interface OpenAIClientAsync : AutoCloseable {

    fun admin(): AdminServiceAsync

    fun beta(): BetaServiceAsync

    /** A client with the given option changes; this one keeps its own. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): OpenAIClientAsync

    /** Releases the HTTP and WebSocket clients' threads and connections. */
    override fun close()
}

class OpenAIClientAsyncImpl(private val clientOptions: ClientOptions) : OpenAIClientAsync {

    private val admin: AdminServiceAsync by lazy { AdminServiceAsyncImpl(clientOptions) }

    override fun admin(): AdminServiceAsync = admin

    private val beta: BetaServiceAsync by lazy { BetaServiceAsyncImpl(clientOptions) }

    override fun beta(): BetaServiceAsync = beta

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): OpenAIClientAsync =
        OpenAIClientAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun close() {
        clientOptions.httpClient().close()
        clientOptions.webSocketClient().close()
    }
}

object OpenAIOkHttpClientAsync {

    @JvmStatic fun builder(): Builder = Builder()

    @JvmStatic fun fromEnv(): OpenAIClientAsync = builder().fromEnv().build()

    class Builder internal constructor() {

        private val options: ClientOptions.Builder = ClientOptions.builder()

        fun fromEnv() = apply { options.fromEnv() }

        fun baseUrl(baseUrl: String) = apply { options.baseUrl(baseUrl) }

        fun apiKey(apiKey: String) = apply { options.apiKey(apiKey) }

        fun responseValidation(responseValidation: Boolean) = apply { options.responseValidation(responseValidation) }

        fun build(): OpenAIClientAsync = OpenAIClientAsyncImpl(options.build())
    }
}
