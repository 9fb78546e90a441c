/*
 * Serializes the held value to JSON bytes with Jackson each time it is invoked.
 */
package com.openai.services.async.beta.agents

import com.fasterxml.jackson.databind.json.JsonMapper

class UpdateJsonBytes(private val jsonMapper: JsonMapper, private val value: Any?) :
    () -> ByteArray {
    override fun invoke(): ByteArray = jsonMapper.writeValueAsBytes(value)
}
