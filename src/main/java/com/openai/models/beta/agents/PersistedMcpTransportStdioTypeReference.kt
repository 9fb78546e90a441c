/*
 * Subclassing TypeReference captures PersistedMcpTransport.Stdio as a full generic type token for
 * Jackson.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class PersistedMcpTransportStdioTypeReference :
    TypeReference<PersistedMcpTransport.Stdio>()
