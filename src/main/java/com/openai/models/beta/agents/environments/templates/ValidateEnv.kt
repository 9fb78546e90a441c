/*
 * Function object that only calls validate on the given Env value.
 */
package com.openai.models.beta.agents.environments.templates

internal object ValidateEnv : (TemplateCreateParams.Env) -> Unit by { it.validate() }
