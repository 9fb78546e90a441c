/*
 * Function object returning the result of toImmutable on a string list.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.toImmutable

internal object ImmutableCapabilityDirectories :
    (List<String>) -> List<String> by { it.toImmutable() }
