/*
 * Function object copying a command string list into a new MutableList, leaving the input
 * untouched.
 */
package com.openai.models.beta.responses

private object LocalShellActionBuilderCommand : (List<String>) -> List<String> {

    override fun invoke(command: List<String>) = command.toMutableList()
}
