/*
 * A Jackson type token whose subclass captures FileId, so deserialization can target exactly that
 * type.
 */
package com.openai.models.beta.agents.environments.templates

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.FileId

class FileIdTypeRef : TypeReference<FileId>()
