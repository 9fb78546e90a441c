/*
 * Turns a mutable list of HostedEnvironmentFile into a List through Utils.toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object OpenAIHostedBuildFiles :
    (MutableList<HostedEnvironmentFile>) -> List<HostedEnvironmentFile> by Utils::toImmutable
