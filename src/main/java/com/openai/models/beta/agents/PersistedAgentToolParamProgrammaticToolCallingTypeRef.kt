/*
 * Subclasses Jackson's TypeReference so the ProgrammaticToolCalling type stays readable at runtime
 * despite erasure.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class PersistedAgentToolParamProgrammaticToolCallingTypeRef :
    TypeReference<PersistedAgentToolParam.ProgrammaticToolCalling>()
