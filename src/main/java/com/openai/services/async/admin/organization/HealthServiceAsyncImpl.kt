/*
 * Implements HealthServiceAsync by holding one ClientOptions and building each subservice from it
 * on first use. withOptions never mutates that options object. Instead, it copies the options into
 * a builder, lets the modifier change the copy, and wraps the result in a fresh instance, whose
 * lazily built subservices are separate from this one's.
 */
package com.openai.services.async.admin.organization

import com.openai.core.ClientOptions
import com.openai.services.async.admin.organization.health.AlertRuleServiceAsync
import com.openai.services.async.admin.organization.health.AlertRuleServiceAsyncImpl
import com.openai.services.async.admin.organization.health.AlertServiceAsync
import com.openai.services.async.admin.organization.health.AlertServiceAsyncImpl
import java.util.function.Consumer

class HealthServiceAsyncImpl internal constructor(
    private val clientOptions: ClientOptions
) : HealthServiceAsync {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still yield a single raw
     * view, built with the same ClientOptions as this service.
     */
    private val withRawResponse: HealthServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): HealthServiceAsync.WithRawResponse =
        withRawResponse

    override fun withOptions(
        modifier: Consumer<ClientOptions.Builder>
    ): HealthServiceAsync {
        return HealthServiceAsyncImpl(clientOptions.toBuilder().also(modifier::accept).build())
    }

    /**
     * Created once per instance and reused by every alerts() call afterward.
     */
    private val alerts: AlertServiceAsync by lazy {
        AlertServiceAsyncImpl(clientOptions)
    }

    private val alertRules: AlertRuleServiceAsync by lazy {
        AlertRuleServiceAsyncImpl(clientOptions)
    }

    override fun alerts(): AlertServiceAsync = alerts

    override fun alertRules(): AlertRuleServiceAsync = alertRules

    class WithRawResponseImpl internal constructor(
        private val clientOptions: ClientOptions
    ) : HealthServiceAsync.WithRawResponse {
        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): HealthServiceAsync.WithRawResponse {
            return WithRawResponseImpl(clientOptions.toBuilder().also(modifier::accept).build())
        }

        /**
         * Raw-response subservices are cached per WithRawResponseImpl; a view returned by
         * withOptions builds its own on first access.
         */
        private val alerts: AlertServiceAsync.WithRawResponse by lazy {
            AlertServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        private val alertRules: AlertRuleServiceAsync.WithRawResponse by lazy {
            AlertRuleServiceAsyncImpl.WithRawResponseImpl(clientOptions)
        }

        override fun alerts(): AlertServiceAsync.WithRawResponse = alerts

        override fun alertRules(): AlertRuleServiceAsync.WithRawResponse = alertRules
    }
}
