/*
 * Per-call settings. Anything a call leaves unset comes from the client through applyDefaults, so
 * after that every setting has a value.
 */
package com.openai.core

import java.time.Duration

class RequestOptions private constructor(val responseValidation: Boolean?, val timeout: Duration?) {

    /**
     * Field by field, this call's value wins and the given options fill the gaps: (null, 30s) over
     * (true, 10min) gives (true, 30s).
     */
    fun applyDefaults(options: RequestOptions): RequestOptions =
        RequestOptions(responseValidation ?: options.responseValidation, timeout ?: options.timeout)

    companion object {

        // Both fields are null, so applying defaults to it yields the client's settings unchanged.
        private val NONE = builder().build()

        @JvmStatic fun none(): RequestOptions = NONE

        // Both fields are set, so options merged over these have no null left.
        @JvmSynthetic
        internal fun from(clientOptions: ClientOptions): RequestOptions =
            builder().responseValidation(clientOptions.responseValidation()).timeout(clientOptions.timeout()).build()

        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var responseValidation: Boolean? = null
        private var timeout: Duration? = null

        fun responseValidation(responseValidation: Boolean) = apply { this.responseValidation = responseValidation }

        fun timeout(timeout: Duration) = apply { this.timeout = timeout }

        fun build(): RequestOptions = RequestOptions(responseValidation, timeout)
    }
}
