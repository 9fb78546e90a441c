/*
 * Subclasses Jackson's TypeReference so the WebSearch type stays readable at runtime despite
 * erasure.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class PersistedAgentToolParamWebSearchTypeRef : TypeReference<PersistedAgentToolParam.WebSearch>()
