/*
 * Function object that validates a client config by calling its own validate method.
 */
package com.openai.models.live

private object ClientConfigValidator : (ClientConfig) -> Unit {

    override fun invoke(clientConfig: ClientConfig) {
        clientConfig.validate()
    }
}
