/*
 * Declares the asynchronous client surface for memory stores: create, retrieve, update and list
 * calls that each complete a CompletableFuture with the parsed result. Every overload of an
 * operation ends up at one abstract method taking params and requestOptions, so an implementation
 * supplies four request methods and the rest is default wiring. WithRawResponse repeats the same
 * operations but completes with HttpResponseFor wrappers instead of bare models. withOptions on
 * either view returns a view with a modified ClientOptions.Builder applied, leaving the receiver
 * as it was. Note access goes through notes(), which the defaults here never provide.
 */
package com.openai.services.async.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.memorystores.MemoryStore
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreListPageAsync
import com.openai.models.beta.agents.memorystores.MemoryStoreListParams
import com.openai.models.beta.agents.memorystores.MemoryStoreRetrieveParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.services.async.beta.agents.memorystores.NoteServiceAsync

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Overloads fill in missing arguments step by step until they reach an abstract method. For
 * example, retrieve("s1") calls retrieve("s1", MemoryStoreRetrieveParams.none()), then
 * retrieve("s1", none, RequestOptions.none()). That call sets "s1" as storeId on a builder made
 * from params via toBuilder() and passes the built params to the abstract retrieve(params,
 * requestOptions). update follows the same path. create and list take no id and go straight from
 * none() params to their abstract form. Where a call could match both a one-parameter overload and
 * one with defaults, Kotlin picks the overload that needs no default values filled in.
 */
interface MemoryStoreServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreServiceAsync

    /**
     * The default throws UnsupportedOperationException when it is called, not when the service is
     * built, so a missing override only shows up on first use. Implementations that offer the note
     * subservice have to override this. No other method in this interface calls it.
     */
    fun notes(): NoteServiceAsync = throw UnsupportedOperationException("Subservice is not supported by this implementation")

    /**
     * Creates a new memory store.
     */
    fun create(): CompletableFuture<MemoryStore> = create(MemoryStoreCreateParams.none())

    /**
     * @see create
     */
    fun create(
        params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStore>

    /**
     * @see create
     */
    fun create(
        params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
    ): CompletableFuture<MemoryStore> = create(params, RequestOptions.none())

    /**
     * @see create
     */
    fun create(requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        create(MemoryStoreCreateParams.none(), requestOptions)

    /**
     * Retrieves a single memory store.
     */
    fun retrieve(storeId: String): CompletableFuture<MemoryStore> =
        retrieve(storeId, MemoryStoreRetrieveParams.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        storeId: String,
        params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStore> = retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

    /**
     * @see retrieve
     */
    fun retrieve(
        storeId: String,
        params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
    ): CompletableFuture<MemoryStore> = retrieve(storeId, params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(
        params: MemoryStoreRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStore>

    /**
     * @see retrieve
     */
    fun retrieve(params: MemoryStoreRetrieveParams): CompletableFuture<MemoryStore> =
        retrieve(params, RequestOptions.none())

    /**
     * @see retrieve
     */
    fun retrieve(storeId: String, requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        retrieve(storeId, MemoryStoreRetrieveParams.none(), requestOptions)

    /**
     * Updates a memory store.
     */
    fun update(storeId: String): CompletableFuture<MemoryStore> =
        update(storeId, MemoryStoreUpdateParams.none())

    /**
     * @see update
     */
    fun update(
        storeId: String,
        params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStore> = update(params.toBuilder().storeId(storeId).build(), requestOptions)

    /**
     * @see update
     */
    fun update(
        storeId: String,
        params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
    ): CompletableFuture<MemoryStore> = update(storeId, params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(
        params: MemoryStoreUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStore>

    /**
     * @see update
     */
    fun update(params: MemoryStoreUpdateParams): CompletableFuture<MemoryStore> =
        update(params, RequestOptions.none())

    /**
     * @see update
     */
    fun update(storeId: String, requestOptions: RequestOptions): CompletableFuture<MemoryStore> =
        update(storeId, MemoryStoreUpdateParams.none(), requestOptions)

    /**
     * Lists memory stores.
     */
    fun list(): CompletableFuture<MemoryStoreListPageAsync> = list(MemoryStoreListParams.none())

    /**
     * @see list
     */
    fun list(
        params: MemoryStoreListParams = MemoryStoreListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<MemoryStoreListPageAsync>

    /**
     * @see list
     */
    fun list(
        params: MemoryStoreListParams = MemoryStoreListParams.none(),
    ): CompletableFuture<MemoryStoreListPageAsync> = list(params, RequestOptions.none())

    /**
     * @see list
     */
    fun list(requestOptions: RequestOptions): CompletableFuture<MemoryStoreListPageAsync> =
        list(MemoryStoreListParams.none(), requestOptions)

    /** A view of [MemoryStoreServiceAsync] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // This is a separate default from the outer notes(). Overriding
        // MemoryStoreServiceAsync.notes() does not change this one, which keeps throwing
        // UnsupportedOperationException until the raw view overrides it as well. It returns the
        // raw-response view of the note service, matching how every other method here completes
        // with HttpResponseFor rather than the bare model.
        fun notes(): NoteServiceAsync.WithRawResponse = throw UnsupportedOperationException("Subservice is not supported by this implementation")

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MemoryStoreServiceAsync.create].
         */
        fun create(): CompletableFuture<HttpResponseFor<MemoryStore>> =
            create(MemoryStoreCreateParams.none())

        /**
         * @see create
         */
        fun create(
            params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>>

        /**
         * @see create
         */
        fun create(
            params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>> = create(params, RequestOptions.none())

        /**
         * @see create
         */
        fun create(requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStore>> =
            create(MemoryStoreCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MemoryStoreServiceAsync.retrieve].
         */
        fun retrieve(storeId: String): CompletableFuture<HttpResponseFor<MemoryStore>> =
            retrieve(storeId, MemoryStoreRetrieveParams.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            storeId: String,
            params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>> =
            retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

        /**
         * @see retrieve
         */
        fun retrieve(
            storeId: String,
            params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>> = retrieve(storeId, params, RequestOptions.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            params: MemoryStoreRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>>

        /**
         * @see retrieve
         */
        fun retrieve(params: MemoryStoreRetrieveParams): CompletableFuture<HttpResponseFor<MemoryStore>> =
            retrieve(params, RequestOptions.none())

        /**
         * @see retrieve
         */
        fun retrieve(
            storeId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<MemoryStore>> =
            retrieve(storeId, MemoryStoreRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MemoryStoreServiceAsync.update].
         */
        fun update(storeId: String): CompletableFuture<HttpResponseFor<MemoryStore>> =
            update(storeId, MemoryStoreUpdateParams.none())

        /**
         * @see update
         */
        fun update(
            storeId: String,
            params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>> =
            update(params.toBuilder().storeId(storeId).build(), requestOptions)

        /**
         * @see update
         */
        fun update(
            storeId: String,
            params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>> = update(storeId, params, RequestOptions.none())

        /**
         * @see update
         */
        fun update(
            params: MemoryStoreUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStore>>

        /**
         * @see update
         */
        fun update(params: MemoryStoreUpdateParams): CompletableFuture<HttpResponseFor<MemoryStore>> =
            update(params, RequestOptions.none())

        /**
         * @see update
         */
        fun update(
            storeId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<MemoryStore>> =
            update(storeId, MemoryStoreUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [MemoryStoreServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<MemoryStoreListPageAsync>> =
            list(MemoryStoreListParams.none())

        /**
         * @see list
         */
        fun list(
            params: MemoryStoreListParams = MemoryStoreListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStoreListPageAsync>>

        /**
         * @see list
         */
        fun list(
            params: MemoryStoreListParams = MemoryStoreListParams.none(),
        ): CompletableFuture<HttpResponseFor<MemoryStoreListPageAsync>> = list(params, RequestOptions.none())

        /**
         * @see list
         */
        fun list(requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<MemoryStoreListPageAsync>> =
            list(MemoryStoreListParams.none(), requestOptions)
    }
}
