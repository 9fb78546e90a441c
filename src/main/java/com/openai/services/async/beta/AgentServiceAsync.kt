/*
 * The path from the async client to the beta agent services: beta().agents() and its automations(),
 * historyStores(), memoryStores(), sessions() and environments().templates(). Each service holds
 * only its ClientOptions and builds the next one on first use.
 */
package com.openai.services.async.beta

import com.openai.core.ClientOptions
import com.openai.services.async.beta.agents.AutomationServiceAsync
import com.openai.services.async.beta.agents.AutomationServiceAsyncImpl
import com.openai.services.async.beta.agents.HistoryStoreServiceAsync
import com.openai.services.async.beta.agents.HistoryStoreServiceAsyncImpl
import com.openai.services.async.beta.agents.MemoryStoreServiceAsync
import com.openai.services.async.beta.agents.MemoryStoreServiceAsyncImpl
import com.openai.services.async.beta.agents.SessionServiceAsync
import com.openai.services.async.beta.agents.SessionServiceAsyncImpl
import com.openai.services.async.beta.agents.environments.TemplateServiceAsync
import com.openai.services.async.beta.agents.environments.TemplateServiceAsyncImpl

/**
 * Leads from the beta entry point to the agent services. Each service is built lazily from the
 * ClientOptions handed down by its parent. BetaServiceAsyncImpl creates AgentServiceAsyncImpl,
 * which creates the five agent areas. One of those areas is EnvironmentServiceAsyncImpl, which in
 * turn creates the template service. Each lazy value is built once per instance, so repeated calls
 * to an accessor return the same object, and every service reached this way shares one options
 * object.
 */
interface BetaServiceAsync {

    fun agents(): AgentServiceAsync
}

interface AgentServiceAsync {

    fun automations(): AutomationServiceAsync

    fun historyStores(): HistoryStoreServiceAsync

    fun memoryStores(): MemoryStoreServiceAsync

    fun sessions(): SessionServiceAsync

    fun environments(): EnvironmentServiceAsync
}

interface EnvironmentServiceAsync {

    fun templates(): TemplateServiceAsync
}

class BetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : BetaServiceAsync {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still yield a single agent
     * service.
     */
    private val agents: AgentServiceAsync by lazy { AgentServiceAsyncImpl(clientOptions) }

    override fun agents(): AgentServiceAsync = agents
}

class AgentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AgentServiceAsync {

    /**
     * Each accessor below returns the same instance on every call to this AgentServiceAsyncImpl,
     * and each child receives the options unchanged.
     */
    private val automations: AutomationServiceAsync by lazy { AutomationServiceAsyncImpl(clientOptions) }

    override fun automations(): AutomationServiceAsync = automations

    private val historyStores: HistoryStoreServiceAsync by lazy { HistoryStoreServiceAsyncImpl(clientOptions) }

    override fun historyStores(): HistoryStoreServiceAsync = historyStores

    private val memoryStores: MemoryStoreServiceAsync by lazy { MemoryStoreServiceAsyncImpl(clientOptions) }

    override fun memoryStores(): MemoryStoreServiceAsync = memoryStores

    private val sessions: SessionServiceAsync by lazy { SessionServiceAsyncImpl(clientOptions) }

    override fun sessions(): SessionServiceAsync = sessions

    /**
     * Environments is only a grouping step: its service holds nothing but the route to templates.
     */
    private val environments: EnvironmentServiceAsync by lazy { EnvironmentServiceAsyncImpl(clientOptions) }

    override fun environments(): EnvironmentServiceAsync = environments
}

class EnvironmentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : EnvironmentServiceAsync {

    /**
     * Templates get the same options object as every other service under this agent service.
     */
    private val templates: TemplateServiceAsync by lazy { TemplateServiceAsyncImpl(clientOptions) }

    override fun templates(): TemplateServiceAsync = templates
}
