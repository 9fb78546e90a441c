/*
 * The path from the client to the organization admin services: admin().organization() and its
 * health(), apiKeySettings() and serviceTierSettings().
 * Each service holds only its ClientOptions and builds the next one on first use.
 */
package com.openai.services.async.admin

import com.openai.core.ClientOptions
import com.openai.services.async.admin.organization.ApiKeySettingServiceAsync
import com.openai.services.async.admin.organization.ApiKeySettingServiceAsyncImpl
import com.openai.services.async.admin.organization.HealthServiceAsync
import com.openai.services.async.admin.organization.HealthServiceAsyncImpl
import com.openai.services.async.admin.organization.ServiceTierSettingServiceAsync
import com.openai.services.async.admin.organization.ServiceTierSettingServiceAsyncImpl

/**
 * Entry point one level above the organization services; its only member leads to
 * OrganizationServiceAsync.
 */
interface AdminServiceAsync {

    fun organization(): OrganizationServiceAsync
}

/**
 * Each method returns one organization admin service; the implementation below returns the same
 * instance on every call.
 */
interface OrganizationServiceAsync {

    fun health(): HealthServiceAsync

    fun apiKeySettings(): ApiKeySettingServiceAsync

    fun serviceTierSettings(): ServiceTierSettingServiceAsync
}

class AdminServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AdminServiceAsync {

    /**
     * Built on the first organization() call and kept. Kotlin's lazy synchronizes that first build
     * by default, so concurrent callers get one instance.
     */
    private val organization: OrganizationServiceAsync by lazy { OrganizationServiceAsyncImpl(clientOptions) }

    override fun organization(): OrganizationServiceAsync = organization
}

/**
 * Holds the three services as separate lazy properties, so using one never builds the others.
 */
class OrganizationServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    OrganizationServiceAsync {

    private val health: HealthServiceAsync by lazy { HealthServiceAsyncImpl(clientOptions) }

    override fun health(): HealthServiceAsync = health

    /**
     * Receives the same ClientOptions as its siblings, so all three share this service's
     * configuration.
     */
    private val apiKeySettings: ApiKeySettingServiceAsync by lazy { ApiKeySettingServiceAsyncImpl(clientOptions) }

    override fun apiKeySettings(): ApiKeySettingServiceAsync = apiKeySettings

    /**
     * Built like health and apiKeySettings: once, on first access.
     */
    private val serviceTierSettings: ServiceTierSettingServiceAsync by lazy {
        ServiceTierSettingServiceAsyncImpl(clientOptions)
    }

    override fun serviceTierSettings(): ServiceTierSettingServiceAsync = serviceTierSettings
}
