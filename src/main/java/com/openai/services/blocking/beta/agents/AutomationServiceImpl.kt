/*
 * Implements the beta agent automations endpoints as blocking calls. Each public method runs the
 * matching raw call and parses it; the raw calls send through ClientOptions.sendBlocking with the
 * beta header, under /agents/automations.
 */
package com.openai.services.blocking.beta.agents

import com.openai.core.ClientOptions
import com.openai.core.Params
import com.openai.core.RequestOptions
import com.openai.core.checkRequired
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.Headers
import com.openai.core.http.HttpMethod
import com.openai.core.http.HttpResponse
import com.openai.core.http.HttpResponseFor
import com.openai.core.sendBlocking
import com.openai.models.beta.agents.automations.Automation
import com.openai.models.beta.agents.automations.AutomationCreateParams
import com.openai.models.beta.agents.automations.AutomationDeleteParams
import com.openai.models.beta.agents.automations.AutomationDeleted
import com.openai.models.beta.agents.automations.AutomationListPage
import com.openai.models.beta.agents.automations.AutomationListPageResponse
import com.openai.models.beta.agents.automations.AutomationListParams
import com.openai.models.beta.agents.automations.AutomationPauseParams
import com.openai.models.beta.agents.automations.AutomationResumeParams
import com.openai.models.beta.agents.automations.AutomationRetrieveParams
import com.openai.models.beta.agents.automations.AutomationUpdateParams
import com.openai.services.blocking.beta.agents.automations.InvocationService
import com.openai.services.blocking.beta.agents.automations.InvocationServiceImpl
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * Public calls run the matching raw call and parse() its HttpResponseFor into the model before
 * returning, so they block until the response is read. Options stay fixed per instance. The
 * invocations child is built lazily from the same options.
 */
class AutomationServiceImpl internal constructor(private val clientOptions: ClientOptions) : AutomationService {

    /**
     * Created on first withRawResponse() call and then reused, so its handlers and nested raw
     * invocations service exist once per instance.
     */
    private val withRawResponse: AutomationService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    /**
     * This object is separate from the one behind withRawResponse().invocations(). Both are built
     * from the same clientOptions but cached independently.
     */
    private val invocations: InvocationService by lazy { InvocationServiceImpl(clientOptions) }

    override fun withRawResponse(): AutomationService.WithRawResponse = withRawResponse

    /**
     * The modifier edits a copy from toBuilder(). The new service starts with fresh lazy children,
     * so its invocations and raw objects use the changed options, while this instance keeps the
     * old ones.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AutomationService =
        AutomationServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun invocations(): InvocationService = invocations

    /**
     * parse() turns the raw response into an Automation. This instance never closes the raw
     * response itself.
     */
    override fun create(params: AutomationCreateParams, requestOptions: RequestOptions): Automation =
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: AutomationRetrieveParams, requestOptions: RequestOptions): Automation =
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: AutomationUpdateParams, requestOptions: RequestOptions): Automation =
        withRawResponse().update(params, requestOptions).parse()

    override fun list(params: AutomationListParams, requestOptions: RequestOptions): AutomationListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun delete(params: AutomationDeleteParams, requestOptions: RequestOptions): AutomationDeleted =
        withRawResponse().delete(params, requestOptions).parse()

    override fun pause(params: AutomationPauseParams, requestOptions: RequestOptions): Automation =
        withRawResponse().pause(params, requestOptions).parse()

    override fun resume(params: AutomationResumeParams, requestOptions: RequestOptions): Automation =
        withRawResponse().resume(params, requestOptions).parse()

    /**
     * Raw automation calls. Each method sets the HTTP method, the path segments after
     * agents/automations and the body, then passes a body decoder to send.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AutomationService.WithRawResponse {

        // Used by create, retrieve, update, pause and resume, which all answer with a single
        // Automation.
        private val automationHandler = jsonHandler<Automation>(clientOptions.jsonMapper())

        // Decodes just the list response body. The list method wraps it into an
        // AutomationListPage.
        private val listHandler = jsonHandler<AutomationListPageResponse>(clientOptions.jsonMapper())

        // send's validation step recognizes Automation, AutomationListPage (by validating its
        // inner response) and AutomationDeleted. The when has no else branch, so other decoded
        // types go unchecked.
        private val deleteHandler = jsonHandler<AutomationDeleted>(clientOptions.jsonMapper())

        // Built lazily from this raw object's clientOptions. After withOptions it is rebuilt from
        // the changed options, because the new raw object has its own lazy property.
        private val invocations: InvocationService.WithRawResponse by lazy {
            InvocationServiceImpl.WithRawResponseImpl(clientOptions)
        }

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AutomationService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun invocations(): InvocationService.WithRawResponse = invocations

        // Only create and list send an empty segment list, so they hit agents/automations itself.
        // No id is checked because create has none.
        override fun create(params: AutomationCreateParams, requestOptions: RequestOptions): HttpResponseFor<Automation> =
            send(HttpMethod.POST, params, requestOptions, listOf(), params._body()) { automationHandler.handle(it) }

        override fun retrieve(params: AutomationRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<Automation> {
            // The automation id is checked by name before _pathParam(0) is read into the path.
            checkRequired("automationId", params.automationId().getOrNull())
            // One id gives agents/automations/a1 for automation a1. As a GET, the request sends no
            // body.
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0)), null) {
                automationHandler.handle(it)
            }
        }

        override fun update(params: AutomationUpdateParams, requestOptions: RequestOptions): HttpResponseFor<Automation> {
            checkRequired("automationId", params.automationId().getOrNull())
            // update uses POST to the same single-id path as retrieve and sends _body().
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0)), params._body()) {
                automationHandler.handle(it)
            }
        }

        override fun list(params: AutomationListParams, requestOptions: RequestOptions): HttpResponseFor<AutomationListPage> =
            send(HttpMethod.GET, params, requestOptions, listOf(), null) {
                // The page receives a new AutomationServiceImpl over this object's clientOptions,
                // the original params and the decoded body. Unlike the async pages, no stream
                // handler executor is given here.
                AutomationListPage.builder()
                    .service(AutomationServiceImpl(clientOptions))
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }

        override fun delete(params: AutomationDeleteParams, requestOptions: RequestOptions): HttpResponseFor<AutomationDeleted> {
            checkRequired("automationId", params.automationId().getOrNull())
            // An absent delete body becomes null through getOrNull(), so the DELETE then carries
            // none.
            return send(HttpMethod.DELETE, params, requestOptions, listOf(params._pathParam(0)), params._body().getOrNull()) {
                deleteHandler.handle(it)
            }
        }

        override fun pause(params: AutomationPauseParams, requestOptions: RequestOptions): HttpResponseFor<Automation> {
            checkRequired("automationId", params.automationId().getOrNull())
            // The action name follows the id: automation a1 gives agents/automations/a1/pause. The
            // body is optional and sent as null when absent.
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0), "pause"), params._body().getOrNull()) {
                automationHandler.handle(it)
            }
        }

        override fun resume(params: AutomationResumeParams, requestOptions: RequestOptions): HttpResponseFor<Automation> {
            checkRequired("automationId", params.automationId().getOrNull())
            // Same layout as pause, with the last segment set to resume, for example
            // agents/automations/a1/resume.
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0), "resume"), params._body().getOrNull()) {
                automationHandler.handle(it)
            }
        }

        /** Sends one request under /agents/automations, with the beta header. */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            path: List<String>,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): HttpResponseFor<T> =
            clientOptions.sendBlocking(
                method,
                params,
                requestOptions,
                PATH + path,
                body,
                { result: T ->
                    when (result) {
                        is Automation -> result.validate()
                        is AutomationListPage -> result.response().validate()
                        is AutomationDeleted -> result.validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Prefix for every automation request. send appends the method's segments, so an empty
         * list targets the collection itself.
         */
        private val PATH = listOf("agents", "automations")

        /**
         * Built once and passed by send to sendBlocking on every request, so all automation calls
         * carry OpenAI-Beta: agents=v1.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
