/*
 * Subclassing TypeReference captures PersistedMcpTransportParam.Stdio as a full generic type token
 * for Jackson.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

internal class PersistedMcpTransportParamStdioTypeReference :
    TypeReference<PersistedMcpTransportParam.Stdio>()
