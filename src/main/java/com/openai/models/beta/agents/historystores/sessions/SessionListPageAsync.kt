/*
 * Asynchronous counterpart of the blocking session page, holding one parsed response together with
 * the service, params and executor used to continue the listing. Items, `hasNextPage` and
 * `nextPageParams` follow the same rules as the blocking page. `nextPage` returns a
 * `CompletableFuture` from the async service. `autoPager` passes this page and the stored executor
 * to `AutoPagerAsync`. All four values are set once through `Builder`.
 */
package com.openai.models.beta.agents.historystores.sessions

import com.openai.core.AutoPagerAsync
import com.openai.core.PageAsync
import com.openai.core.checkRequired
import com.openai.services.async.beta.agents.historystores.SessionServiceAsync
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A single page of the sessions of one history store returned by [SessionServiceAsync.list]. */
class SessionListPageAsync
/**
 * Only `Builder.build` calls this, after each of the four values has gone through `checkRequired`.
 */
private constructor(
  private val service: SessionServiceAsync,
  private val streamHandlerExecutor: Executor,
  private val params: SessionListParams,
  private val response: SessionListPageResponse,
) : PageAsync<HistoryStoreSession> {

  /** @see PageAsync.items */
  fun data(): List<HistoryStoreSession> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when `has_more` is absent from the response.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<HistoryStoreSession> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // Example: `has_more` absent with two items gives true, so paging continues; `has_more` false,
    // or an empty page, gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * session on this page.
   */
  override fun nextPageParams(): SessionListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): CompletableFuture<SessionListPageAsync> = service.list(nextPageParams())

  // The stored executor is handed to `AutoPagerAsync` together with this page.
  fun autoPager(): AutoPagerAsync<HistoryStoreSession> =
    AutoPagerAsync.from(this, streamHandlerExecutor)

  /** The parameters that were used to request this page. */
  fun params(): SessionListParams = params

  /** The response that this page was parsed from. */
  fun response(): SessionListPageResponse = response

  // Copies all four values, so a modified copy keeps the same service and executor unless they are
  // replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: SessionServiceAsync? = null
    private var streamHandlerExecutor: Executor? = null
    private var params: SessionListParams? = null
    private var response: SessionListPageResponse? = null

    @JvmSynthetic
    internal fun from(sessionListPageAsync: SessionListPageAsync) = apply {
      service = sessionListPageAsync.service
      streamHandlerExecutor = sessionListPageAsync.streamHandlerExecutor
      params = sessionListPageAsync.params
      response = sessionListPageAsync.response
    }

    fun service(service: SessionServiceAsync) = apply { this.service = service }

    /**
     * Required by `build`, because this field has no default value.
     */
    fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
      this.streamHandlerExecutor = streamHandlerExecutor
    }

    /** The parameters that were used to request this page. */
    fun params(params: SessionListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: SessionListPageResponse) = apply { this.response = response }

    /**
     * `checkRequired` is applied to each of the four values before construction, the executor
     * included.
     */
    fun build(): SessionListPageAsync =
      SessionListPageAsync(
        checkRequired("service", service),
        checkRequired("streamHandlerExecutor", streamHandlerExecutor),
        checkRequired("params", params),
        checkRequired("response", response),
      )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is SessionListPageAsync &&
      service == other.service &&
      streamHandlerExecutor == other.streamHandlerExecutor &&
      params == other.params &&
      response == other.response
  }

  // Includes the executor, matching the fields compared in `equals`.
  override fun hashCode(): Int = Objects.hash(service, streamHandlerExecutor, params, response)

  override fun toString() =
    "SessionListPageAsync{service=$service, streamHandlerExecutor=$streamHandlerExecutor, params=$params, response=$response}"
}
