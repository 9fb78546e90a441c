/*
 * Asynchronous counterpart of the blocking memory store page, holding one parsed response together
 * with the service, params and executor used to continue the listing. Items, `hasNextPage` and
 * `nextPageParams` follow the same rules as the blocking page. `nextPage` returns a
 * `CompletableFuture` from the async service. `autoPager` passes this page and the stored executor
 * to `AutoPagerAsync`. All four values are set once through `Builder`.
 */
package com.openai.models.beta.agents.memorystores

import com.openai.core.AutoPagerAsync
import com.openai.core.PageAsync
import com.openai.core.checkRequired
import com.openai.services.async.beta.agents.MemoryStoreServiceAsync
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A single page of memory stores returned by [MemoryStoreServiceAsync.list]. */
class MemoryStoreListPageAsync
/**
 * Only `Builder.build` calls this, after each of the four values has gone through `checkRequired`.
 */
private constructor(
  private val service: MemoryStoreServiceAsync,
  private val streamHandlerExecutor: Executor,
  private val params: MemoryStoreListParams,
  private val response: MemoryStoreListPageResponse,
) : PageAsync<MemoryStore> {

  /** @see PageAsync.items */
  fun data(): List<MemoryStore> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when `has_more` is absent from the response.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<MemoryStore> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // Example: `has_more` absent with two items gives true, so paging continues; `has_more` false,
    // or an empty page, gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * memory store on this page.
   */
  override fun nextPageParams(): MemoryStoreListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): CompletableFuture<MemoryStoreListPageAsync> = service.list(nextPageParams())

  // The stored executor is handed to `AutoPagerAsync` together with this page.
  fun autoPager(): AutoPagerAsync<MemoryStore> =
    AutoPagerAsync.from(this, streamHandlerExecutor)

  /** The parameters that were used to request this page. */
  fun params(): MemoryStoreListParams = params

  /** The response that this page was parsed from. */
  fun response(): MemoryStoreListPageResponse = response

  // Copies all four values, so a modified copy keeps the same service and executor unless they are
  // replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: MemoryStoreServiceAsync? = null
    private var streamHandlerExecutor: Executor? = null
    private var params: MemoryStoreListParams? = null
    private var response: MemoryStoreListPageResponse? = null

    @JvmSynthetic
    internal fun from(memoryStoreListPageAsync: MemoryStoreListPageAsync) = apply {
      service = memoryStoreListPageAsync.service
      streamHandlerExecutor = memoryStoreListPageAsync.streamHandlerExecutor
      params = memoryStoreListPageAsync.params
      response = memoryStoreListPageAsync.response
    }

    fun service(service: MemoryStoreServiceAsync) = apply { this.service = service }

    /**
     * Required by `build`, because this field has no default value.
     */
    fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
      this.streamHandlerExecutor = streamHandlerExecutor
    }

    /** The parameters that were used to request this page. */
    fun params(params: MemoryStoreListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: MemoryStoreListPageResponse) = apply { this.response = response }

    /**
     * `checkRequired` is applied to each of the four values before construction, the executor
     * included.
     */
    fun build(): MemoryStoreListPageAsync =
      MemoryStoreListPageAsync(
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

    return other is MemoryStoreListPageAsync &&
      service == other.service &&
      streamHandlerExecutor == other.streamHandlerExecutor &&
      params == other.params &&
      response == other.response
  }

  // Includes the executor, matching the fields compared in `equals`.
  override fun hashCode(): Int = Objects.hash(service, streamHandlerExecutor, params, response)

  override fun toString() =
    "MemoryStoreListPageAsync{service=$service, streamHandlerExecutor=$streamHandlerExecutor, params=$params, response=$response}"
}
