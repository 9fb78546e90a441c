/*
 * The path from the client to the organization admin services: admin().organization().health().
 * Each service holds only its ClientOptions and builds the next one on first use.
 */
package com.openai.services.async.admin

import com.openai.core.ClientOptions
import com.openai.services.async.admin.organization.HealthServiceAsync
import com.openai.services.async.admin.organization.HealthServiceAsyncImpl

interface AdminServiceAsync {

    fun organization(): OrganizationServiceAsync
}

interface OrganizationServiceAsync {

    fun health(): HealthServiceAsync
}

class AdminServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AdminServiceAsync {

    private val organization: OrganizationServiceAsync by lazy { OrganizationServiceAsyncImpl(clientOptions) }

    override fun organization(): OrganizationServiceAsync = organization
}

class OrganizationServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) :
    OrganizationServiceAsync {

    private val health: HealthServiceAsync by lazy { HealthServiceAsyncImpl(clientOptions) }

    override fun health(): HealthServiceAsync = health
}
