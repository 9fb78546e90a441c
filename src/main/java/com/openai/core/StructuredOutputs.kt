/*
 * Tools described by a class: functionToolFromClass turns a class into a function tool named after
 * it, whose parameters are the JSON schema of its properties (every property required, no others
 * allowed, as strict mode asks), generated with victools' jsonschema-generator. The model's
 * arguments are read back with strictResponseTypeFromJson, which refuses properties the class does
 * not have.
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.databind.DeserializationFeature
import com.github.victools.jsonschema.generator.Option
import com.github.victools.jsonschema.generator.OptionPreset
import com.github.victools.jsonschema.generator.SchemaGenerator
import com.github.victools.jsonschema.generator.SchemaGeneratorConfigBuilder
import com.github.victools.jsonschema.generator.SchemaVersion
import com.github.victools.jsonschema.module.jackson.JacksonModule
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.chat.completions.ChatCompletionTool

private val schemaGenerator: SchemaGenerator by lazy {
    val config =
        SchemaGeneratorConfigBuilder(SchemaVersion.DRAFT_2020_12, OptionPreset.PLAIN_JSON)
            .with(JacksonModule())
            .with(Option.FORBIDDEN_ADDITIONAL_PROPERTIES_BY_DEFAULT)
    config.forFields().withRequiredCheck { true }
    SchemaGenerator(config.build())
}

@JvmSynthetic
internal fun <T> functionToolFromClass(type: Class<T>): ChatCompletionTool {
    val schema = schemaGenerator.generateSchema(type)
    schema.remove("\$schema")
    return ChatCompletionTool.ofFunction(
        type.simpleName,
        type.getAnnotation(JsonClassDescription::class.java)?.value,
        JsonValue.fromJsonNode(schema),
    )
}

@JvmSynthetic
internal fun <T> strictResponseTypeFromJson(json: String, type: Class<T>): T? =
    try {
        jsonMapper().readerFor(type).with(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue<T>(json)
    } catch (e: Exception) {
        throw OpenAIInvalidDataException("Tool arguments do not match ${type.simpleName}", e)
    }
