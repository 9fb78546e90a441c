/*
 * JSON values as the models hold them. JsonField<T> is a field that is either a known typed value
 * or a raw JsonValue: missing, null, or some JSON that did not fit T. JsonValue wraps any JSON
 * and keeps it, so unknown data survives a round trip and is only rejected by validate().
 */
package com.openai.core

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.node.JsonNodeType
import com.fasterxml.jackson.databind.ser.std.NullSerializer
import com.openai.errors.OpenAIInvalidDataException
import java.util.Objects
import java.util.Optional

/**
 * A field is either a KnownValue holding the typed value or a JsonValue; every JsonField property
 * is read through Deserializer below, which picks the branch.
 */
@JsonDeserialize(using = JsonField.Deserializer::class)
sealed class JsonField<out T : Any> {

    fun isMissing(): Boolean = this is JsonMissing

    /**
     * Null means the key was present with JSON null, unlike isMissing, which means it was absent;
     * getOptional treats both as empty.
     */
    fun isNull(): Boolean = this is JsonNull

    /** The typed value, or empty when the field is missing, null or did not fit the type. */
    fun asKnown(): Optional<@UnsafeVariance T> =
        when (this) {
            is KnownValue -> Optional.of(value)
            else -> Optional.empty()
        }

    /** The raw JSON, or empty when the field holds a typed value. */
    fun asUnknown(): Optional<out JsonValue> =
        when (this) {
            is JsonValue -> Optional.of(this)
            else -> Optional.empty()
        }

    /**
     * A JsonString counts as well as a typed String, so a JsonField<Long> that received "abc"
     * holds a JsonString and returns "abc" here while asKnown() is empty.
     */
    fun asString(): Optional<String> =
        when (this) {
            is JsonString -> Optional.of(value)
            is KnownValue -> Optional.ofNullable(value as? String)
            else -> Optional.empty()
        }

    fun asNumber(): Optional<Number> =
        when (this) {
            is JsonNumber -> Optional.of(value)
            is KnownValue -> Optional.ofNullable(value as? Number)
            else -> Optional.empty()
        }

    fun asBoolean(): Optional<Boolean> =
        when (this) {
            is JsonBoolean -> Optional.of(value)
            is KnownValue -> Optional.ofNullable(value as? Boolean)
            else -> Optional.empty()
        }

    /**
     * Only raw arrays match; a field whose typed value is a List is a KnownValue and gives empty
     * here.
     */
    fun asArray(): Optional<List<JsonValue>> =
        when (this) {
            is JsonArray -> Optional.of(values)
            else -> Optional.empty()
        }

    /**
     * As with asArray, a typed map inside a KnownValue gives empty.
     */
    fun asObject(): Optional<Map<String, JsonValue>> =
        when (this) {
            is JsonObject -> Optional.of(values)
            else -> Optional.empty()
        }

    /** The value of a field the API always sends; anything else is invalid data. */
    internal fun getRequired(name: String): T =
        when (this) {
            is KnownValue -> value
            is JsonMissing -> throw OpenAIInvalidDataException("`$name` is not set")
            is JsonNull -> throw OpenAIInvalidDataException("`$name` is null")
            else -> throw OpenAIInvalidDataException("`$name` is invalid, received $this")
        }

    /** The value of an optional field: missing and null are empty, a wrong type is invalid. */
    internal fun getOptional(name: String): Optional<@UnsafeVariance T> =
        when (this) {
            is KnownValue -> Optional.of(value)
            is JsonMissing, is JsonNull -> Optional.empty()
            else -> throw OpenAIInvalidDataException("`$name` is invalid, received $this")
        }

    /**
     * Raw values pass through unchanged, which type-checks because JsonValue is a
     * JsonField<Nothing> and JsonField is covariant.
     */
    internal fun <R : Any> map(transform: (T) -> R): JsonField<R> =
        when (this) {
            is KnownValue -> KnownValue.of(transform(value))
            is JsonValue -> this
        }

    /** The filter of [ExcludeMissing]: Jackson leaves out a value that "equals" it. */
    class IsMissing {
        /**
         * Jackson creates this filter and calls equals with the property's value; true leaves the
         * property out, so only JsonMissing is excluded and JsonNull is still written.
         */
        override fun equals(other: Any?): Boolean = other is JsonMissing

        override fun hashCode(): Int = 0
    }

    companion object {

        @JvmStatic fun <T : Any> of(value: T): JsonField<T> = KnownValue.of(value)

        /**
         * A null becomes JsonNull, which is written as JSON null, not JsonMissing, which would be
         * left out.
         */
        @JvmStatic
        fun <T : Any> ofNullable(value: T?): JsonField<T> =
            if (value == null) JsonNull.of() else KnownValue.of(value)
    }

    /**
     * Reads the typed value when the JSON fits the field's type, and keeps the raw JSON when it
     * does not, so one bad field never fails the whole response.
     */
    class Deserializer(private val type: JavaType? = null) :
        JsonDeserializer<JsonField<*>>(), ContextualDeserializer {

        /**
         * Takes the declared property type's first type argument, so a JsonField<Long> property
         * reads Long; without a contextual type the field is kept raw.
         */
        override fun createContextual(
            context: DeserializationContext,
            property: BeanProperty?,
        ): JsonDeserializer<JsonField<*>> = Deserializer(context.contextualType?.containedType(0))

        override fun deserialize(
            parser: com.fasterxml.jackson.core.JsonParser,
            context: DeserializationContext,
        ): JsonField<*> {
            // The whole node is read first so the same JSON can still be kept raw when the typed
            // read fails.
            val node = parser.codec.readTree<JsonNode>(parser)
            val type = type ?: return JsonValue.fromJsonNode(node)
            // Fields declared as JsonValue or Any always keep the raw JSON.
            if (type.rawClass == JsonValue::class.java || type.rawClass == Any::class.java) {
                return JsonValue.fromJsonNode(node)
            }
            // JSON null skips the typed read and ends up as JsonNull through fromJsonNode.
            if (!node.isNull) {
                try {
                    // Any exception from the typed read is dropped: for JsonField<Long>, 5 becomes
                    // KnownValue(5) while "abc" falls through to JsonString("abc"); a read that
                    // yields null is kept raw too.
                    val value: Any? = parser.codec.readValue(parser.codec.treeAsTokens(node), type)
                    if (value != null) return KnownValue.of(value)
                } catch (e: Exception) {}
            }
            return JsonValue.fromJsonNode(node)
        }

        /**
         * Jackson can call this for an explicit JSON null instead of deserialize, so null still
         * becomes JsonNull rather than a Kotlin null.
         */
        override fun getNullValue(context: DeserializationContext): JsonField<*> = JsonNull.of()
    }
}

/** Any JSON value, kept as it was received. */
@JsonDeserialize(using = JsonValue.Deserializer::class)
sealed class JsonValue : JsonField<Nothing>() {

    /**
     * Goes through the shared mapper, so the target type's own Jackson rules decide how the JSON
     * is read.
     */
    fun <R> convert(type: Class<R>): R? = JSON_MAPPER.convertValue(this, type)

    companion object {

        private val JSON_MAPPER = jsonMapper()

        // A JsonValue is returned as is; anything else is written out and read back through
        // JsonValue.Deserializer, so from(listOf(1, "a")) gives a JsonArray of JsonNumber 1 and
        // JsonString "a".
        @JvmStatic
        fun from(value: Any?): JsonValue =
            when (value) {
                null -> JsonNull.of()
                is JsonValue -> value
                else -> JSON_MAPPER.convertValue(value, JsonValue::class.java)
            }

        // Recurses through arrays and objects; BINARY and POJO nodes have no JsonValue counterpart
        // and throw IllegalStateException.
        @JvmStatic
        fun fromJsonNode(node: JsonNode): JsonValue =
            when (node.nodeType) {
                JsonNodeType.MISSING -> JsonMissing.of()
                JsonNodeType.NULL -> JsonNull.of()
                JsonNodeType.BOOLEAN -> JsonBoolean.of(node.booleanValue())
                JsonNodeType.NUMBER -> JsonNumber.of(node.numberValue())
                JsonNodeType.STRING -> JsonString.of(node.textValue())
                JsonNodeType.ARRAY -> JsonArray.of(node.elements().asSequence().map { fromJsonNode(it) }.toList())
                JsonNodeType.OBJECT ->
                    JsonObject.of(node.fields().asSequence().map { it.key to fromJsonNode(it.value) }.toMap())
                JsonNodeType.BINARY, JsonNodeType.POJO, null ->
                    throw IllegalStateException("Unexpected JsonNode type: ${node.nodeType}")
            }
    }

    /**
     * Used where a property is declared as JsonValue itself; it reads the whole node and converts
     * it with fromJsonNode.
     */
    class Deserializer : BaseDeserializer<JsonValue>(JsonValue::class) {

        override fun ObjectCodec.deserialize(node: JsonNode): JsonValue = fromJsonNode(node)

        override fun getNullValue(context: DeserializationContext?): JsonValue = JsonNull.of()
    }
}

/** A typed value that fit the field's type. */
class KnownValue<T : Any> private constructor(@com.fasterxml.jackson.annotation.JsonValue val value: T) :
    JsonField<T>() {

    /**
     * Equality looks only at the value, so KnownValue("a") never equals JsonString("a") even
     * though both serialize to the same JSON.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is KnownValue<*> && Objects.equals(value, other.value))

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun <T : Any> of(value: T): KnownValue<T> = KnownValue(value)
    }
}

/** A field that was absent from the JSON; it is left out when serialized. */
@JsonSerialize(using = JsonMissing.Serializer::class)
class JsonMissing : JsonValue() {

    override fun toString(): String = ""

    companion object {
        private val INSTANCE: JsonMissing = JsonMissing()

        @JvmStatic fun of(): JsonMissing = INSTANCE
    }

    /**
     * Reaching this means a JsonMissing was written where no ExcludeMissing filter applied, and
     * serialization fails with IllegalStateException.
     */
    class Serializer : BaseSerializer<JsonMissing>(JsonMissing::class) {
        override fun serialize(value: JsonMissing, generator: JsonGenerator, provider: SerializerProvider) {
            throw IllegalStateException("JsonMissing cannot be serialized")
        }
    }
}

/**
 * NullSerializer writes JSON null for every JsonNull.
 */
@JsonSerialize(using = NullSerializer::class)
class JsonNull : JsonValue() {

    override fun toString(): String = "null"

    companion object {
        /**
         * equals is identity here, so comparisons rely on of() returning this one instance.
         */
        private val INSTANCE: JsonNull = JsonNull()

        @JvmStatic fun of(): JsonNull = INSTANCE
    }
}

class JsonBoolean private constructor(@com.fasterxml.jackson.annotation.JsonValue val value: Boolean) :
    JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonBoolean && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun of(value: Boolean): JsonBoolean = JsonBoolean(value)
    }
}

class JsonNumber private constructor(@com.fasterxml.jackson.annotation.JsonValue val value: Number) :
    JsonValue() {

    // Numbers compare by value, so 1 read as an Int equals 1L set by code.
    override fun equals(other: Any?): Boolean =
        other is JsonNumber && value.toString().toBigDecimal().compareTo(other.value.toString().toBigDecimal()) == 0

    /**
     * This must agree with equals: BigDecimal hashes depend on scale, so trailing zeros are
     * stripped first, and 1.0 and 1 both hash as 1.
     */
    override fun hashCode(): Int = value.toString().toBigDecimal().stripTrailingZeros().hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun of(value: Number): JsonNumber = JsonNumber(value)
    }
}

class JsonString private constructor(@com.fasterxml.jackson.annotation.JsonValue val value: String) :
    JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonString && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        @JvmStatic fun of(value: String): JsonString = JsonString(value)
    }
}

class JsonArray private constructor(@com.fasterxml.jackson.annotation.JsonValue val values: List<JsonValue>) :
    JsonValue() {

    override fun equals(other: Any?): Boolean = other is JsonArray && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()

    companion object {
        // Stores an unmodifiable copy, so later changes to the caller's list do not show; an empty
        // list becomes the shared empty list.
        @JvmStatic fun of(values: List<JsonValue>): JsonArray = JsonArray(values.toImmutable())
    }
}

class JsonObject private constructor(
    @com.fasterxml.jackson.annotation.JsonValue val values: Map<String, JsonValue>
) : JsonValue() {

    /**
     * Map equality ignores key order, so objects with the same members in another order are equal.
     */
    override fun equals(other: Any?): Boolean = other is JsonObject && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()

    companion object {
        // Stores an unmodifiable copy, keeping the given map's iteration order.
        @JvmStatic fun of(values: Map<String, JsonValue>): JsonObject = JsonObject(values.toImmutable())
    }
}

/** Leaves a JsonField property out of the JSON while it is JsonMissing. */
@JacksonAnnotationsInside
@JsonInclude(JsonInclude.Include.CUSTOM, valueFilter = JsonField.IsMissing::class)
annotation class ExcludeMissing

