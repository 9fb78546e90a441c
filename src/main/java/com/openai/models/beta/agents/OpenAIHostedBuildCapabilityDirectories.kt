/*
 * Hands a mutable string list to Utils.toImmutable and returns the resulting List.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object OpenAIHostedBuildCapabilityDirectories :
    (MutableList<String>) -> List<String> by Utils::toImmutable
