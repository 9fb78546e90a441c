/*
 * Asynchronous counterpart of the blocking health alert page, holding one parsed response together
 * with the service, params and executor used to continue the listing. Items, `hasNextPage` and
 * `nextPageParams` follow the same rules as the blocking page. `nextPage` returns a
 * `CompletableFuture` from the async service. `autoPager` passes this page and the stored executor
 * to `AutoPagerAsync`. All four values are set once through `Builder`.
 */
package com.openai.models.admin.organization.health.alerts

import com.openai.core.AutoPagerAsync
import com.openai.core.PageAsync
import com.openai.core.checkRequired
import com.openai.services.async.admin.organization.health.AlertServiceAsync
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A single page of health alerts returned by [AlertServiceAsync.list]. */
class AlertListPageAsync
/**
 * Only `Builder.build` calls this, after each of the four values has gone through `checkRequired`.
 */
private constructor(
  private val service: AlertServiceAsync,
  private val streamHandlerExecutor: Executor,
  private val params: AlertListParams,
  private val response: AlertListPageResponse,
) : PageAsync<HealthAlert> {

  /** @see PageAsync.items */
  fun data(): List<HealthAlert> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when `has_more` is absent from the response.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<HealthAlert> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // Example: `has_more` absent with two items gives true, so paging continues; `has_more` false,
    // or an empty page, gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * item on this page.
   */
  override fun nextPageParams(): AlertListParams {
    // When present, the response's `last_id` is used directly as the next `after` cursor.
    val envelopeCursor = response._lastId().getOptional("last_id")
    if (envelopeCursor.isPresent) {
      return params.toBuilder().after(envelopeCursor).build()
    }
    // Precondition: the page holds at least one item; `hasNextPage` is false otherwise.
    val lastItemId = items().last()._id().getOptional("id")
    return params.toBuilder().after(lastItemId).build()
  }

  // The next params are built synchronously before the service call, so an error there is thrown
  // directly and not through the returned future. Check `hasNextPage` first.
  override fun nextPage(): CompletableFuture<AlertListPageAsync> = service.list(nextPageParams())

  // The stored executor is handed to `AutoPagerAsync` together with this page.
  fun autoPager(): AutoPagerAsync<HealthAlert> =
    AutoPagerAsync.from(this, streamHandlerExecutor)

  /** The parameters that were used to request this page. */
  fun params(): AlertListParams = params

  /** The response that this page was parsed from. */
  fun response(): AlertListPageResponse = response

  // Copies all four values, so a modified copy keeps the same service and executor unless they are
  // replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: AlertServiceAsync? = null
    private var streamHandlerExecutor: Executor? = null
    private var params: AlertListParams? = null
    private var response: AlertListPageResponse? = null

    @JvmSynthetic
    internal fun from(alertListPageAsync: AlertListPageAsync) = apply {
      service = alertListPageAsync.service
      streamHandlerExecutor = alertListPageAsync.streamHandlerExecutor
      params = alertListPageAsync.params
      response = alertListPageAsync.response
    }

    fun service(service: AlertServiceAsync) = apply { this.service = service }

    /**
     * Required by `build`, because this field has no default value.
     */
    fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
      this.streamHandlerExecutor = streamHandlerExecutor
    }

    /** The parameters that were used to request this page. */
    fun params(params: AlertListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: AlertListPageResponse) = apply { this.response = response }

    /**
     * `checkRequired` is applied to each of the four values before construction, the executor
     * included.
     */
    fun build(): AlertListPageAsync =
      AlertListPageAsync(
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

    return other is AlertListPageAsync &&
      service == other.service &&
      streamHandlerExecutor == other.streamHandlerExecutor &&
      params == other.params &&
      response == other.response
  }

  // Includes the executor, matching the fields compared in `equals`.
  override fun hashCode(): Int = Objects.hash(service, streamHandlerExecutor, params, response)

  override fun toString() =
    "AlertListPageAsync{service=$service, streamHandlerExecutor=$streamHandlerExecutor, params=$params, response=$response}"
}
