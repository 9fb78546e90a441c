/*
 * Declares the asynchronous contract for reading and changing the organization's API key settings,
 * offered in two forms. In the direct form, futures complete with the parsed
 * OrganizationApiKeySettings. In the WithRawResponse form, futures complete with HttpResponseFor
 * wrapping that same type. Each form has just two abstract request methods, retrieve(params,
 * requestOptions) and update(params, requestOptions); every other overload has a body that fills
 * in the missing argument and calls through to one of them. Both forms also expose withOptions,
 * which takes a Consumer applied to a ClientOptions.Builder and returns a service of the same
 * form, so a caller on the raw view stays on the raw view after reconfiguring.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingRetrieveParams
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingUpdateParams
import com.openai.models.admin.organization.apikeysettings.OrganizationApiKeySettings
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * For retrieve, retrieve() passes ApiKeySettingRetrieveParams.none() to the one-argument overload,
 * which adds RequestOptions.none() and calls the abstract two-argument form;
 * retrieve(requestOptions) goes straight there with empty params. Update has no zero-argument
 * form, so ApiKeySettingUpdateParams must always be supplied by the caller. An implementer
 * therefore writes only the two abstract methods per interface, and changing a default here
 * changes it for every shorthand call. WithRawResponse repeats the same chain with raw-response
 * futures.
 */
interface ApiKeySettingServiceAsync {
    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ApiKeySettingServiceAsync

    /** Returns the organization-level API key settings. */
    fun retrieve(): CompletableFuture<OrganizationApiKeySettings> =
        retrieve(ApiKeySettingRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        params: ApiKeySettingRetrieveParams = ApiKeySettingRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OrganizationApiKeySettings>

    /** @see retrieve */
    fun retrieve(
        params: ApiKeySettingRetrieveParams = ApiKeySettingRetrieveParams.none()
    ): CompletableFuture<OrganizationApiKeySettings> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(requestOptions: RequestOptions): CompletableFuture<OrganizationApiKeySettings> =
        retrieve(ApiKeySettingRetrieveParams.none(), requestOptions)

    /** Updates the organization-level API key settings. */
    fun update(
        params: ApiKeySettingUpdateParams
    ): CompletableFuture<OrganizationApiKeySettings> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: ApiKeySettingUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OrganizationApiKeySettings>

    /**
     * A view of [ApiKeySettingServiceAsync] that provides access to raw HTTP responses for each
     * method.
     */
    interface WithRawResponse {
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ApiKeySettingServiceAsync.retrieve].
         */
        fun retrieve(): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> =
            retrieve(ApiKeySettingRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            params: ApiKeySettingRetrieveParams = ApiKeySettingRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>>

        /** @see retrieve */
        fun retrieve(
            params: ApiKeySettingRetrieveParams = ApiKeySettingRetrieveParams.none()
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> =
            retrieve(ApiKeySettingRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ApiKeySettingServiceAsync.update].
         */
        fun update(
            params: ApiKeySettingUpdateParams
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: ApiKeySettingUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>>
    }
}
