/*
 * The path from the blocking client to the beta agent services: beta().agents() and its
 * automations(), historyStores() and memoryStores(). Each service holds only its ClientOptions and builds the next one on first use.
 */
package com.openai.services.blocking.beta

import com.openai.core.ClientOptions
import com.openai.services.blocking.beta.agents.AutomationService
import com.openai.services.blocking.beta.agents.AutomationServiceImpl
import com.openai.services.blocking.beta.agents.HistoryStoreService
import com.openai.services.blocking.beta.agents.HistoryStoreServiceImpl
import com.openai.services.blocking.beta.agents.MemoryStoreService
import com.openai.services.blocking.beta.agents.MemoryStoreServiceImpl

/**
 * Entry point for the blocking beta namespace. Its only child is the agents service.
 */
interface BetaService {

    fun agents(): AgentService
}

/**
 * Groups the three blocking agent services. Callers reach each one through beta().agents().
 */
interface AgentService {

    fun automations(): AutomationService

    fun historyStores(): HistoryStoreService

    fun memoryStores(): MemoryStoreService
}

/**
 * Keeps only the ClientOptions it was given. It builds AgentServiceImpl from those options on the
 * first agents() call and returns that same object on later calls.
 */
class BetaServiceImpl internal constructor(private val clientOptions: ClientOptions) : BetaService {

    private val agents: AgentService by lazy { AgentServiceImpl(clientOptions) }

    override fun agents(): AgentService = agents
}

/**
 * Each of the three child services is created lazily on first access from the same ClientOptions,
 * then cached, so repeated calls return one instance per AgentServiceImpl.
 */
class AgentServiceImpl internal constructor(private val clientOptions: ClientOptions) : AgentService {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still get a single
     * AutomationServiceImpl.
     */
    private val automations: AutomationService by lazy { AutomationServiceImpl(clientOptions) }

    override fun automations(): AutomationService = automations

    private val historyStores: HistoryStoreService by lazy { HistoryStoreServiceImpl(clientOptions) }

    override fun historyStores(): HistoryStoreService = historyStores

    private val memoryStores: MemoryStoreService by lazy { MemoryStoreServiceImpl(clientOptions) }

    override fun memoryStores(): MemoryStoreService = memoryStores
}
