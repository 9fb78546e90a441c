/*
 * Implements the organization health alert rule endpoints as asynchronous calls. The outer service
 * parses what WithRawResponseImpl returns. WithRawResponseImpl sends each request through
 * ClientOptions.sendAsync, which prepares it with bearer authentication and lets errorHandler
 * check the answer before the endpoint's JSON handler decodes it, validating the model when
 * response validation is on.
 */
package com.openai.services.async.admin.organization.health

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.sendAsync
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponse.Handler
import com.openai.core.http.HttpResponseFor
import com.openai.core.Params
import com.openai.models.admin.organization.health.alertrules.AlertRuleCreateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleDeleteParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleListPageAsync
import com.openai.models.admin.organization.health.alertrules.AlertRuleListPageResponse
import com.openai.models.admin.organization.health.alertrules.AlertRuleListParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleRetrieveParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleUpdateParams
import com.openai.models.admin.organization.health.alertrules.DeletedHealthAlertRule
import com.openai.models.admin.organization.health.alertrules.HealthAlertRule
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Maps five alert rule operations onto one private send helper, so that path building, validation
 * and decoding stay in one place. The raw methods choose the HTTP method, whether the rule id
 * joins the path, whether a body is sent, and which of three JSON handlers decodes the answer. The
 * three calls that take an id check it before building the request. create and list address the
 * collection itself. A list call returns a page that holds its own new service, so later pages can
 * be fetched from that page.
 */
class AlertRuleServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    AlertRuleServiceAsync {

    /**
     * Lazy, so the raw service and its three handlers are built only when a call needs them, and
     * every call on this instance then shares them.
     */
    private val withRawResponse: AlertRuleServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AlertRuleServiceAsync.WithRawResponse = withRawResponse

    /**
     * The new service gets options rebuilt with the modifier applied, while this instance keeps
     * the options it already has.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertRuleServiceAsync =
        AlertRuleServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Each public call returns the raw call's future mapped through parse(), so a failure of the
     * raw future passes through thenApply to the returned future.
     */
    override fun create(
        params: AlertRuleCreateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HealthAlertRule> =
        // post /organization/health/alert_rules
        withRawResponse().create(params, requestOptions).thenApply { it.parse() }

    override fun retrieve(
        params: AlertRuleRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HealthAlertRule> =
        // get /organization/health/alert_rules/{alert_rule_id}
        withRawResponse().retrieve(params, requestOptions).thenApply { it.parse() }

    override fun update(
        params: AlertRuleUpdateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<HealthAlertRule> =
        // post /organization/health/alert_rules/{alert_rule_id}
        withRawResponse().update(params, requestOptions).thenApply { it.parse() }

    override fun list(
        params: AlertRuleListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AlertRuleListPageAsync> =
        // get /organization/health/alert_rules
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun delete(
        params: AlertRuleDeleteParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<DeletedHealthAlertRule> =
        // delete /organization/health/alert_rules/{alert_rule_id}
        withRawResponse().delete(params, requestOptions).thenApply { it.parse() }

    /**
     * In this raw variant, each method's future completes with the HTTP response wrapped around
     * its decoded value, which the outer service then parses.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AlertRuleServiceAsync.WithRawResponse {

        /**
         * The qualified name still refers to this nested class, so the result is a raw service
         * over the rebuilt options.
         */
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AlertRuleServiceAsync.WithRawResponse =
            AlertRuleServiceAsyncImpl.WithRawResponseImpl(
                clientOptions.toBuilder().apply(modifier::accept).build()
            )

        /**
         * create, retrieve and update all answer with a single rule, so they share this handler.
         */
        private val ruleHandler: Handler<HealthAlertRule> = jsonHandler<HealthAlertRule>(clientOptions.jsonMapper())

        /**
         * Decodes only the response body of a list call; the page around it is built in list.
         */
        private val listHandler: Handler<AlertRuleListPageResponse> =
            jsonHandler<AlertRuleListPageResponse>(clientOptions.jsonMapper())

        private val deleteHandler: Handler<DeletedHealthAlertRule> =
            jsonHandler<DeletedHealthAlertRule>(clientOptions.jsonMapper())

        /**
         * No id segment is added, because a new rule is posted to the collection with its body
         * taken from params.
         */
        override fun create(
            params: AlertRuleCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            send(HttpMethod.POST, params, requestOptions, null, params._body()) { ruleHandler.handle(it) }

        override fun retrieve(
            params: AlertRuleRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> {
            // The id becomes a path segment, so it is checked before the request is built.
            checkRequired("alertRuleId", params.alertRuleId().getOrNull())
            // The path segment comes from params._pathParam(0), not from the value just checked.
            return send(HttpMethod.GET, params, requestOptions, params._pathParam(0), null) { ruleHandler.handle(it) }
        }

        override fun update(
            params: AlertRuleUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> {
            // If checkRequired throws, it does so from this call directly, before any future
            // exists, rather than through the returned future.
            checkRequired("alertRuleId", params.alertRuleId().getOrNull())
            // Same path as retrieve, but sent as a POST with the changes in the body.
            return send(HttpMethod.POST, params, requestOptions, params._pathParam(0), params._body()) {
                ruleHandler.handle(it)
            }
        }

        /**
         * The list decoder builds the whole page, so sendAsync receives an AlertRuleListPageAsync,
         * and the page branch of the validator checks that page's response.
         */
        override fun list(
            params: AlertRuleListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AlertRuleListPageAsync>> =
            send(HttpMethod.GET, params, requestOptions, null, null) { response ->
                // The page carries a new non-raw service over the same options, so nextPage()
                // lists with the same settings.
                AlertRuleListPageAsync.builder()
                    .service(AlertRuleServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(listHandler.handle(response))
                    .build()
            }

        /**
         * Delete decodes with its own handler, because the answer is a DeletedHealthAlertRule
         * rather than a rule.
         */
        override fun delete(
            params: AlertRuleDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<DeletedHealthAlertRule>> {
            // Same check as in retrieve and update, made before the request is built.
            checkRequired("alertRuleId", params.alertRuleId().getOrNull())
            return send(HttpMethod.DELETE, params, requestOptions, params._pathParam(0), null) {
                deleteHandler.handle(it)
            }
        }

        /** Sends one request under /organization/health/alert_rules, with the id as the last segment when given. */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            alertRuleId: String?,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): CompletableFuture<HttpResponseFor<T>> =
            clientOptions.sendAsync(
                method,
                params,
                requestOptions,
                listOfNotNull("organization", "health", "alert_rules", alertRuleId),
                body,
                { result: T ->
                    when (result) {
                        is HealthAlertRule -> result.validate()
                        is AlertRuleListPageAsync -> result.response().validate()
                        is DeletedHealthAlertRule -> result.validate()
                    }
                },
                decode = decode,
            )
    }
}
