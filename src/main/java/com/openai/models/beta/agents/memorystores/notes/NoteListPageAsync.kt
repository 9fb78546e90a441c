/*
 * Asynchronous counterpart of the blocking note page, holding one parsed response together with the
 * service, params and executor used to continue the listing. Items, `hasNextPage` and
 * `nextPageParams` follow the same rules as the blocking page. `nextPage` returns a
 * `CompletableFuture` from the async service. `autoPager` passes this page and the stored executor
 * to `AutoPagerAsync`. All four values are set once through `Builder`.
 */
package com.openai.models.beta.agents.memorystores.notes

import com.openai.core.AutoPagerAsync
import com.openai.core.PageAsync
import com.openai.core.checkRequired
import com.openai.services.async.beta.agents.memorystores.NoteServiceAsync
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A single page of the notes of one memory store returned by [NoteServiceAsync.list]. */
class NoteListPageAsync
/**
 * Only `Builder.build` calls this, after each of the four values has gone through `checkRequired`.
 */
private constructor(
  private val service: NoteServiceAsync,
  private val streamHandlerExecutor: Executor,
  private val params: NoteListParams,
  private val response: NoteListPageResponse,
) : PageAsync<MemoryNote> {

  /** @see PageAsync.items */
  fun data(): List<MemoryNote> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when `has_more` is absent from the response.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<MemoryNote> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // Example: `has_more` absent with two items gives true, so paging continues; `has_more` false,
    // or an empty page, gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * note on this page.
   */
  override fun nextPageParams(): NoteListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): CompletableFuture<NoteListPageAsync> = service.list(nextPageParams())

  // The stored executor is handed to `AutoPagerAsync` together with this page.
  fun autoPager(): AutoPagerAsync<MemoryNote> =
    AutoPagerAsync.from(this, streamHandlerExecutor)

  /** The parameters that were used to request this page. */
  fun params(): NoteListParams = params

  /** The response that this page was parsed from. */
  fun response(): NoteListPageResponse = response

  // Copies all four values, so a modified copy keeps the same service and executor unless they are
  // replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: NoteServiceAsync? = null
    private var streamHandlerExecutor: Executor? = null
    private var params: NoteListParams? = null
    private var response: NoteListPageResponse? = null

    @JvmSynthetic
    internal fun from(noteListPageAsync: NoteListPageAsync) = apply {
      service = noteListPageAsync.service
      streamHandlerExecutor = noteListPageAsync.streamHandlerExecutor
      params = noteListPageAsync.params
      response = noteListPageAsync.response
    }

    fun service(service: NoteServiceAsync) = apply { this.service = service }

    /**
     * Required by `build`, because this field has no default value.
     */
    fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
      this.streamHandlerExecutor = streamHandlerExecutor
    }

    /** The parameters that were used to request this page. */
    fun params(params: NoteListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: NoteListPageResponse) = apply { this.response = response }

    /**
     * `checkRequired` is applied to each of the four values before construction, the executor
     * included.
     */
    fun build(): NoteListPageAsync =
      NoteListPageAsync(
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

    return other is NoteListPageAsync &&
      service == other.service &&
      streamHandlerExecutor == other.streamHandlerExecutor &&
      params == other.params &&
      response == other.response
  }

  // Includes the executor, matching the fields compared in `equals`.
  override fun hashCode(): Int = Objects.hash(service, streamHandlerExecutor, params, response)

  override fun toString() =
    "NoteListPageAsync{service=$service, streamHandlerExecutor=$streamHandlerExecutor, params=$params, response=$response}"
}
