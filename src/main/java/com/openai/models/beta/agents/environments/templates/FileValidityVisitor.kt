/*
 * Scores a File by calling validity() on whichever variant it holds, either id or inline. A
 * variant the Visitor does not recognize reaches unknown with its raw JSON, which may be null, and
 * scores 0, so it adds nothing to a summed total.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.core.JsonValue
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.FileId
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.Inline

class FileValidityVisitor : File.Visitor<Int> {

    override fun visitId(id: FileId) = id.validity()

    override fun visitInline(inline: Inline) = inline.validity()

    override fun unknown(json: JsonValue?) = 0
}
