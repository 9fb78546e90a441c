/*
 * Asynchronous counterpart of the blocking health alert rule page, holding one parsed response together
 * with the service, params and executor used to continue the listing. Items, `hasNextPage` and
 * `nextPageParams` follow the same rules as the blocking page. `nextPage` returns a
 * `CompletableFuture` from the async service. `autoPager` passes this page and the stored executor
 * to `AutoPagerAsync`. All four values are set once through `Builder`.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.AutoPagerAsync
import com.openai.core.PageAsync
import com.openai.core.checkRequired
import com.openai.services.async.admin.organization.health.AlertRuleServiceAsync
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.jvm.optionals.getOrNull

/** A single page of health alert rules returned by [AlertRuleServiceAsync.list]. */
class AlertRuleListPageAsync
/**
 * Only `Builder.build` calls this, after each of the four values has gone through `checkRequired`.
 */
private constructor(
  private val service: AlertRuleServiceAsync,
  private val streamHandlerExecutor: Executor,
  private val params: AlertRuleListParams,
  private val response: AlertRuleListPageResponse,
) : PageAsync<HealthAlertRule> {

  /** @see PageAsync.items */
  fun data(): List<HealthAlertRule> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when `has_more` is absent from the response.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<HealthAlertRule> = data()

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
  override fun nextPageParams(): AlertRuleListParams {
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
  override fun nextPage(): CompletableFuture<AlertRuleListPageAsync> = service.list(nextPageParams())

  // The stored executor is handed to `AutoPagerAsync` together with this page.
  fun autoPager(): AutoPagerAsync<HealthAlertRule> =
    AutoPagerAsync.from(this, streamHandlerExecutor)

  /** The parameters that were used to request this page. */
  fun params(): AlertRuleListParams = params

  /** The response that this page was parsed from. */
  fun response(): AlertRuleListPageResponse = response

  // Copies all four values, so a modified copy keeps the same service and executor unless they are
  // replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: AlertRuleServiceAsync? = null
    private var streamHandlerExecutor: Executor? = null
    private var params: AlertRuleListParams? = null
    private var response: AlertRuleListPageResponse? = null

    @JvmSynthetic
    internal fun from(alertRuleListPageAsync: AlertRuleListPageAsync) = apply {
      service = alertRuleListPageAsync.service
      streamHandlerExecutor = alertRuleListPageAsync.streamHandlerExecutor
      params = alertRuleListPageAsync.params
      response = alertRuleListPageAsync.response
    }

    fun service(service: AlertRuleServiceAsync) = apply { this.service = service }

    /**
     * Required by `build`, because this field has no default value.
     */
    fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
      this.streamHandlerExecutor = streamHandlerExecutor
    }

    /** The parameters that were used to request this page. */
    fun params(params: AlertRuleListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: AlertRuleListPageResponse) = apply { this.response = response }

    /**
     * `checkRequired` is applied to each of the four values before construction, the executor
     * included.
     */
    fun build(): AlertRuleListPageAsync =
      AlertRuleListPageAsync(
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

    return other is AlertRuleListPageAsync &&
      service == other.service &&
      streamHandlerExecutor == other.streamHandlerExecutor &&
      params == other.params &&
      response == other.response
  }

  // Includes the executor, matching the fields compared in `equals`.
  override fun hashCode(): Int = Objects.hash(service, streamHandlerExecutor, params, response)

  override fun toString() =
    "AlertRuleListPageAsync{service=$service, streamHandlerExecutor=$streamHandlerExecutor, params=$params, response=$response}"
}
