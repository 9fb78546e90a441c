/*
 * Function object that validates a delegation by calling its own validate method.
 */
package com.openai.models.live

private object DelegationValidator : (MediaSessionConfig.Delegation) -> Unit {

    override fun invoke(delegation: MediaSessionConfig.Delegation) {
        delegation.validate()
    }
}
