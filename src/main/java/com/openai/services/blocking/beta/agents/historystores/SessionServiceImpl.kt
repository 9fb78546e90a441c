/*
 * Implements a history store's sessions as blocking calls under
 * /agents/history_stores/{store_id}/sessions, each sent through ClientOptions.sendBlocking with the
 * beta header.
 */
package com.openai.services.blocking.beta.agents.historystores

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
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSession
import com.openai.models.beta.agents.historystores.sessions.HistoryStoreSessionDeleted
import com.openai.models.beta.agents.historystores.sessions.SessionCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionDeleteParams
import com.openai.models.beta.agents.historystores.sessions.SessionListPage
import com.openai.models.beta.agents.historystores.sessions.SessionListPageResponse
import com.openai.models.beta.agents.historystores.sessions.SessionListParams
import com.openai.models.beta.agents.historystores.sessions.SessionRetrieveParams
import java.util.function.Consumer
import kotlin.jvm.optionals.getOrNull

/**
 * The four call methods each delegate to the raw-response view and call parse() on what it
 * returns, so all HTTP work lives in WithRawResponseImpl and this class only unwraps the decoded
 * body.
 */
class SessionServiceImpl internal constructor(private val clientOptions: ClientOptions) : SessionService {

    /**
     * Built on first use through lazy, whose default mode synchronizes that initialization, and
     * then reused by every call on this instance.
     */
    private val withRawResponse: SessionService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): SessionService.WithRawResponse = withRawResponse

    /**
     * Runs the modifier on a builder from toBuilder() and returns a new SessionServiceImpl over
     * the built options; this instance keeps its own clientOptions val.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService =
        SessionServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun create(params: SessionCreateParams, requestOptions: RequestOptions): HistoryStoreSession =
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): HistoryStoreSession =
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun list(params: SessionListParams, requestOptions: RequestOptions): SessionListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun delete(params: SessionDeleteParams, requestOptions: RequestOptions): HistoryStoreSessionDeleted =
        withRawResponse().delete(params, requestOptions).parse()

    /**
     * Each method checks one id, picks its path params and body, and hands send a decoder; the
     * result stays wrapped as HttpResponseFor. In send, the validation lambda goes by the result's
     * runtime type: a session or a deletion is validated directly, a page through its response(),
     * and any other type matches no branch.
     */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        SessionService.WithRawResponse {

        // The three handlers are built once per instance from the options' jsonMapper; create and
        // retrieve share sessionHandler because both decode a HistoryStoreSession.
        private val sessionHandler = jsonHandler<HistoryStoreSession>(clientOptions.jsonMapper())

        private val listHandler = jsonHandler<SessionListPageResponse>(clientOptions.jsonMapper())

        private val deleteHandler = jsonHandler<HistoryStoreSessionDeleted>(clientOptions.jsonMapper())

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): SessionService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun create(params: SessionCreateParams, requestOptions: RequestOptions): HttpResponseFor<HistoryStoreSession> {
            // Only storeId is passed to checkRequired, with its Optional unwrapped to null when
            // unset; the single path param becomes ids[0] in send, so the path is
            // agents/history_stores/{first}/sessions.
            checkRequired("storeId", params.storeId().getOrNull())
            return send(HttpMethod.POST, params, requestOptions, listOf(params._pathParam(0)), params._body()) {
                sessionHandler.handle(it)
            }
        }

        override fun retrieve(params: SessionRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<HistoryStoreSession> {
            // Checks sessionId; with path params a and b, send builds
            // agents/history_stores/a/sessions/b, and this GET has no body.
            checkRequired("sessionId", params.sessionId().getOrNull())
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0), params._pathParam(1)), null) {
                sessionHandler.handle(it)
            }
        }

        override fun list(params: SessionListParams, requestOptions: RequestOptions): HttpResponseFor<SessionListPage> {
            checkRequired("storeId", params.storeId().getOrNull())
            return send(HttpMethod.GET, params, requestOptions, listOf(params._pathParam(0)), null) {
                // Decodes the body as SessionListPageResponse and wraps it in a SessionListPage
                // along with the original params and a new SessionServiceImpl built from this
                // view's options, so options changed through withOptions on this view also reach
                // the page's service.
                SessionListPage.builder()
                    .service(SessionServiceImpl(clientOptions))
                    .params(params)
                    .response(listHandler.handle(it))
                    .build()
            }
        }

        override fun delete(params: SessionDeleteParams, requestOptions: RequestOptions): HttpResponseFor<HistoryStoreSessionDeleted> {
            checkRequired("sessionId", params.sessionId().getOrNull())
            val path = listOf(params._pathParam(0), params._pathParam(1))
            // Unlike create, the body comes from an Optional and is passed as null when absent;
            // the path has the same two ids as retrieve.
            return send(HttpMethod.DELETE, params, requestOptions, path, params._body().getOrNull()) { deleteHandler.handle(it) }
        }

        /** Sends one request under /agents/history_stores/{store_id}/sessions; [ids] go around "sessions". */
        private fun <T> send(
            method: HttpMethod,
            params: Params,
            requestOptions: RequestOptions,
            ids: List<String>,
            body: Any?,
            decode: (HttpResponse) -> T,
        ): HttpResponseFor<T> =
            clientOptions.sendBlocking(
                method,
                params,
                requestOptions,
                listOf("agents", "history_stores", ids[0], "sessions") + ids.drop(1),
                body,
                { result: T ->
                    when (result) {
                        is HistoryStoreSession -> result.validate()
                        is SessionListPage -> result.response().validate()
                        is HistoryStoreSessionDeleted -> result.validate()
                    }
                },
                DEFAULT_HEADERS,
                decode,
            )
    }

    companion object {

        /**
         * Passed as the headers argument of every sendBlocking call made through send, so all four
         * session requests carry it.
         */
        private val DEFAULT_HEADERS: Headers = Headers.builder().put("OpenAI-Beta", "agents=v1").build()
    }
}
