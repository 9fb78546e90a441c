/*
 * A Jackson type token whose subclass captures the Inline file type for deserialization.
 */
package com.openai.models.beta.agents.environments.templates

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.Inline

class FileInlineTypeRef : TypeReference<Inline>()
