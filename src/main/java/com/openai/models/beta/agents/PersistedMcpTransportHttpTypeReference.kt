/*
 * Subclassing TypeReference captures PersistedMcpTransport.Http as a full generic type token for
 * Jackson.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class PersistedMcpTransportHttpTypeReference :
    TypeReference<PersistedMcpTransport.Http>()
