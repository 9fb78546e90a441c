/*
 * Function object that only calls validate on the given Network value.
 */
package com.openai.models.beta.agents.environments.templates

internal object ValidateNetwork : (TemplateCreateParams.Network) -> Unit by { it.validate() }
