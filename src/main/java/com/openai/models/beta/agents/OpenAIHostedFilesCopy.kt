/*
 * Copies a HostedEnvironmentFile list into a new mutable list through toMutableList, so edits
 * leave the source untouched.
 */
package com.openai.models.beta.agents

private object OpenAIHostedFilesCopy :
    (List<HostedEnvironmentFile>) -> MutableList<HostedEnvironmentFile> by
        List<HostedEnvironmentFile>::toMutableList
