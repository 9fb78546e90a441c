/*
 * Runs validate on whichever File variant it is handed, either id or inline, and returns nothing.
 * It overrides no unknown case, so an unrecognized variant takes the Visitor's own default path.
 */
package com.openai.models.beta.agents.environments.templates

import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.FileId
import com.openai.models.beta.agents.environments.templates.EnvironmentTemplate.File.Inline

class FileValidateVisitor : File.Visitor<Unit> {

    override fun visitId(id: FileId) {
        id.validate()
    }

    override fun visitInline(inline: Inline) {
        inline.validate()
    }
}
