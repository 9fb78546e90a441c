/*
 * Declares the blocking client contract for memory store operations: create, retrieve, update and
 * list, plus a notes subservice and a raw-response view. Most overloads are default methods. They
 * fill any missing params with the matching `none()` value and missing request options with
 * `RequestOptions.none()`, and pass the call on until it reaches the single abstract (params,
 * requestOptions) method for that operation, which an implementation must supply. Overloads that
 * take a storeId rebuild the params through `toBuilder()`, set storeId on the builder and then
 * call `build()`. `withOptions` returns a view with modified client options. `withRawResponse`
 * returns a parallel interface whose methods return `HttpResponseFor` wrappers instead of parsed
 * models.
 */
package com.openai.services.blocking.beta.agents

import com.google.errorprone.annotations.MustBeClosed
import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.memorystores.MemoryStore
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreListPage
import com.openai.models.beta.agents.memorystores.MemoryStoreListParams
import com.openai.models.beta.agents.memorystores.MemoryStoreRetrieveParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.services.blocking.beta.agents.memorystores.NoteService
import java.util.function.Consumer

/**
 * Implementers only need to provide `withRawResponse`, `withOptions` and the abstract (params,
 * requestOptions) form of create, retrieve, update and list; every other overload here is a
 * default that routes into those. Because several overloads declare default arguments, Kotlin
 * resolves a call such as `create()` to the overload that needs no defaults filled in, which is
 * the zero-argument one. Callers from Java, which has no default arguments, use the explicit
 * overloads instead. Changing a default here changes behavior for every caller that omits that
 * argument.
 */
interface MemoryStoreService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): MemoryStoreService

    /**
     * The default body throws `UnsupportedOperationException` on every call, so a notes subservice
     * exists only where an implementation overrides this method. A missing override is not caught
     * at compile time; it surfaces when `notes()` is called. No other method in this interface
     * calls `notes()`, so the memory store operations keep working whether or not it is
     * overridden.
     */
    fun notes(): NoteService = throw UnsupportedOperationException("Subservice is not supported by this implementation")

    /**
     * Creates a new memory store.
     */
    fun create(): MemoryStore = create(MemoryStoreCreateParams.none())

    /** @see create */
    fun create(params: MemoryStoreCreateParams = MemoryStoreCreateParams.none()): MemoryStore =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStore

    /** @see create */
    fun create(requestOptions: RequestOptions): MemoryStore =
        create(MemoryStoreCreateParams.none(), requestOptions)

    /**
     * Shows the delegation chain that update also follows. `retrieve("ms_1")` calls
     * `retrieve("ms_1", MemoryStoreRetrieveParams.none())`, which adds `RequestOptions.none()`.
     * That overload then rebuilds the params with storeId set to "ms_1" and calls the abstract
     * `retrieve(params, requestOptions)`. A storeId passed as an argument is applied through the
     * builder after any params are given, so it is the id on the params the implementation
     * receives. The overloads that take params directly pass them through without that builder
     * step, so any storeId must already be set on them.
     */
    fun retrieve(storeId: String): MemoryStore = retrieve(storeId, MemoryStoreRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        storeId: String,
        params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStore = retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        storeId: String,
        params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
    ): MemoryStore = retrieve(storeId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: MemoryStoreRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStore

    /** @see retrieve */
    fun retrieve(params: MemoryStoreRetrieveParams): MemoryStore =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(storeId: String, requestOptions: RequestOptions): MemoryStore =
        retrieve(storeId, MemoryStoreRetrieveParams.none(), requestOptions)

    /** Updates a memory store. */
    fun update(storeId: String): MemoryStore = update(storeId, MemoryStoreUpdateParams.none())

    /** @see update */
    fun update(
        storeId: String,
        params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStore = update(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** @see update */
    fun update(
        storeId: String,
        params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
    ): MemoryStore = update(storeId, params, RequestOptions.none())

    /** @see update */
    fun update(
        params: MemoryStoreUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStore

    /** @see update */
    fun update(params: MemoryStoreUpdateParams): MemoryStore =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(storeId: String, requestOptions: RequestOptions): MemoryStore =
        update(storeId, MemoryStoreUpdateParams.none(), requestOptions)

    /** Lists memory stores. */
    fun list(): MemoryStoreListPage = list(MemoryStoreListParams.none())

    /** @see list */
    fun list(params: MemoryStoreListParams = MemoryStoreListParams.none()): MemoryStoreListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(
        params: MemoryStoreListParams = MemoryStoreListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryStoreListPage

    /** @see list */
    fun list(requestOptions: RequestOptions): MemoryStoreListPage =
        list(MemoryStoreListParams.none(), requestOptions)

    /**
     * A view of [MemoryStoreService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // This mirrors `MemoryStoreService.notes` and likewise throws unless it is overridden. It
        // is a separate method, so overriding the outer `notes()` does not make this raw view's
        // `notes()` work, and the reverse is also true. Each default overload in this raw view
        // forwards to the raw abstract method of the same operation, not to the parsed service.
        // For example, raw `create()` ends at raw `create(MemoryStoreCreateParams.none(),
        // RequestOptions.none())`. Every method returning `HttpResponseFor` is marked
        // `@MustBeClosed`, so the Error Prone checker flags callers that do not close the
        // response, for example with try-with-resources or Kotlin `use`.
        fun notes(): NoteService.WithRawResponse = throw UnsupportedOperationException("Subservice is not supported by this implementation")

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MemoryStoreService.create].
         */
        @MustBeClosed
        fun create(): HttpResponseFor<MemoryStore> = create(MemoryStoreCreateParams.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: MemoryStoreCreateParams = MemoryStoreCreateParams.none()
        ): HttpResponseFor<MemoryStore> = create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: MemoryStoreCreateParams = MemoryStoreCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStore>

        /** @see create */
        @MustBeClosed
        fun create(requestOptions: RequestOptions): HttpResponseFor<MemoryStore> =
            create(MemoryStoreCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MemoryStoreService.retrieve].
         */
        @MustBeClosed
        fun retrieve(storeId: String): HttpResponseFor<MemoryStore> =
            retrieve(storeId, MemoryStoreRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            storeId: String,
            params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStore> =
            retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            storeId: String,
            params: MemoryStoreRetrieveParams = MemoryStoreRetrieveParams.none(),
        ): HttpResponseFor<MemoryStore> = retrieve(storeId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: MemoryStoreRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStore>

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: MemoryStoreRetrieveParams): HttpResponseFor<MemoryStore> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(storeId: String, requestOptions: RequestOptions): HttpResponseFor<MemoryStore> =
            retrieve(storeId, MemoryStoreRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MemoryStoreService.update].
         */
        @MustBeClosed
        fun update(storeId: String): HttpResponseFor<MemoryStore> =
            update(storeId, MemoryStoreUpdateParams.none())

        /** @see update */
        @MustBeClosed
        fun update(
            storeId: String,
            params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStore> =
            update(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(
            storeId: String,
            params: MemoryStoreUpdateParams = MemoryStoreUpdateParams.none(),
        ): HttpResponseFor<MemoryStore> = update(storeId, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: MemoryStoreUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStore>

        /** @see update */
        @MustBeClosed
        fun update(params: MemoryStoreUpdateParams): HttpResponseFor<MemoryStore> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(storeId: String, requestOptions: RequestOptions): HttpResponseFor<MemoryStore> =
            update(storeId, MemoryStoreUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [MemoryStoreService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<MemoryStoreListPage> = list(MemoryStoreListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: MemoryStoreListParams = MemoryStoreListParams.none()
        ): HttpResponseFor<MemoryStoreListPage> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: MemoryStoreListParams = MemoryStoreListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryStoreListPage>

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<MemoryStoreListPage> =
            list(MemoryStoreListParams.none(), requestOptions)
    }
}
