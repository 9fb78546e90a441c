/*
 * Implements reading and changing the organization's service tier settings as asynchronous calls: GET and POST on
 * /organization/service_tier_settings, each sent through ClientOptions.sendAsync.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendAsync
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingRetrieveParams
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingUpdateParams
import com.openai.models.admin.organization.servicetiersettings.OrganizationServiceTierSettings
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Reads and replaces the organization's service tier settings asynchronously. Each public call
 * goes through the lazily built WithRawResponseImpl and then through parse() on the raw response,
 * so both views share one request path. WithRawResponseImpl routes both of its methods into send.
 * The two calls differ only in the HTTP method and in whether the params' body is attached.
 * withOptions at either level returns a new instance over rebuilt options, while the current
 * instance keeps the options it already holds.
 */
class ServiceTierSettingServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ServiceTierSettingServiceAsync {

    /**
     * Built on first use and then reused, so repeated calls share one raw service and its JSON
     * handler.
     */
    private val withRawResponse: ServiceTierSettingServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): ServiceTierSettingServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ServiceTierSettingServiceAsync =
        ServiceTierSettingServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * If the raw future fails, thenApply is skipped, and the error reaches the caller's future
     * unchanged.
     */
    override fun retrieve(
        params: ServiceTierSettingRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<OrganizationServiceTierSettings> = withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun update(
        params: ServiceTierSettingUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<OrganizationServiceTierSettings> = withRawResponse().update(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ServiceTierSettingServiceAsync.WithRawResponse {

        /**
         * One handler serves both endpoints, because retrieve and update answer with the same
         * settings model.
         */
        private val settingsHandler = jsonHandler<OrganizationServiceTierSettings>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ServiceTierSettingServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * A GET carries no body, so null is passed in its place.
         */
        override fun retrieve(
            params: ServiceTierSettingRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> = send(HttpMethod.GET, params, requestOptions, null)

        /**
         * The POST sends the settings to change, taken from params._body().
         */
        override fun update(
            params: ServiceTierSettingUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<OrganizationServiceTierSettings>> =
            send(HttpMethod.POST, params, requestOptions, params._body())

        /**
         * Both endpoints share the path organization/service_tier_settings. The lambda before the
         * handler is the one sendAsync is given to validate the decoded settings, and the trailing
         * lambda decodes the response.
         */
        private fun send(method: HttpMethod, params: Params, requestOptions: RequestOptions, body: Any?) =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOf("organization", "service_tier_settings"),
                body,
                { settings: OrganizationServiceTierSettings -> settings.validate() },
            ) { settingsHandler.handle(it) }
    }
}
