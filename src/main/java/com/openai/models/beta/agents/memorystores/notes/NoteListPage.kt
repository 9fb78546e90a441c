/*
 * Represents one fetched page of the notes of one memory store and knows how to request the next
 * one. Items are read from the response's `data` field. `hasNextPage` weighs `has_more` against the
 * item count, `nextPageParams` copies the original params with a new `after` cursor, and `nextPage`
 * sends those params to the same service. `autoPager` hands this page to `AutoPager` to walk the
 * pages that follow. The three values are set once through `Builder` and are not changed
 * afterwards.
 */
package com.openai.models.beta.agents.memorystores.notes

import com.openai.core.AutoPager
import com.openai.core.Page
import com.openai.core.checkRequired
import com.openai.services.blocking.beta.agents.memorystores.NoteService
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A single page of the notes of one memory store returned by [NoteService.list]. */
class NoteListPage
/**
 * Reachable only through `Builder.build`, which passes the service, params and response through
 * `checkRequired` before they reach these non-null parameters.
 */
private constructor(
  private val service: NoteService,
  private val params: NoteListParams,
  private val response: NoteListPageResponse,
) : Page<MemoryNote> {

  /** @see Page.items */
  fun data(): List<MemoryNote> = response._data().getOptional("data").getOrNull() ?: emptyList()

  // Empty when the response carries no `has_more` value.
  fun hasMore(): Optional<Boolean> = response._hasMore().getOptional("has_more")

  override fun items(): List<MemoryNote> = data()

  /** A missing `has_more` counts as true; an empty page always ends the listing. */
  override fun hasNextPage(): Boolean {
    // For example, `has_more` false gives false, `has_more` missing with three items gives true,
    // and `has_more` true with zero items gives false.
    return hasMore().orElse(true) && items().isNotEmpty()
  }

  /**
   * Uses the response's `last_id` as the `after` cursor, falling back to the id of the last
   * note on this page.
   */
  override fun nextPageParams(): NoteListParams =
    params.toBuilder().after(response._lastId().getOptional("last_id").or { items().last()._id().getOptional("id") }).build()

  override fun nextPage(): NoteListPage = service.list(nextPageParams())

  fun autoPager(): AutoPager<MemoryNote> = AutoPager.from(this)

  /** The parameters that were used to request this page. */
  fun params(): NoteListParams = params

  /** The response that this page was parsed from. */
  fun response(): NoteListPageResponse = response

  // Copies the service, params and response, so a modified copy still talks to the same service
  // unless it is replaced.
  fun toBuilder() = Builder().from(this)

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder internal constructor() {

    private var service: NoteService? = null
    private var params: NoteListParams? = null
    private var response: NoteListPageResponse? = null

    @JvmSynthetic
    internal fun from(noteListPage: NoteListPage) = apply {
      service = noteListPage.service
      params = noteListPage.params
      response = noteListPage.response
    }

    fun service(service: NoteService) = apply { this.service = service }

    /** The parameters that were used to request this page. */
    fun params(params: NoteListParams) = apply { this.params = params }

    /** The response that this page was parsed from. */
    fun response(response: NoteListPageResponse) = apply { this.response = response }

    fun build(): NoteListPage =
      NoteListPage(
        checkRequired("service", service),
        checkRequired("params", params),
        checkRequired("response", response),
      )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is NoteListPage &&
      service == other.service &&
      params == other.params &&
      response == other.response
  }

  // Hashes the same three fields that `equals` compares, which keeps the two consistent.
  override fun hashCode(): Int = Objects.hash(service, params, response)

  override fun toString() =
    "NoteListPage{service=$service, params=$params, response=$response}"
}
