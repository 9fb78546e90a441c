/*
 * Singleton (StorageRouting) -> Unit function whose only step is calling the argument's
 * validate().
 */
package com.openai.models.responses

internal object ResponseCreateValidateStorageRouting :
    (ResponsesClientEvent.ResponseCreate.StorageRouting) -> Unit {

    override fun invoke(it: ResponsesClientEvent.ResponseCreate.StorageRouting) {
        it.validate()
    }
}
