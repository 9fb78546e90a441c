package com.openai.helpers

import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams

/** WebSocket connection parameters and backpressure limits for [RealtimeConnection]. */
class RealtimeWebSocketOptions private constructor(
    /** Binary frame size ceiling in bytes. Defaults to `Int.MAX_VALUE`. */
    @get:JvmName("maxMessageBytes") val maxMessageBytes: Int,
    /** Queued byte ceiling. Defaults to `Long.MAX_VALUE`. */
    @get:JvmName("maxQueuedBytes") val maxQueuedBytes: Long,
    /** Queued-event ceiling. Defaults to `Integer.MAX_VALUE`. */
    @get:JvmName("maxQueuedEvents") val maxQueuedEvents: Int,
    private val headers: Headers,
    private val queryParams: QueryParams
) : Params {

  override fun _headers(): Headers = headers

  override fun _queryParams(): QueryParams = queryParams

  class Builder internal constructor() {

    /**
     * Maximum values as defaults mean no limit applies until a setter lowers one.
     */
    private var maxMessageBytes: Int = Int.MAX_VALUE
    private var maxQueuedBytes: Long = Long.MAX_VALUE
    private var maxQueuedEvents: Int = Int.MAX_VALUE
    private val headers: Headers.Builder = Headers.builder()
    private val queryParams: QueryParams.Builder = QueryParams.builder()

    /** Adds `model` to the GA WebSocket request when opening a realtime session. */
    public fun model(value: String): Builder = apply { queryParams.replace("model", value) }

    /** Adds `call_id` to attach to an existing GA call. */
    public fun callId(value: String): Builder = apply { queryParams.replace("call_id", value) }

    /** Adds `intent=transcription` to open a GA transcription-only WebSocket. */
    public fun transcription(): Builder = apply { queryParams.replace("intent", "transcription") }

    /**
     * Uses put rather than the replace used by model, callId and transcription.
     */
    public fun putHeader(name: String, value: String): Builder = apply { this.headers.put(name, value) }

    public fun putQueryParam(name: String, value: String): Builder = apply { this.queryParams.put(name, value) }

    /** Sets the maximum received or sent binary-frame size. */
    public fun maxMessageBytes(value: Int): Builder = apply {
      // Zero and negative sizes fail with IllegalArgumentException.
      require(value > 0)
      this.maxMessageBytes = value
    }

    /** Sets the maximum number of queued bytes. */
    public fun maxQueuedBytes(value: Long): Builder = apply {
      // Zero and negative byte ceilings fail with IllegalArgumentException.
      require(value > 0L)
      this.maxQueuedBytes = value
    }

    /** Sets the maximum number of queued events. */
    public fun maxQueuedEvents(value: Int): Builder = apply {
      // Zero and negative event ceilings fail with IllegalArgumentException.
      require(value > 0)
      this.maxQueuedEvents = value
    }

    public fun build(): RealtimeWebSocketOptions =
      RealtimeWebSocketOptions(
        maxMessageBytes,
        maxQueuedBytes,
        maxQueuedEvents,
        headers.build(),
        queryParams.build()
      )
  }

  companion object {

    /** Returns a mutable builder for constructing an instance of [RealtimeWebSocketOptions]. */
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * No limits, no extra headers and no query parameters, so model, callId or transcription is
     * absent.
     */
    @JvmStatic fun defaults(): RealtimeWebSocketOptions = builder().build()
  }
}
