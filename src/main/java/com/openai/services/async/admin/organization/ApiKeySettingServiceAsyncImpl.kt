/*
 * Implements reading and changing the organization's API key settings as asynchronous calls: GET and POST on
 * /organization/api_key_settings, each sent through ClientOptions.sendAsync.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendAsync
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingRetrieveParams
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingUpdateParams
import com.openai.models.admin.organization.apikeysettings.OrganizationApiKeySettings
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Parsed calls go through the raw-response service and then call parse() on its result.
 * withOptions makes a new instance rather than changing this one.
 */
class ApiKeySettingServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    ApiKeySettingServiceAsync {

    /**
     * Created on first use and reused; it shares this service's ClientOptions.
     */
    private val withRawResponse: ApiKeySettingServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): ApiKeySettingServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder started from the current options. This instance keeps its own
     * options, and the returned instance uses the rebuilt ones.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ApiKeySettingServiceAsync =
        ApiKeySettingServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * If the raw future fails, thenApply skips parse() and the returned future fails the same way.
     */
    override fun retrieve(
        params: ApiKeySettingRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<OrganizationApiKeySettings> = withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun update(
        params: ApiKeySettingUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<OrganizationApiKeySettings> = withRawResponse().update(params, requestOptions).thenApply { it.parse() }

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ApiKeySettingServiceAsync.WithRawResponse {

        /**
         * Made once per instance from the client's JSON mapper and used by every call's response
         * handler.
         */
        private val settingsHandler = jsonHandler<OrganizationApiKeySettings>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ApiKeySettingServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Sent as GET with a null body, since reading takes none.
         */
        override fun retrieve(
            params: ApiKeySettingRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> = send(HttpMethod.GET, params, requestOptions, null)

        /**
         * Sent as POST, carrying params._body() as the request body.
         */
        override fun update(
            params: ApiKeySettingUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<OrganizationApiKeySettings>> =
            send(HttpMethod.POST, params, requestOptions, params._body())

        /**
         * Both calls share this method. The path segments name /organization/api_key_settings, the
         * first lambda calls validate() on the parsed settings, and the last lambda hands the
         * response to settingsHandler; when each runs is left to sendAsync.
         */
        private fun send(method: HttpMethod, params: Params, requestOptions: RequestOptions, body: Any?) =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOf("organization", "api_key_settings"),
                body,
                { settings: OrganizationApiKeySettings -> settings.validate() },
            ) { settingsHandler.handle(it) }
    }
}
