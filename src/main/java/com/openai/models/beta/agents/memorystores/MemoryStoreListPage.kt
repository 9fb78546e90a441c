/*
 * Represents one fetched page of memory stores and knows how to request the next one. Items are
 * read from the response's `data` field. `hasNextPage` weighs `has_more` against the item count,
 * `nextPageParams` copies the original params with a new `after` cursor, and `nextPage` sends those
 * params to the same service. `autoPager` hands this page to `AutoPager` to walk the pages that
 * follow. The three values are set once through `Builder` and are not changed afterwards.
 */
package com.openai.models.beta.agents.memorystores

import com.openai.core.AutoPager
import com.openai.core.Page
import com.openai.core.checkRequired
import com.openai.services.blocking.beta.agents.MemoryStoreService
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A single page of memory stores returned by [MemoryStoreService.list]. */
class MemoryStoreListPage
/**
 * Reachable only through `Builder.build`, which passes the service, params and response through
 * `checkRequired` before they reach these non-null parameters.
 */
private constructor(
  private val service: MemoryStoreService,
  private val params: MemoryStoreListParams,
  private val response: MemoryStoreListPageResponse,
) : Page<MemoryStore> {

  /** @see Page.items */
  fun data(): List<MemoryStore> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when the response carries no `has_more` value.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<MemoryStore> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // For example, `has_more` false gives false, `has_more` missing with three items gives true,
    // and `has_more` true with zero items gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * memory store on this page.
   */
  override fun nextPageParams(): MemoryStoreListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): MemoryStoreListPage = service.list(nextPageParams())

  fun autoPager(): AutoPager<MemoryStore> = AutoPager.from(this)

  /** The parameters that were used to request this page. */
  fun params(): MemoryStoreListParams = params

  /** The response that this page was parsed from. */
  fun response(): MemoryStoreListPageResponse = response

  // Copies the service, params and response, so a modified copy still talks to the same service
  // unless it is replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: MemoryStoreService? = null
    private var params: MemoryStoreListParams? = null
    private var response: MemoryStoreListPageResponse? = null

    @JvmSynthetic
    internal fun from(memoryStoreListPage: MemoryStoreListPage) = apply {
      service = memoryStoreListPage.service
      params = memoryStoreListPage.params
      response = memoryStoreListPage.response
    }

    fun service(service: MemoryStoreService) = apply { this.service = service }

    /** The parameters that were used to request this page. */
    fun params(params: MemoryStoreListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: MemoryStoreListPageResponse) = apply { this.response = response }

    fun build(): MemoryStoreListPage =
      MemoryStoreListPage(
        checkRequired("service", service),
        checkRequired("params", params),
        checkRequired("response", response),
      )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is MemoryStoreListPage &&
      service == other.service &&
      params == other.params &&
      response == other.response
  }

  // Hashes the same three fields that `equals` compares, which keeps the two consistent.
  override fun hashCode(): Int = Objects.hash(service, params, response)

  override fun toString() =
    "MemoryStoreListPage{service=$service, params=$params, response=$response}"
}
