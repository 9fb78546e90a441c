/*
 * Exercises JsonField and JsonValue on data read with jsonMapper(): a value of the wrong type is
 * kept rather than rejected and fails only on getRequired, missing and null fields both give an
 * empty getOptional, and a missing field is left out when the model is written back.
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.openai.errors.OpenAIInvalidDataException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JsonCoreTest {

    /**
     * Both fields default to JsonMissing.of(), so a key absent from the input reads as missing
     * rather than null.
     */
    class Model @JsonCreator constructor(
        @JsonProperty("count") @ExcludeMissing val count: JsonField<Long> = JsonMissing.of(),
        @JsonProperty("name") @ExcludeMissing val name: JsonField<String> = JsonMissing.of(),
    ) {
        @JsonProperty("count") @ExcludeMissing fun _count(): JsonField<Long> = count

        @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name
    }

    private val mapper = jsonMapper()

    @Test
    fun fieldsKeepWrongTypesAndMissingOnes() {
        val model = mapper.readValue("""{"count":"many"}""", Model::class.java)
        assertEquals(JsonValue.from("many"), model.count)
        assertThrows(OpenAIInvalidDataException::class.java) { model.count.getRequired("count") }
        assertTrue(model.name.isMissing())
        assertFalse(model.name.getOptional("name").isPresent)
        // The missing name is not written, so the output matches the input exactly, wrong-typed
        // count included.
        assertEquals("""{"count":"many"}""", mapper.writeValueAsString(model))
    }

    @Test
    fun knownValuesReadAndNullIsOptional() {
        val model = mapper.readValue("""{"count":3,"name":null}""", Model::class.java)
        assertEquals(3L, model.count.getRequired("count"))
        assertTrue(model.name.isNull())
        assertFalse(model.name.getOptional("name").isPresent)
        assertThrows(OpenAIInvalidDataException::class.java) { model.name.getRequired("name") }
    }

    @Test
    fun jsonValueFromNodeAndObjectAccess() {
        val value = JsonValue.fromJsonNode(mapper.readTree("""{"type":"periodic","n":[1,2.5]}"""))
        assertEquals("periodic", value.asObject().get()["type"]!!.asString().get())
        // The integer 1 compares equal to JsonValue.from(1L) and 2.5 to a double, in a two-element
        // list.
        assertEquals(JsonValue.from(listOf(1L, 2.5)), value.asObject().get()["n"])
        assertFalse(JsonValue.from(1).asString().isPresent)
    }
}
