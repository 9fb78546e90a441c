/*
 * Defines the asynchronous client contract for creating, fetching, updating, listing and deleting
 * organization health alert rules, with every call returning a CompletableFuture of the parsed
 * model. Each operation has one abstract overload that takes a params object plus RequestOptions.
 * The other overloads only fill in defaults (RequestOptions.none(), or
 * AlertRuleRetrieveParams.none() and AlertRuleListParams.none()) and forward, so an implementation
 * only has to supply the abstract ones. The WithRawResponse view repeats the same operations and
 * argument handling but yields HttpResponseFor wrappers instead of the parsed value.
 */
package com.openai.services.async.admin.organization.health

import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.admin.organization.health.alertrules.AlertRuleCreateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleDeleteParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleListPageAsync
import com.openai.models.admin.organization.health.alertrules.AlertRuleListParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleRetrieveParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleUpdateParams
import com.openai.models.admin.organization.health.alertrules.DeletedHealthAlertRule
import com.openai.models.admin.organization.health.alertrules.HealthAlertRule
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Calls that take an alertRuleId reach the abstract overload through
 * params.toBuilder().alertRuleId(id).build(), so the id argument replaces any id already set on
 * the params object. For example, retrieve("r1") forwards to retrieve("r1",
 * AlertRuleRetrieveParams.none()). That call fills in RequestOptions.none(), rebuilds the empty
 * params with alertRuleId "r1", and ends in retrieve(params, requestOptions). Update and delete
 * have no id-only overload, so a params object must always be passed with the id. Create has no id
 * overload at all, and list can be called with no arguments because both of its parameters have
 * none() defaults. Changing how the id is merged in one of these default methods changes it for
 * every caller that passes an id separately.
 */
interface AlertRuleServiceAsync {

    /**
     * Returns the view whose methods accept the same arguments and apply the same defaulting and
     * id merging. Those methods complete with HttpResponseFor<T> rather than T, where T is
     * HealthAlertRule, AlertRuleListPageAsync or DeletedHealthAlertRule depending on the
     * operation.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns an AlertRuleServiceAsync configured by running the given Consumer against a
     * ClientOptions.Builder. This is a service-level setting, separate from the RequestOptions
     * argument that each call above accepts and that defaults to RequestOptions.none().
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlertRuleServiceAsync

    /** Create a health alert rule for the organization. */
    fun create(params: AlertRuleCreateParams): CompletableFuture<HealthAlertRule> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: AlertRuleCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HealthAlertRule>

    /** Get a health alert rule. */
    fun retrieve(alertRuleId: String): CompletableFuture<HealthAlertRule> =
        retrieve(alertRuleId, AlertRuleRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        alertRuleId: String,
        params: AlertRuleRetrieveParams = AlertRuleRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HealthAlertRule> =
        retrieve(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        alertRuleId: String,
        params: AlertRuleRetrieveParams = AlertRuleRetrieveParams.none(),
    ): CompletableFuture<HealthAlertRule> = retrieve(alertRuleId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: AlertRuleRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HealthAlertRule>

    /** @see retrieve */
    fun retrieve(params: AlertRuleRetrieveParams): CompletableFuture<HealthAlertRule> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        alertRuleId: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<HealthAlertRule> =
        retrieve(alertRuleId, AlertRuleRetrieveParams.none(), requestOptions)

    /** Update a health alert rule. */
    fun update(
        alertRuleId: String,
        params: AlertRuleUpdateParams,
    ): CompletableFuture<HealthAlertRule> = update(alertRuleId, params, RequestOptions.none())

    /** @see update */
    fun update(
        alertRuleId: String,
        params: AlertRuleUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HealthAlertRule> =
        update(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

    /** @see update */
    fun update(params: AlertRuleUpdateParams): CompletableFuture<HealthAlertRule> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: AlertRuleUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HealthAlertRule>

    /** List health alert rules for the organization. */
    fun list(): CompletableFuture<AlertRuleListPageAsync> = list(AlertRuleListParams.none())

    /** @see list */
    fun list(
        params: AlertRuleListParams = AlertRuleListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AlertRuleListPageAsync>

    /** @see list */
    fun list(
        params: AlertRuleListParams = AlertRuleListParams.none()
    ): CompletableFuture<AlertRuleListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<AlertRuleListPageAsync> =
        list(AlertRuleListParams.none(), requestOptions)

    /** Delete a health alert rule. */
    fun delete(
        alertRuleId: String,
        params: AlertRuleDeleteParams,
    ): CompletableFuture<DeletedHealthAlertRule> =
        delete(alertRuleId, params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(
        alertRuleId: String,
        params: AlertRuleDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<DeletedHealthAlertRule> =
        delete(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

    /** @see delete */
    fun delete(params: AlertRuleDeleteParams): CompletableFuture<DeletedHealthAlertRule> =
        delete(params, RequestOptions.none())

    /**
     * @see delete
     */
    fun delete(
        params: AlertRuleDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<DeletedHealthAlertRule>

    /** A view of [AlertRuleServiceAsync] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.create].
         */
        fun create(
            params: AlertRuleCreateParams
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: AlertRuleCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AlertRuleServiceAsync.retrieve].
         */
        fun retrieve(alertRuleId: String): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            retrieve(alertRuleId, AlertRuleRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AlertRuleServiceAsync.retrieve].
         *
         * @see retrieve
         */
        fun retrieve(
            alertRuleId: String,
            params: AlertRuleRetrieveParams = AlertRuleRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            retrieve(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            alertRuleId: String,
            params: AlertRuleRetrieveParams = AlertRuleRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            retrieve(alertRuleId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [AlertRuleServiceAsync.retrieve].
         *
         * @see retrieve
         */
        fun retrieve(
            params: AlertRuleRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>>

        /** @see retrieve */
        fun retrieve(
            params: AlertRuleRetrieveParams
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            alertRuleId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            retrieve(alertRuleId, AlertRuleRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.update].
         */
        fun update(
            alertRuleId: String,
            params: AlertRuleUpdateParams,
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            update(alertRuleId, params, RequestOptions.none())

        /** @see update */
        fun update(
            alertRuleId: String,
            params: AlertRuleUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            update(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

        /** @see update */
        fun update(
            params: AlertRuleUpdateParams
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>> =
            update(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.update].
         */
        fun update(
            params: AlertRuleUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<HealthAlertRule>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<AlertRuleListPageAsync>> =
            list(AlertRuleListParams.none())

        /** @see list */
        fun list(
            params: AlertRuleListParams = AlertRuleListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AlertRuleListPageAsync>>

        /** @see list */
        fun list(
            params: AlertRuleListParams = AlertRuleListParams.none()
        ): CompletableFuture<HttpResponseFor<AlertRuleListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<AlertRuleListPageAsync>> =
            list(AlertRuleListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.delete].
         */
        fun delete(
            alertRuleId: String,
            params: AlertRuleDeleteParams,
        ): CompletableFuture<HttpResponseFor<DeletedHealthAlertRule>> =
            delete(alertRuleId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.delete].
         *
         * @see delete
         */
        fun delete(
            alertRuleId: String,
            params: AlertRuleDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<DeletedHealthAlertRule>> =
            delete(params.toBuilder().alertRuleId(alertRuleId).build(), requestOptions)

        /** @see delete */
        fun delete(
            params: AlertRuleDeleteParams
        ): CompletableFuture<HttpResponseFor<DeletedHealthAlertRule>> =
            delete(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [AlertRuleServiceAsync.delete].
         *
         * @see delete
         */
        fun delete(
            params: AlertRuleDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<DeletedHealthAlertRule>>
    }
}
