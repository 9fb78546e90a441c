/*
 * Declares the blocking client contract for history stores: create, retrieve, update, list and
 * delete calls, plus a raw-response view and a sessions subservice. Most overloads only fill in
 * defaults with `none()` params or options and forward, so every call ends in one of five abstract
 * methods that take a params object and `RequestOptions`. Overloads that take `storeId` copy the
 * given params through `toBuilder()`, set `storeId` on the copy and forward the built result.
 * `WithRawResponse` mirrors the same overload chains but returns `HttpResponseFor` wrappers marked
 * `@MustBeClosed`, so callers must close each response they get.
 */
package com.openai.services.blocking.beta.agents

import com.google.errorprone.annotations.MustBeClosed
import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.historystores.HistoryStore
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleteParams
import com.openai.models.beta.agents.historystores.HistoryStoreDeleted
import com.openai.models.beta.agents.historystores.HistoryStoreListPage
import com.openai.models.beta.agents.historystores.HistoryStoreListParams
import com.openai.models.beta.agents.historystores.HistoryStoreRetrieveParams
import com.openai.models.beta.agents.historystores.HistoryStoreUpdateParams
import com.openai.services.blocking.beta.agents.historystores.SessionService
import java.util.function.Consumer

/**
 * An implementation must supply `withRawResponse`, `withOptions` and the five `(params,
 * requestOptions)` forms of create, retrieve, update, list and delete; every other overload is a
 * default that reaches one of these. For example, `retrieve("abc")` calls `retrieve("abc",
 * HistoryStoreRetrieveParams.none())`, then `retrieve("abc", none(), RequestOptions.none())`,
 * which builds params from a `toBuilder()` copy with `storeId("abc")` applied after the copied
 * values and calls the abstract `retrieve(params, requestOptions)`. `withOptions` returns a
 * `HistoryStoreService` rather than changing this one, so options are adjusted per returned view.
 */
interface HistoryStoreService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): HistoryStoreService

    /**
     * By default this throws `UnsupportedOperationException` when called, so code that compiles
     * against `sessions()` can still fail at run time. Only an implementation that overrides this
     * method gives access to `SessionService`. Overriding `withOptions` or `withRawResponse` does
     * not provide sessions on its own.
     */
    fun sessions(): SessionService = throw UnsupportedOperationException("Subservice is not supported by this implementation")

    /** Creates a history store. */
    fun create(): HistoryStore = create(HistoryStoreCreateParams.none())

    /**
     * Creates a history store.
     *
     * @see create
     */
    fun create(params: HistoryStoreCreateParams = HistoryStoreCreateParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HistoryStore

    /** @see create */
    fun create(params: HistoryStoreCreateParams = HistoryStoreCreateParams.none()): HistoryStore = create(params, RequestOptions.none())

    /** @see create */
    fun create(requestOptions: RequestOptions): HistoryStore = create(HistoryStoreCreateParams.none(), requestOptions)

    /** Retrieves a history store. */
    fun retrieve(storeId: String): HistoryStore = retrieve(storeId, HistoryStoreRetrieveParams.none())

    /**
     * Retrieves a history store.
     *
     * @see retrieve
     */
    fun retrieve(storeId: String, params: HistoryStoreRetrieveParams = HistoryStoreRetrieveParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HistoryStore = retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(storeId: String, params: HistoryStoreRetrieveParams = HistoryStoreRetrieveParams.none()): HistoryStore = retrieve(storeId, params, RequestOptions.none())

    /**
     * Retrieves a history store.
     *
     * @see retrieve
     */
    fun retrieve(params: HistoryStoreRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): HistoryStore

    /**
     * Retrieves a history store.
     *
     * @see retrieve
     */
    fun retrieve(params: HistoryStoreRetrieveParams): HistoryStore = retrieve(params, RequestOptions.none())

    /**
     * Retrieves a history store.
     *
     * @see retrieve
     */
    fun retrieve(storeId: String, requestOptions: RequestOptions): HistoryStore = retrieve(storeId, HistoryStoreRetrieveParams.none(), requestOptions)

    /** Updates a history store. */
    fun update(storeId: String): HistoryStore = update(storeId, HistoryStoreUpdateParams.none())

    /**
     * Updates a history store.
     *
     * @see update
     */
    fun update(storeId: String, params: HistoryStoreUpdateParams = HistoryStoreUpdateParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HistoryStore = update(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** @see update */
    fun update(storeId: String, params: HistoryStoreUpdateParams = HistoryStoreUpdateParams.none()): HistoryStore = update(storeId, params, RequestOptions.none())

    /**
     * Updates a history store.
     *
     * @see update
     */
    fun update(params: HistoryStoreUpdateParams, requestOptions: RequestOptions = RequestOptions.none()): HistoryStore

    /**
     * Updates a history store.
     *
     * @see update
     */
    fun update(params: HistoryStoreUpdateParams): HistoryStore = update(params, RequestOptions.none())

    /**
     * Updates a history store.
     *
     * @see update
     */
    fun update(storeId: String, requestOptions: RequestOptions): HistoryStore = update(storeId, HistoryStoreUpdateParams.none(), requestOptions)

    /** Lists history stores. */
    fun list(): HistoryStoreListPage = list(HistoryStoreListParams.none())

    /**
     * Lists history stores.
     *
     * @see list
     */
    fun list(params: HistoryStoreListParams = HistoryStoreListParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HistoryStoreListPage

    /** Lists history stores. */
    fun list(params: HistoryStoreListParams = HistoryStoreListParams.none()): HistoryStoreListPage = list(params, RequestOptions.none())

    /** Lists history stores. */
    fun list(requestOptions: RequestOptions): HistoryStoreListPage = list(HistoryStoreListParams.none(), requestOptions)

    /** Deletes a history store. */
    fun delete(storeId: String): HistoryStoreDeleted = delete(storeId, HistoryStoreDeleteParams.none())

    /**
     * Deletes a history store.
     *
     * @see delete
     */
    fun delete(storeId: String, params: HistoryStoreDeleteParams = HistoryStoreDeleteParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HistoryStoreDeleted = delete(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** @see delete */
    fun delete(storeId: String, params: HistoryStoreDeleteParams = HistoryStoreDeleteParams.none()): HistoryStoreDeleted = delete(storeId, params, RequestOptions.none())

    /**
     * Deletes a history store.
     *
     * @see delete
     */
    fun delete(params: HistoryStoreDeleteParams, requestOptions: RequestOptions = RequestOptions.none()): HistoryStoreDeleted

    /**
     * Deletes a history store.
     *
     * @see delete
     */
    fun delete(params: HistoryStoreDeleteParams): HistoryStoreDeleted = delete(params, RequestOptions.none())

    /**
     * Deletes a history store.
     *
     * @see delete
     */
    fun delete(storeId: String, requestOptions: RequestOptions): HistoryStoreDeleted = delete(storeId, HistoryStoreDeleteParams.none(), requestOptions)

    /**
     * A view of [HistoryStoreService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): HistoryStoreService.WithRawResponse

        // This is the raw-response counterpart of `sessions()` and has the same default: calling
        // it throws `UnsupportedOperationException` unless the implementation overrides it. Unlike
        // the methods below, it carries no `@MustBeClosed`, since it returns a service view and
        // not an HTTP response. Every raw create, retrieve, update, list and delete overload that
        // follows returns an `HttpResponseFor`, and Error Prone's `@MustBeClosed` check expects
        // the caller to close that value, for example with `use`. The overloads forward exactly as
        // their counterparts in the outer interface do.
        fun sessions(): SessionService.WithRawResponse = throw UnsupportedOperationException("Subservice is not supported by this implementation")

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.create].
         */
        @MustBeClosed
        fun create(): HttpResponseFor<HistoryStore> = create(HistoryStoreCreateParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.create].
         */
        @MustBeClosed
        fun create(params: HistoryStoreCreateParams = HistoryStoreCreateParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStore>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.create].
         */
        @MustBeClosed
        fun create(params: HistoryStoreCreateParams = HistoryStoreCreateParams.none()): HttpResponseFor<HistoryStore> = create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(requestOptions: RequestOptions): HttpResponseFor<HistoryStore> = create(HistoryStoreCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.retrieve].
         */
        @MustBeClosed
        fun retrieve(storeId: String): HttpResponseFor<HistoryStore> = retrieve(storeId, HistoryStoreRetrieveParams.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(storeId: String, params: HistoryStoreRetrieveParams = HistoryStoreRetrieveParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStore> = retrieve(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(storeId: String, params: HistoryStoreRetrieveParams = HistoryStoreRetrieveParams.none()): HttpResponseFor<HistoryStore> = retrieve(storeId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.retrieve].
         */
        @MustBeClosed
        fun retrieve(params: HistoryStoreRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStore>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.retrieve].
         */
        @MustBeClosed
        fun retrieve(params: HistoryStoreRetrieveParams): HttpResponseFor<HistoryStore> = retrieve(params, RequestOptions.none())

        /**
         * @see retrieve
         */
        @MustBeClosed
        fun retrieve(storeId: String, requestOptions: RequestOptions): HttpResponseFor<HistoryStore> = retrieve(storeId, HistoryStoreRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.update].
         */
        @MustBeClosed
        fun update(storeId: String): HttpResponseFor<HistoryStore> = update(storeId, HistoryStoreUpdateParams.none())

        /**
         * @see update
         */
        @MustBeClosed
        fun update(storeId: String, params: HistoryStoreUpdateParams = HistoryStoreUpdateParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStore> = update(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(storeId: String, params: HistoryStoreUpdateParams = HistoryStoreUpdateParams.none()): HttpResponseFor<HistoryStore> = update(storeId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.update].
         */
        @MustBeClosed
        fun update(params: HistoryStoreUpdateParams, requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStore>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.update].
         */
        @MustBeClosed
        fun update(params: HistoryStoreUpdateParams): HttpResponseFor<HistoryStore> = update(params, RequestOptions.none())

        /**
         * @see update
         */
        @MustBeClosed
        fun update(storeId: String, requestOptions: RequestOptions): HttpResponseFor<HistoryStore> = update(storeId, HistoryStoreUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<HistoryStoreListPage> = list(HistoryStoreListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.list].
         */
        @MustBeClosed
        fun list(params: HistoryStoreListParams = HistoryStoreListParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStoreListPage>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.list].
         */
        @MustBeClosed
        fun list(params: HistoryStoreListParams = HistoryStoreListParams.none()): HttpResponseFor<HistoryStoreListPage> = list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.list].
         */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<HistoryStoreListPage> = list(HistoryStoreListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.delete].
         */
        @MustBeClosed
        fun delete(storeId: String): HttpResponseFor<HistoryStoreDeleted> = delete(storeId, HistoryStoreDeleteParams.none())

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(storeId: String, params: HistoryStoreDeleteParams = HistoryStoreDeleteParams.none(), requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStoreDeleted> = delete(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(storeId: String, params: HistoryStoreDeleteParams = HistoryStoreDeleteParams.none()): HttpResponseFor<HistoryStoreDeleted> = delete(storeId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.delete].
         */
        @MustBeClosed
        fun delete(params: HistoryStoreDeleteParams, requestOptions: RequestOptions = RequestOptions.none()): HttpResponseFor<HistoryStoreDeleted>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [HistoryStoreService.delete].
         */
        @MustBeClosed
        fun delete(params: HistoryStoreDeleteParams): HttpResponseFor<HistoryStoreDeleted> = delete(params, RequestOptions.none())

        /**
         * @see delete
         */
        @MustBeClosed
        fun delete(storeId: String, requestOptions: RequestOptions): HttpResponseFor<HistoryStoreDeleted> = delete(storeId, HistoryStoreDeleteParams.none(), requestOptions)
    }
}
