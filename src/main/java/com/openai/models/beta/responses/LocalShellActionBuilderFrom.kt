/*
 * Function object copying a string list into a fresh MutableList, exposed as a List.
 */
package com.openai.models.beta.responses

private object LocalShellActionBuilderFrom : (List<String>) -> List<String> {

    override fun invoke(localShellAction: List<String>) = localShellAction.toMutableList()
}
