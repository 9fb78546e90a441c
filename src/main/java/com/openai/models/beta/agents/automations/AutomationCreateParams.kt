/*
 * Params of creating an automation: its schedule and fields, sent as the JSON body.
 */
package com.openai.models.beta.agents.automations

import com.openai.core.Params
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects

/**
 * The schedule object is the whole request body: _body() and automationScheduleParam() both return
 * that same object.
 */
class AutomationCreateParams
private constructor(
    private val automationScheduleParam: AutomationScheduleParam,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // Never null here, because build() refuses to create the params without a schedule.
    fun automationScheduleParam(): AutomationScheduleParam = automationScheduleParam

    fun _body(): AutomationScheduleParam = automationScheduleParam

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    override fun equals(other: Any?): Boolean =
        other is AutomationCreateParams && automationScheduleParam == other.automationScheduleParam &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(automationScheduleParam, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AutomationCreateParams{automationScheduleParam=$automationScheduleParam, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    // Only builder() is offered, since the params cannot exist without a schedule.
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Starts as null so build() can tell whether a schedule was set; the setter's non-null
         * parameter type means Kotlin rejects a null argument, so it cannot be reset to null.
         */
        private var automationScheduleParam: AutomationScheduleParam? = null
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Calling this again replaces the earlier schedule, so only the last one is sent.
         */
        fun automationScheduleParam(automationScheduleParam: AutomationScheduleParam) = apply {
            this.automationScheduleParam = automationScheduleParam
        }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * checkRequired fails when no schedule was set, so a builder without
         * automationScheduleParam(...) throws here instead of producing params with no body.
         */
        fun build(): AutomationCreateParams =
            AutomationCreateParams(
                checkRequired("automationScheduleParam", automationScheduleParam),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
