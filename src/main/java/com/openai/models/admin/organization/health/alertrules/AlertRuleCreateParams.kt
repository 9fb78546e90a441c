/*
 * Params of creating a health alert rule: the rule's name, condition, filters, notifications and
 * whether it starts enabled, sent as the JSON body. The update params send the same Body with
 * only the fields the caller set.
 */
package com.openai.models.admin.organization.health.alertrules

import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.core.ExcludeMissing
import com.openai.core.JsonField
import com.openai.core.JsonMissing
import com.openai.core.Params
import com.openai.core.checkRequired
import com.openai.core.http.Headers
import com.openai.core.http.QueryParams
import java.util.Objects
import java.util.Optional

/**
 * The request's fields live in Body; the params add only extra headers and query parameters, and
 * their getters read through Body's JsonFields.
 */
class AlertRuleCreateParams
private constructor(
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // build passes the name through checkRequired, so params made by build have it set when this
    // getter runs.
    fun name(): String = body._name().getRequired("name")

    fun condition(): HealthAlertRule.Condition = body._condition().getRequired("condition")

    // Filters and notifications are reachable only through Body, as raw JsonFields.
    fun _body(): Body = body

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    // Body fields go into a fresh Body.Builder, so setters on the copy do not change this params'
    // Body.
    fun toBuilder(): Builder = Builder().from(this)

    override fun equals(other: Any?): Boolean =
        other is AlertRuleCreateParams && body == other.body && additionalHeaders == other.additionalHeaders &&
            additionalQueryParams == other.additionalQueryParams

    override fun hashCode(): Int = Objects.hash(body, additionalHeaders, additionalQueryParams)

    override fun toString(): String =
        "AlertRuleCreateParams{body=$body, additionalHeaders=$additionalHeaders, additionalQueryParams=$additionalQueryParams}"

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }

    class Builder internal constructor() {

        /**
         * Internal and mutable so that from() can swap in a copied Body.Builder and the setters
         * can write into it directly.
         */
        internal var body: Body.Builder = Body.Builder()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /**
         * Replaces all three parts, so the builder starts as a copy of the given params.
         */
        internal fun from(params: AlertRuleCreateParams) = apply {
            body = params.body.toBuilder()
            additionalHeaders = params.additionalHeaders.toBuilder()
            additionalQueryParams = params.additionalQueryParams.toBuilder()
        }

        /**
         * Each setter wraps its value in JsonField.of, and a later call for the same field
         * replaces the earlier value.
         */
        fun name(name: String) = apply { body.name = JsonField.of(name) }

        fun condition(condition: HealthAlertRule.Condition) = apply { body.condition = JsonField.of(condition) }

        fun filters(filters: HealthAlertRule.Filters) = apply { body.filters = JsonField.of(filters) }

        fun notifications(notifications: HealthAlertRule.Notifications) = apply {
            body.notifications = JsonField.of(notifications)
        }

        fun enabled(enabled: Boolean) = apply { body.enabled = JsonField.of(enabled) }

        fun putAdditionalHeader(name: String, value: String) = apply { additionalHeaders.put(name, value) }

        fun putAdditionalQueryParam(key: String, value: String) = apply { additionalQueryParams.put(key, value) }

        /** Fails when the name or the condition is not set, since the API needs both. */
        fun build(): AlertRuleCreateParams {
            // asKnown().orElse(null) turns a field that is still JsonMissing into null for
            // checkRequired; builder().name("x").build() with no condition passes this check and
            // then fails on "condition".
            checkRequired("name", body.name.asKnown().orElse(null))
            checkRequired("condition", body.condition.asKnown().orElse(null))
            // filters, notifications and enabled may still be JsonMissing at this point; only name
            // and condition are checked.
            return AlertRuleCreateParams(body.build(), additionalHeaders.build(), additionalQueryParams.build())
        }
    }

    /** The JSON body; a field left unset is left out. */
    class Body
    // Keeping each value as a JsonField preserves the difference between a field that was set and
    // one that was never set.
    private constructor(
        private val name: JsonField<String>,
        private val condition: JsonField<HealthAlertRule.Condition>,
        private val filters: JsonField<HealthAlertRule.Filters>,
        private val notifications: JsonField<HealthAlertRule.Notifications>,
        private val enabled: JsonField<Boolean>,
    ) {

        // Returns the raw JsonField, which may be missing, unlike the outer name() getter.
        @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

        @JsonProperty("condition") @ExcludeMissing fun _condition(): JsonField<HealthAlertRule.Condition> = condition

        @JsonProperty("filters") @ExcludeMissing fun _filters(): JsonField<HealthAlertRule.Filters> = filters

        @JsonProperty("notifications") @ExcludeMissing
        fun _notifications(): JsonField<HealthAlertRule.Notifications> = notifications

        @JsonProperty("enabled") @ExcludeMissing fun _enabled(): JsonField<Boolean> = enabled

        // Empty when enabled was never set, rather than a default of false.
        fun enabled(): Optional<Boolean> = enabled.getOptional("enabled")

        /** Validates the nested values the caller set. */
        fun validate(): Body = apply {
            // asKnown skips fields that are still missing, so only the values that were set get
            // validated; name and enabled have no nested validation.
            condition.asKnown().ifPresent { it.validate() }
            filters.asKnown().ifPresent { it.validate() }
            notifications.asKnown().ifPresent { it.validate() }
        }

        // Copies the five JsonFields unchanged, missing ones included, so a rebuilt Body sends the
        // same set of fields.
        fun toBuilder(): Builder =
            Builder().also {
                it.name = name
                it.condition = condition
                it.filters = filters
                it.notifications = notifications
                it.enabled = enabled
            }

        // Compares JsonFields, so a Body with enabled set to true differs from one where enabled
        // is missing.
        override fun equals(other: Any?): Boolean =
            other is Body && name == other.name && condition == other.condition && filters == other.filters &&
                notifications == other.notifications && enabled == other.enabled

        override fun hashCode(): Int = Objects.hash(name, condition, filters, notifications, enabled)

        override fun toString(): String =
            "Body{name=$name, condition=$condition, filters=$filters, notifications=$notifications, enabled=$enabled}"

        class Builder internal constructor() {

            /**
             * Every field starts as JsonMissing, meaning it has not been set.
             */
            internal var name: JsonField<String> = JsonMissing.of()
            internal var condition: JsonField<HealthAlertRule.Condition> = JsonMissing.of()
            internal var filters: JsonField<HealthAlertRule.Filters> = JsonMissing.of()
            internal var notifications: JsonField<HealthAlertRule.Notifications> = JsonMissing.of()
            internal var enabled: JsonField<Boolean> = JsonMissing.of()

            /**
             * Checks nothing; the required-field checks live only in the outer Builder.build.
             */
            fun build(): Body = Body(name, condition, filters, notifications, enabled)
        }
    }
}
