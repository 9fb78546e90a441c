/*
 * Chat completions as blocking calls: client.chat().completions().create(params) sends POST
 * /chat/completions through ClientOptions.sendBlocking and returns the decoded ChatCompletion.
 */
package com.openai.services.blocking.chat

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.handlers.jsonHandler
import com.openai.core.http.HttpMethod
import com.openai.core.sendBlocking
import com.openai.models.chat.completions.ChatCompletion
import com.openai.models.chat.completions.ChatCompletionCreateParams

/**
 * Exposes only completions(); the blocking call itself lives on CompletionService.
 */
interface ChatService {

    fun completions(): CompletionService
}

interface CompletionService {

    fun create(params: ChatCompletionCreateParams, requestOptions: RequestOptions = RequestOptions.none()): ChatCompletion

    fun create(params: ChatCompletionCreateParams): ChatCompletion = create(params, RequestOptions.none())
}

class ChatServiceImpl internal constructor(private val clientOptions: ClientOptions) : ChatService {

    /**
     * Created on the first completions() call and returned on every later one, so all callers
     * share one CompletionServiceImpl and its handler.
     */
    private val completions: CompletionService by lazy { CompletionServiceImpl(clientOptions) }

    override fun completions(): CompletionService = completions
}

class CompletionServiceImpl internal constructor(private val clientOptions: ClientOptions) : CompletionService {

    /**
     * One JSON handler per service, built from the options' jsonMapper and reused by every create
     * call.
     */
    private val handler = jsonHandler<ChatCompletion>(clientOptions.jsonMapper())

    /**
     * Posts params._body() to the segments chat and completions, passes a lambda that runs
     * validate() on the decoded ChatCompletion, decodes with handler, and calls parse() to return
     * the model instead of the HttpResponseFor wrapper.
     */
    override fun create(params: ChatCompletionCreateParams, requestOptions: RequestOptions): ChatCompletion =
        clientOptions
            .sendBlocking(
                HttpMethod.POST,
                params,
                requestOptions,
                listOf("chat", "completions"),
                params._body(),
                { completion: ChatCompletion -> completion.validate() },
            ) { handler.handle(it) }
            .parse()
}
