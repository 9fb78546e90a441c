/*
 * Params of updating a health alert rule: the id, which goes in the path, and the fields to
 * change, sent as the JSON body. Fields left unset are left out and keep their value.
 */
package com.openai.models.admin.organization.health.alertrules

import com.openai.core.JsonField
import com.openai.core.Params
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * The body reuses the create params' Body type, and each field setter on the builder writes
 * straight into that body's builder.
 */
class AlertRuleUpdateParams
private constructor(
    private val alertRuleId: String?,
    private val body: AlertRuleCreateParams.Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun alertRuleId(): Optional<String> = Optional.ofNullable(alertRuleId)

    fun _body(): AlertRuleCreateParams.Body = body

    // Slot 0 is the rule id; a missing id, or any other index, gives an empty string.
    fun _pathParam(index: Int): String =
        when (index) {
            0 -> alertRuleId ?: ""
            else -> ""
        }

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is AlertRuleUpdateParams && alertRuleId == other.alertRuleId && body == other.body &&
            additionalHeaders == other.additionalHeaders && additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(alertRuleId, body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AlertRuleUpdateParams{alertRuleId=$alertRuleId, body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    // Unlike list and retrieve there is no none() shortcut; these params come only from builder()
    // or toBuilder().
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        private var alertRuleId: String? = null
        private var body: AlertRuleCreateParams.Body.Builder = AlertRuleCreateParams.Body.Builder()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Replaces the body builder with one made from the source's body, and the header and query
         * builders with copies, so the setters below start from the source's values.
         */
        internal fun from(params: AlertRuleUpdateParams) = apply {
            alertRuleId = params.alertRuleId
            body = params.body.toBuilder()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        fun alertRuleId(alertRuleId: String?) = apply { this.alertRuleId = alertRuleId }

        /**
         * Each setter wraps its value in a present JsonField; a setter that is never called leaves
         * that field as the body builder already had it.
         */
        fun name(name: String) = apply { body.name = JsonField.of(name) }

        fun condition(condition: HealthAlertRule.Condition) = apply { body.condition = JsonField.of(condition) }

        fun filters(filters: HealthAlertRule.Filters) = apply { body.filters = JsonField.of(filters) }

        fun notifications(notifications: HealthAlertRule.Notifications) = apply {
            body.notifications = JsonField.of(notifications)
        }

        /**
         * false is stored as a present value, which is not the same as never calling this setter.
         */
        fun enabled(enabled: Boolean) = apply { body.enabled = JsonField.of(enabled) }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /**
         * body.build() runs here, so any checks the Body builder makes happen at this point, not
         * in the setters.
         */
        fun build(): AlertRuleUpdateParams =
            AlertRuleUpdateParams(alertRuleId, body.build(), additionalHeaders.build(), additionalQueryParams.build())
    }
}
