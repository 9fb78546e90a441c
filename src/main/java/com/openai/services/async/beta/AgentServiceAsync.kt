/*
 * The path from the async client to the beta agent services: beta().agents() and its
 * automations(), historyStores() and memoryStores(). Each service holds only its ClientOptions and builds the next one on first use.
 */
package com.openai.services.async.beta

import com.openai.core.ClientOptions
import com.openai.services.async.beta.agents.AutomationServiceAsync
import com.openai.services.async.beta.agents.AutomationServiceAsyncImpl
import com.openai.services.async.beta.agents.HistoryStoreServiceAsync
import com.openai.services.async.beta.agents.HistoryStoreServiceAsyncImpl
import com.openai.services.async.beta.agents.MemoryStoreServiceAsync
import com.openai.services.async.beta.agents.MemoryStoreServiceAsyncImpl

interface BetaServiceAsync {

    fun agents(): AgentServiceAsync
}

interface AgentServiceAsync {

    fun automations(): AutomationServiceAsync

    fun historyStores(): HistoryStoreServiceAsync

    fun memoryStores(): MemoryStoreServiceAsync
}

class BetaServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : BetaServiceAsync {

    private val agents: AgentServiceAsync by lazy { AgentServiceAsyncImpl(clientOptions) }

    override fun agents(): AgentServiceAsync = agents
}

class AgentServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : AgentServiceAsync {

    private val automations: AutomationServiceAsync by lazy { AutomationServiceAsyncImpl(clientOptions) }

    override fun automations(): AutomationServiceAsync = automations

    private val historyStores: HistoryStoreServiceAsync by lazy { HistoryStoreServiceAsyncImpl(clientOptions) }

    override fun historyStores(): HistoryStoreServiceAsync = historyStores

    private val memoryStores: MemoryStoreServiceAsync by lazy { MemoryStoreServiceAsyncImpl(clientOptions) }

    override fun memoryStores(): MemoryStoreServiceAsync = memoryStores
}
