/*
 * Represents one fetched page of the sessions of one history store and knows how to request the
 * next one. Items are read from the response's `data` field. `hasNextPage` weighs `has_more`
 * against the item count, `nextPageParams` copies the original params with a new `after` cursor,
 * and `nextPage` sends those params to the same service. `autoPager` hands this page to `AutoPager`
 * to walk the pages that follow. The three values are set once through `Builder` and are not
 * changed afterwards.
 */
package com.openai.models.beta.agents.historystores.sessions

import com.openai.core.AutoPager
import com.openai.core.Page
import com.openai.core.checkRequired
import com.openai.services.blocking.beta.agents.historystores.SessionService
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A single page of the sessions of one history store returned by [SessionService.list]. */
class SessionListPage
/**
 * Reachable only through `Builder.build`, which passes the service, params and response through
 * `checkRequired` before they reach these non-null parameters.
 */
private constructor(
  private val service: SessionService,
  private val params: SessionListParams,
  private val response: SessionListPageResponse,
) : Page<HistoryStoreSession> {

  /** @see Page.items */
  fun data(): List<HistoryStoreSession> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when the response carries no `has_more` value.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<HistoryStoreSession> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // For example, `has_more` false gives false, `has_more` missing with three items gives true,
    // and `has_more` true with zero items gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * session on this page.
   */
  override fun nextPageParams(): SessionListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): SessionListPage = service.list(nextPageParams())

  fun autoPager(): AutoPager<HistoryStoreSession> = AutoPager.from(this)

  /** The parameters that were used to request this page. */
  fun params(): SessionListParams = params

  /** The response that this page was parsed from. */
  fun response(): SessionListPageResponse = response

  // Copies the service, params and response, so a modified copy still talks to the same service
  // unless it is replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: SessionService? = null
    private var params: SessionListParams? = null
    private var response: SessionListPageResponse? = null

    @JvmSynthetic
    internal fun from(sessionListPage: SessionListPage) = apply {
      service = sessionListPage.service
      params = sessionListPage.params
      response = sessionListPage.response
    }

    fun service(service: SessionService) = apply { this.service = service }

    /** The parameters that were used to request this page. */
    fun params(params: SessionListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: SessionListPageResponse) = apply { this.response = response }

    fun build(): SessionListPage =
      SessionListPage(
        checkRequired("service", service),
        checkRequired("params", params),
        checkRequired("response", response),
      )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is SessionListPage &&
      service == other.service &&
      params == other.params &&
      response == other.response
  }

  // Hashes the same three fields that `equals` compares, which keeps the two consistent.
  override fun hashCode(): Int = Objects.hash(service, params, response)

  override fun toString() =
    "SessionListPage{service=$service, params=$params, response=$response}"
}
