package com.openai.models.beta.agents

/** Wraps [original], keeping its message and using it as the cause. */
class AgentToolArgumentException(val original: Exception) :
    IllegalArgumentException(original.message, original)
