/*
 * Which credentials a request carries. With bearerAuth set, prepare adds the client's API key as
 * an Authorization: Bearer header.
 */
package com.openai.core

class SecurityOptions private constructor(val bearerAuth: Boolean) {

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var bearerAuth: Boolean = false

        fun bearerAuth(bearerAuth: Boolean) = apply { this.bearerAuth = bearerAuth }

        fun build(): SecurityOptions = SecurityOptions(bearerAuth)
    }
}
