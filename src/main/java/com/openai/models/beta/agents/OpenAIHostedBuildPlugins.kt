/*
 * Turns a mutable list of HostedPlugin into a List through Utils.toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object OpenAIHostedBuildPlugins :
    (MutableList<HostedPlugin>) -> List<HostedPlugin> by Utils::toImmutable
