/*
 * Declares the asynchronous contract for reading and updating organization-level service tier
 * settings, offered in two forms. The direct form has futures that complete with
 * OrganizationServiceTierSettings; the WithRawResponse form has futures that complete with
 * HttpResponseFor over that same type. In each form, only retrieve(params, requestOptions) and
 * update(params, requestOptions) are abstract. The remaining overloads are convenience bodies that
 * supply ServiceTierSettingRetrieveParams.none() or RequestOptions.none() and forward the call.
 * withOptions on either form takes a Consumer that edits a ClientOptions.Builder and returns a
 * service of the same form.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.admin.organization.servicetiersettings.OrganizationServiceTierSettings
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingRetrieveParams
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingUpdateParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Calls such as retrieve() are served only by the abstract two-argument retrieve. The no-argument
 * overload supplies empty params to the one-argument overload, which adds empty request options;
 * retrieve(requestOptions) goes there directly. For update there is no shorthand without
 * ServiceTierSettingUpdateParams, so the update params always come from the caller.
 * Implementations must provide both abstract methods in each interface, because every shorthand
 * here, in both the parsed and raw views, ends in one of them. Changing a default argument here
 * changes what every shorthand sends.
 */
interface ServiceTierSettingServiceAsync {
    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ServiceTierSettingServiceAsync

    /** Returns the organization-level service tier settings. */
    fun retrieve(): CompletableFuture<OrganizationServiceTierSettings> =
        retrieve(ServiceTierSettingRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        params: ServiceTierSettingRetrieveParams = ServiceTierSettingRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OrganizationServiceTierSettings>

    /** @see retrieve */
    fun retrieve(
        params: ServiceTierSettingRetrieveParams = ServiceTierSettingRetrieveParams.none()
    ): CompletableFuture<OrganizationServiceTierSettings> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        requestOptions: RequestOptions
    ): CompletableFuture<OrganizationServiceTierSettings> =
        retrieve(ServiceTierSettingRetrieveParams.none(), requestOptions)

    /** Updates the organization-level service tier settings. */
    fun update(
        params: ServiceTierSettingUpdateParams
    ): CompletableFuture<OrganizationServiceTierSettings> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: ServiceTierSettingUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<OrganizationServiceTierSettings>

    /**
     * A view of [ServiceTierSettingServiceAsync] that provides access to raw HTTP responses for
     * each method.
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
         * [ServiceTierSettingServiceAsync.retrieve].
         */
        fun retrieve(): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> =
            retrieve(ServiceTierSettingRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            params: ServiceTierSettingRetrieveParams = ServiceTierSettingRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>>

        /** @see retrieve */
        fun retrieve(
            params: ServiceTierSettingRetrieveParams = ServiceTierSettingRetrieveParams.none()
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> =
            retrieve(ServiceTierSettingRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [ServiceTierSettingServiceAsync.update].
         */
        fun update(
            params: ServiceTierSettingUpdateParams
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: ServiceTierSettingUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>>
    }
}
