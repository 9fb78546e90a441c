/*
 * Environment templates: create, retrieve, list and delete. WithRawResponse gives the same calls
 * with the raw HTTP response.
 */
package com.openai.services.async.beta.agents.environments

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplateDeleted
import com.openai.models.beta.agents.environments.templates.TemplateCreateParams
import com.openai.models.beta.agents.environments.templates.TemplateDeleteParams
import com.openai.models.beta.agents.environments.templates.TemplateListPageAsync
import com.openai.models.beta.agents.environments.templates.TemplateListParams
import com.openai.models.beta.agents.environments.templates.TemplateRetrieveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every overload here ends in one of four abstract two-argument methods. The id-taking forms copy
 * the id into params before delegating, so the implementation only ever sees params.
 */
interface TemplateServiceAsync {

    /**
     * Gives a view whose calls return HttpResponseFor wrappers instead of parsed models.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Yields a separate service with modified options; the receiver is left as it was.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TemplateServiceAsync

    /**
     * A call with no arguments binds here, since Kotlin prefers the candidate that needs no
     * default values. It then reaches the abstract create with none() for both params and options.
     */
    fun create(): CompletableFuture<EnvironmentTemplate> = create(TemplateCreateParams.none())

    /**
     * The one abstract create. Its defaults let Kotlin callers omit either argument, while the
     * overloads above serve callers that cannot use defaults.
     */
    fun create(
        params: TemplateCreateParams = TemplateCreateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EnvironmentTemplate>

    /**
     * A call with params alone resolves here rather than to the two-argument form, because Kotlin
     * picks the overload that needs no defaults.
     */
    fun create(params: TemplateCreateParams = TemplateCreateParams.none()): CompletableFuture<EnvironmentTemplate> =
        create(params, RequestOptions.none())

    fun create(requestOptions: RequestOptions): CompletableFuture<EnvironmentTemplate> =
        create(TemplateCreateParams.none(), requestOptions)

    /**
     * The call chain runs from retrieve(id) to retrieve(id, none) to retrieve(id, params, none()),
     * and from there to the params form, so the id always travels inside params.
     */
    fun retrieve(templateId: String): CompletableFuture<EnvironmentTemplate> = retrieve(templateId, TemplateRetrieveParams.none())

    /**
     * The id is set on a builder made from params, after their other fields, so this argument
     * decides the id that is sent.
     */
    fun retrieve(
        templateId: String,
        params: TemplateRetrieveParams = TemplateRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EnvironmentTemplate> = retrieve(params.toBuilder().templateId(templateId).build(), requestOptions)

    fun retrieve(templateId: String, params: TemplateRetrieveParams = TemplateRetrieveParams.none()): CompletableFuture<EnvironmentTemplate> =
        retrieve(templateId, params, RequestOptions.none())

    fun retrieve(templateId: String, requestOptions: RequestOptions): CompletableFuture<EnvironmentTemplate> =
        retrieve(templateId, TemplateRetrieveParams.none(), requestOptions)

    /**
     * Abstract form. The params must carry templateId, or the implementation's check throws before
     * any request is sent.
     */
    fun retrieve(params: TemplateRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): CompletableFuture<EnvironmentTemplate>

    fun retrieve(params: TemplateRetrieveParams): CompletableFuture<EnvironmentTemplate> = retrieve(params, RequestOptions.none())

    /**
     * Lists with empty params and default options, through the overload chain below.
     */
    fun list(): CompletableFuture<TemplateListPageAsync> = list(TemplateListParams.none())

    /**
     * The one abstract list; both arguments have defaults, as with create.
     */
    fun list(
        params: TemplateListParams = TemplateListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<TemplateListPageAsync>

    fun list(params: TemplateListParams = TemplateListParams.none()): CompletableFuture<TemplateListPageAsync> =
        list(params, RequestOptions.none())

    /**
     * Lets callers pass options while keeping params empty.
     */
    fun list(requestOptions: RequestOptions): CompletableFuture<TemplateListPageAsync> =
        list(TemplateListParams.none(), requestOptions)

    /**
     * Follows the same chain as retrieve: the id is moved into params before the abstract delete
     * runs.
     */
    fun delete(templateId: String): CompletableFuture<EnvironmentTemplateDeleted> = delete(templateId, TemplateDeleteParams.none())

    /**
     * The id is applied to a copy of params, as in retrieve, so the params the caller passed are
     * not changed.
     */
    fun delete(
        templateId: String,
        params: TemplateDeleteParams = TemplateDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EnvironmentTemplateDeleted> = delete(params.toBuilder().templateId(templateId).build(), requestOptions)

    fun delete(templateId: String, params: TemplateDeleteParams = TemplateDeleteParams.none()): CompletableFuture<EnvironmentTemplateDeleted> =
        delete(templateId, params, RequestOptions.none())

    fun delete(templateId: String, requestOptions: RequestOptions): CompletableFuture<EnvironmentTemplateDeleted> =
        delete(templateId, TemplateDeleteParams.none(), requestOptions)

    /**
     * Abstract delete; params must hold templateId for the implementation's check to pass.
     */
    fun delete(
        params: TemplateDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EnvironmentTemplateDeleted>

    fun delete(params: TemplateDeleteParams): CompletableFuture<EnvironmentTemplateDeleted> = delete(params, RequestOptions.none())

    /**
     * The raw view only has the two-argument forms, with no defaults and no id overloads, so
     * callers must build params themselves.
     */
    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        fun create(
            params: TemplateCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplate>>

        fun retrieve(
            params: TemplateRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplate>>

        // Returns the raw response wrapping the page that list would parse.
        fun list(params: TemplateListParams, requestOptions: RequestOptions): CompletableFuture<HttpResponseFor<TemplateListPageAsync>>

        // Completes with the raw response for a delete; parsing it gives the deleted-template
        // result.
        fun delete(
            params: TemplateDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EnvironmentTemplateDeleted>>
    }
}
