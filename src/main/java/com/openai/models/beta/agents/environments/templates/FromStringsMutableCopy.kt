/*
 * Copies a string list into a new modifiable ArrayList, keeping element order.
 */
package com.openai.models.beta.agents.environments.templates

internal object FromStringsMutableCopy : (List<String>) -> MutableList<String> {

    override fun invoke(value: List<String>): MutableList<String> = ArrayList(value)
}
