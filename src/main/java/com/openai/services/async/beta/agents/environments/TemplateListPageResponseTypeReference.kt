/*
 * Subclassing TypeReference keeps TemplateListPageResponse as a type argument that Jackson can
 * read at runtime despite erasure.
 */
package com.openai.services.async.beta.agents.environments

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.beta.agents.environments.templates.TemplateListPageResponse

internal class TemplateListPageResponseTypeReference :
    TypeReference<TemplateListPageResponse>()
