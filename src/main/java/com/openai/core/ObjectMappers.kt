/*
 * The one Jackson mapper the SDK reads and writes JSON with, and the base classes that the
 * models' own serializers and deserializers extend.
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import kotlin.reflect.KClass

fun jsonMapper(): JsonMapper =
    JsonMapper.builder()
        .addModule(kotlinModule())
        .addModule(Jdk8Module())
        .addModule(JavaTimeModule())
        .serializationInclusion(JsonInclude.Include.NON_ABSENT)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
        .disable(MapperFeature.AUTO_DETECT_FIELDS)
        .disable(MapperFeature.AUTO_DETECT_GETTERS)
        .disable(MapperFeature.AUTO_DETECT_IS_GETTERS)
        .disable(MapperFeature.AUTO_DETECT_SETTERS)
        .build()

/** The mapper, for the callers that write `ObjectMappers.jsonMapper()`. */
object ObjectMappers {
    @JvmStatic fun jsonMapper(): JsonMapper = com.openai.core.jsonMapper()
}

/** Serializes a value with the SDK's mapper. */
@JvmSynthetic internal fun Any.toJsonString(): String = jsonMapper().writeValueAsString(this)

abstract class BaseSerializer<T : Any>(type: KClass<T>) : StdSerializer<T>(type.java) {

    abstract override fun serialize(value: T, generator: JsonGenerator, provider: com.fasterxml.jackson.databind.SerializerProvider)
}

/**
 * A deserializer that reads the whole node first, so a union can look at it before it picks a
 * variant.
 */
abstract class BaseDeserializer<T : Any>(type: KClass<T>) : StdDeserializer<T>(type.java) {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): T =
        parser.codec.deserialize(parser.readValueAsTree())

    protected abstract fun ObjectCodec.deserialize(node: JsonNode): T

    /** Reads the node as the given type, or null when it does not fit. */
    protected fun <T> ObjectCodec.tryDeserialize(node: JsonNode, typeReference: TypeReference<T>): T? =
        try {
            readValue(treeAsTokens(node), typeReference)
        } catch (e: Exception) {
            null
        }
}
