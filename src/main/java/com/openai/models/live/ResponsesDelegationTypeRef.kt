/*
 * Jackson type token that captures the Responses delegation type as a full generic type for
 * deserialization.
 */
package com.openai.models.live

import com.fasterxml.jackson.core.type.TypeReference

private class ResponsesDelegationTypeRef : TypeReference<MediaSessionConfig.Delegation.Responses>()
