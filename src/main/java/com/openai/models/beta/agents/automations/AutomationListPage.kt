/*
 * Represents one fetched page of automations and knows how to request the next one. Items are read
 * from the response's `data` field. `hasNextPage` weighs `has_more` against the item count,
 * `nextPageParams` copies the original params with a new `after` cursor, and `nextPage` sends
 * those params to the same service. `autoPager` hands this page to `AutoPager` to walk the pages
 * that follow. The three values are set once through `Builder` and are not changed afterwards.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.AutoPager
import com.openai.core.Page
import com.openai.core.checkRequired
import com.openai.services.blocking.beta.agents.AutomationService
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A single page of automations returned by [AutomationService.list]. */
class AutomationListPage
/**
 * Reachable only through `Builder.build`, which passes the service, params and response through
 * `checkRequired` before they reach these non-null parameters.
 */
private constructor(
  private val service: AutomationService,
  private val params: AutomationListParams,
  private val response: AutomationListPageResponse,
) : Page<Automation> {

  /** @see Page.items */
  fun data(): List<Automation> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when the response carries no `has_more` value.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<Automation> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // For example, `has_more` false gives false, `has_more` missing with three items gives true,
    // and `has_more` true with zero items gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * item on this page.
   */
  override fun nextPageParams(): AutomationListParams {
    // A `last_id` on the response takes priority over reading the id of the last item.
    val envelopeCursor = response._lastId().getOptional("last_id")
    if (envelopeCursor.isPresent) {
      return params.toBuilder().after(envelopeCursor).build()
    }
    // Requires a non-empty page, because `last()` throws NoSuchElementException on an empty list;
    // `hasNextPage` reports false for an empty page.
    val lastItemId =
      items()
        .last()
        .accept(
          object : Automation.Visitor<Optional<String>> {
            // Each automation variant exposes its own `id`, so the visitor reads it from whichever
            // kind the last item is.
            override fun visitPeriodic(periodic: PeriodicAutomation): Optional<String> =
              periodic._id().getOptional("id")

            override fun visitOnce(once: OneTimeAutomation): Optional<String> =
              once._id().getOptional("id")
          }
        )
    return params.toBuilder().after(lastItemId).build()
  }

  // Sends a fresh request with the derived params; call it only after `hasNextPage` returns true.
  override fun nextPage(): AutomationListPage = service.list(nextPageParams())

  fun autoPager(): AutoPager<Automation> = AutoPager.from(this)

  /** The parameters that were used to request this page. */
  fun params(): AutomationListParams = params

  /** The response that this page was parsed from. */
  fun response(): AutomationListPageResponse = response

  // Copies the service, params and response, so a modified copy still talks to the same service
  // unless it is replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: AutomationService? = null
    private var params: AutomationListParams? = null
    private var response: AutomationListPageResponse? = null

    @JvmSynthetic
    internal fun from(automationListPage: AutomationListPage) = apply {
      service = automationListPage.service
      params = automationListPage.params
      response = automationListPage.response
    }

    fun service(service: AutomationService) = apply { this.service = service }

    /** The parameters that were used to request this page. */
    fun params(params: AutomationListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: AutomationListPageResponse) = apply { this.response = response }

    fun build(): AutomationListPage =
      AutomationListPage(
        checkRequired("service", service),
        checkRequired("params", params),
        checkRequired("response", response),
      )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is AutomationListPage &&
      service == other.service &&
      params == other.params &&
      response == other.response
  }

  // Hashes the same three fields that `equals` compares, which keeps the two consistent.
  override fun hashCode(): Int = Objects.hash(service, params, response)

  override fun toString() =
    "AutomationListPage{service=$service, params=$params, response=$response}"
}
