/*
 * Declares the asynchronous client calls for invoking an automation, fetching one invocation and
 * listing an automation's invocations, each returning a CompletableFuture. The convenience
 * overloads copy the given params through toBuilder, set the id passed as a separate argument, and
 * fill any missing params or request options with none(). Each chain then ends in one abstract
 * overload per operation that takes a full params object plus RequestOptions. The nested
 * WithRawResponse view has the same chains, but its futures yield HttpResponseFor wrappers instead
 * of parsed models. Both withOptions methods return a view whose ClientOptions the given Consumer
 * has changed.
 */
package com.openai.services.async.beta.agents.automations

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.automations.invocations.AutomationInvocation
import com.openai.models.beta.agents.automations.invocations.InvocationCreateParams
import com.openai.models.beta.agents.automations.invocations.InvocationListPageAsync
import com.openai.models.beta.agents.automations.invocations.InvocationListParams
import com.openai.models.beta.agents.automations.invocations.InvocationRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * An implementer must supply withRawResponse, withOptions and the abstract
 * params-plus-RequestOptions overloads of create, retrieve and list, here and in WithRawResponse,
 * because every other overload delegates to these. Tracing create("a1"): it calls create("a1",
 * none()), then create("a1", none(), none()), which builds params with automationId "a1" and calls
 * the abstract create(params, none()). The id is set after the params are copied, so it replaces
 * any automationId or invocationId already in the params. Unlike create and list, retrieve always
 * needs a params argument and has no overload that takes the id alone.
 */
interface InvocationServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): InvocationServiceAsync

    /** Invoke an Automation. */
    fun create(automationId: String): CompletableFuture<AutomationInvocation> =
        create(automationId, InvocationCreateParams.none())

    /** @see create */
    fun create(
        automationId: String,
        params: InvocationCreateParams = InvocationCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationInvocation> =
        create(params.toBuilder().automationId(automationId).build(), requestOptions)

    /** @see create */
    fun create(
        automationId: String,
        params: InvocationCreateParams = InvocationCreateParams.none(),
    ): CompletableFuture<AutomationInvocation> =
        create(automationId, params, RequestOptions.none())

    /** @see create */
    fun create(
        params: InvocationCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationInvocation>

    /** @see create */
    fun create(params: InvocationCreateParams): CompletableFuture<AutomationInvocation> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(automationId: String, requestOptions: RequestOptions): CompletableFuture<AutomationInvocation> =
        create(automationId, InvocationCreateParams.none(), requestOptions)

    /** Retrieve an Automation invocation. */
    fun retrieve(
        invocationId: String,
        params: InvocationRetrieveParams,
    ): CompletableFuture<AutomationInvocation> = retrieve(invocationId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        invocationId: String,
        params: InvocationRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationInvocation> =
        retrieve(params.toBuilder().invocationId(invocationId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: InvocationRetrieveParams): CompletableFuture<AutomationInvocation> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: InvocationRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AutomationInvocation>

    /** List invocations for an Automation. */
    fun list(automationId: String): CompletableFuture<InvocationListPageAsync> =
        list(automationId, InvocationListParams.none())

    /** @see list */
    fun list(
        automationId: String,
        params: InvocationListParams = InvocationListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<InvocationListPageAsync> =
        list(params.toBuilder().automationId(automationId).build(), requestOptions)

    /** @see list */
    fun list(
        automationId: String,
        params: InvocationListParams = InvocationListParams.none(),
    ): CompletableFuture<InvocationListPageAsync> =
        list(automationId, params, RequestOptions.none())

    /** @see list */
    fun list(
        params: InvocationListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<InvocationListPageAsync>

    /** @see list */
    fun list(params: InvocationListParams): CompletableFuture<InvocationListPageAsync> =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(automationId: String, requestOptions: RequestOptions): CompletableFuture<InvocationListPageAsync> =
        list(automationId, InvocationListParams.none(), requestOptions)

    /**
     * A view of [InvocationServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [InvocationServiceAsync.create].
         */
        fun create(automationId: String): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            create(automationId, InvocationCreateParams.none())

        /** @see create */
        fun create(
            automationId: String,
            params: InvocationCreateParams = InvocationCreateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            create(params.toBuilder().automationId(automationId).build(), requestOptions)

        /** @see create */
        fun create(
            automationId: String,
            params: InvocationCreateParams = InvocationCreateParams.none(),
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            create(automationId, params, RequestOptions.none())

        /** @see create */
        fun create(
            params: InvocationCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>>

        /** @see create */
        fun create(params: InvocationCreateParams): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(automationId: String, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            create(automationId, InvocationCreateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [InvocationServiceAsync.retrieve].
         */
        fun retrieve(
            invocationId: String,
            params: InvocationRetrieveParams,
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            retrieve(invocationId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            invocationId: String,
            params: InvocationRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            retrieve(params.toBuilder().invocationId(invocationId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(params: InvocationRetrieveParams): CompletableFuture<HttpResponseFor<AutomationInvocation>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: InvocationRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AutomationInvocation>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [InvocationServiceAsync.list].
         */
        fun list(automationId: String): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> =
            list(automationId, InvocationListParams.none())

        /** @see list */
        fun list(
            automationId: String,
            params: InvocationListParams = InvocationListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> =
            list(params.toBuilder().automationId(automationId).build(), requestOptions)

        /** @see list */
        fun list(
            automationId: String,
            params: InvocationListParams = InvocationListParams.none(),
        ): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> =
            list(automationId, params, RequestOptions.none())

        /** @see list */
        fun list(
            params: InvocationListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<InvocationListPageAsync>>

        /** @see list */
        fun list(params: InvocationListParams): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            automationId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<InvocationListPageAsync>> =
            list(automationId, InvocationListParams.none(), requestOptions)
    }
}
