/*
 * Declares an asynchronous grouping service that has no request methods of its own and only hands
 * out two subservices, one for alerts and one for alert rules, each in a parsed form and a
 * WithRawResponse form.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.services.async.admin.organization.health.AlertRuleServiceAsync
import com.openai.services.async.admin.organization.health.AlertServiceAsync
import java.util.function.Consumer

interface HealthServiceAsync {
    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): HealthServiceAsync

    /**
     * Defaults to throwing UnsupportedOperationException, so any implementation that should expose
     * alerts must override it; HealthServiceAsyncImpl does.
     */
    fun alerts(): AlertServiceAsync =
        throw UnsupportedOperationException("Subservice is not supported by this implementation")

    /**
     * Same default as alerts: throws unless overridden.
     */
    fun alertRules(): AlertRuleServiceAsync =
        throw UnsupportedOperationException("Subservice is not supported by this implementation")

    /**
     * A view of [HealthServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // Like the outer defaults, this raw view throws unless an implementation overrides it with
        // a raw-response subservice.
        fun alerts(): AlertServiceAsync.WithRawResponse =
            throw UnsupportedOperationException("Subservice is not supported by this implementation")

        fun alertRules(): AlertRuleServiceAsync.WithRawResponse =
            throw UnsupportedOperationException("Subservice is not supported by this implementation")
    }
}
