/*
 * The organization's health alerts. Its list call, and the HealthAlert model it returns, are not
 * written yet (issue 5); HealthServiceAsyncImpl only needs the service to exist.
 */
package com.openai.services.async.admin.organization.health

import com.openai.core.ClientOptions
import java.util.function.Consumer

interface AlertServiceAsync {

    fun withRawResponse(): WithRawResponse

    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync

    interface WithRawResponse {

        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse
    }
}

class AlertServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AlertServiceAsync {

    override fun withRawResponse(): AlertServiceAsync.WithRawResponse = WithRawResponseImpl(clientOptions)

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync =
        AlertServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AlertServiceAsync.WithRawResponse {

        override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())
    }
}
