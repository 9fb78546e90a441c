/*
 * Holds exactly one of thirteen typed client events, or only the raw JSON of an unrecognized one,
 * and converts between that holder and JSON. Reading JSON runs through the nested Deserializer,
 * which picks the variant from the object's "type" string and keeps the parsed tree alongside it.
 * Writing runs through the nested Serializer, which emits whichever variant is set, or the raw
 * tree if none is. The accept method dispatches to a Visitor using one fixed order of fields.
 * validate, isValid and validity are each built on accept, and validate caches a successful result
 * on the instance.
 */
package com.openai.models.live.sideband

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.openai.core.BaseDeserializer
import com.openai.core.BaseSerializer
import com.openai.core.JsonValue
import com.openai.core.getOrThrow
import com.openai.errors.OpenAIInvalidDataException
import com.openai.models.live.CommentaryAppendEvent
import com.openai.models.live.DecisionCreateEvent
import com.openai.models.live.DecisionItemCreateEvent
import com.openai.models.live.DecisionItemDeleteEvent
import com.openai.models.live.InputAudioMuteEvent
import com.openai.models.live.InputAudioUnmuteEvent
import com.openai.models.live.InstructionsAppendEvent
import com.openai.models.live.OutputAudioFixturePlayEvent
import com.openai.models.live.ResponseCreateEvent
import com.openai.models.live.ResponseItemCreateEvent
import com.openai.models.live.SessionCloseEvent
import com.openai.models.live.SessionUpdateEvent
import com.openai.models.live.ThinkingAppendEvent
import java.util.Objects
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Jackson is pointed at the nested classes here, so any ObjectMapper that meets this type uses the
 * type-based dispatch below instead of plain bean mapping.
 */
@JsonDeserialize(using = SidebandClientEvent.Deserializer::class)
@JsonSerialize(using = SidebandClientEvent.Serializer::class)
class SidebandClientEvent
/**
 * The constructor is private, so instances come only from the of* factories, which set one event
 * field, or from the Deserializer, which sets at most one event field plus _json. An instance
 * therefore never carries two events. _json stays null for factory-built values and is non-null
 * for every deserialized one, whether known or unknown.
 */
private constructor(
    private val sessionUpdate: SessionUpdateEvent? = null,
    private val sessionInputAudioMute: InputAudioMuteEvent? = null,
    private val sessionInputAudioUnmute: InputAudioUnmuteEvent? = null,
    private val sessionOutputAudioFixturePlay: OutputAudioFixturePlayEvent? = null,
    private val sessionInstructionsAppend: InstructionsAppendEvent? = null,
    private val sessionThinkingAppend: ThinkingAppendEvent? = null,
    private val sessionCommentaryAppend: CommentaryAppendEvent? = null,
    private val decisionCreate: DecisionCreateEvent? = null,
    private val decisionItemCreate: DecisionItemCreateEvent? = null,
    private val decisionItemDelete: DecisionItemDeleteEvent? = null,
    private val responseItemCreate: ResponseItemCreateEvent? = null,
    private val responseCreate: ResponseCreateEvent? = null,
    private val sessionClose: SessionCloseEvent? = null,
    private val _json: JsonValue? = null,
) {

    // Each Optional getter wraps its nullable field, so for any instance at most one of these
    // thirteen getters is non-empty.
    fun sessionUpdate(): Optional<SessionUpdateEvent> = Optional.ofNullable(sessionUpdate)

    fun sessionInputAudioMute(): Optional<InputAudioMuteEvent> =
        Optional.ofNullable(sessionInputAudioMute)

    fun sessionInputAudioUnmute(): Optional<InputAudioUnmuteEvent> =
        Optional.ofNullable(sessionInputAudioUnmute)

    fun sessionOutputAudioFixturePlay(): Optional<OutputAudioFixturePlayEvent> =
        Optional.ofNullable(sessionOutputAudioFixturePlay)

    fun sessionInstructionsAppend(): Optional<InstructionsAppendEvent> =
        Optional.ofNullable(sessionInstructionsAppend)

    fun sessionThinkingAppend(): Optional<ThinkingAppendEvent> =
        Optional.ofNullable(sessionThinkingAppend)

    fun sessionCommentaryAppend(): Optional<CommentaryAppendEvent> =
        Optional.ofNullable(sessionCommentaryAppend)

    fun decisionCreate(): Optional<DecisionCreateEvent> = Optional.ofNullable(decisionCreate)

    fun decisionItemCreate(): Optional<DecisionItemCreateEvent> =
        Optional.ofNullable(decisionItemCreate)

    fun decisionItemDelete(): Optional<DecisionItemDeleteEvent> =
        Optional.ofNullable(decisionItemDelete)

    fun responseItemCreate(): Optional<ResponseItemCreateEvent> =
        Optional.ofNullable(responseItemCreate)

    fun responseCreate(): Optional<ResponseCreateEvent> = Optional.ofNullable(responseCreate)

    fun sessionClose(): Optional<SessionCloseEvent> = Optional.ofNullable(sessionClose)

    // Each is* check tests only its own field. For an instance holding only raw JSON, all thirteen
    // return false.
    fun isSessionUpdate(): Boolean = sessionUpdate != null

    fun isSessionInputAudioMute(): Boolean = sessionInputAudioMute != null

    fun isSessionInputAudioUnmute(): Boolean = sessionInputAudioUnmute != null

    fun isSessionOutputAudioFixturePlay(): Boolean = sessionOutputAudioFixturePlay != null

    fun isSessionInstructionsAppend(): Boolean = sessionInstructionsAppend != null

    fun isSessionThinkingAppend(): Boolean = sessionThinkingAppend != null

    fun isSessionCommentaryAppend(): Boolean = sessionCommentaryAppend != null

    fun isDecisionCreate(): Boolean = decisionCreate != null

    fun isDecisionItemCreate(): Boolean = decisionItemCreate != null

    fun isDecisionItemDelete(): Boolean = decisionItemDelete != null

    fun isResponseItemCreate(): Boolean = responseItemCreate != null

    fun isResponseCreate(): Boolean = responseCreate != null

    fun isSessionClose(): Boolean = sessionClose != null

    // Unlike the Optional getters, the as* accessors pass the nullable field and its name to
    // getOrThrow. Callers should check the matching is* method first, or use accept, when the
    // variant is not already known.
    fun asSessionUpdate(): SessionUpdateEvent = sessionUpdate.getOrThrow("sessionUpdate")

    fun asSessionInputAudioMute(): InputAudioMuteEvent =
        sessionInputAudioMute.getOrThrow("sessionInputAudioMute")

    fun asSessionInputAudioUnmute(): InputAudioUnmuteEvent =
        sessionInputAudioUnmute.getOrThrow("sessionInputAudioUnmute")

    fun asSessionOutputAudioFixturePlay(): OutputAudioFixturePlayEvent =
        sessionOutputAudioFixturePlay.getOrThrow("sessionOutputAudioFixturePlay")

    fun asSessionInstructionsAppend(): InstructionsAppendEvent =
        sessionInstructionsAppend.getOrThrow("sessionInstructionsAppend")

    fun asSessionThinkingAppend(): ThinkingAppendEvent =
        sessionThinkingAppend.getOrThrow("sessionThinkingAppend")

    fun asSessionCommentaryAppend(): CommentaryAppendEvent =
        sessionCommentaryAppend.getOrThrow("sessionCommentaryAppend")

    fun asDecisionCreate(): DecisionCreateEvent = decisionCreate.getOrThrow("decisionCreate")

    fun asDecisionItemCreate(): DecisionItemCreateEvent =
        decisionItemCreate.getOrThrow("decisionItemCreate")

    fun asDecisionItemDelete(): DecisionItemDeleteEvent =
        decisionItemDelete.getOrThrow("decisionItemDelete")

    fun asResponseItemCreate(): ResponseItemCreateEvent =
        responseItemCreate.getOrThrow("responseItemCreate")

    fun asResponseCreate(): ResponseCreateEvent = responseCreate.getOrThrow("responseCreate")

    fun asSessionClose(): SessionCloseEvent = sessionClose.getOrThrow("sessionClose")

    // The raw tree is present only when the value came from the Deserializer, including known
    // variants. For example, a parsed session.close event has both sessionClose and _json set,
    // while ofSessionClose leaves _json empty.
    fun _json(): Optional<JsonValue> = Optional.ofNullable(_json)

    // The when block checks the fields in declaration order, and the first non-null one wins. The
    // constructor rules allow at most one, so the order does not change which method is called.
    // With no event set, the raw JSON, which may be null, goes to unknown, whose default throws.
    fun <T> accept(visitor: Visitor<T>): T {
        return when {
            sessionUpdate != null -> visitor.visitSessionUpdate(sessionUpdate)
            sessionInputAudioMute != null -> visitor.visitSessionInputAudioMute(sessionInputAudioMute)
            sessionInputAudioUnmute != null -> visitor.visitSessionInputAudioUnmute(sessionInputAudioUnmute)
            sessionOutputAudioFixturePlay != null ->
                visitor.visitSessionOutputAudioFixturePlay(sessionOutputAudioFixturePlay)
            sessionInstructionsAppend != null -> visitor.visitSessionInstructionsAppend(sessionInstructionsAppend)
            sessionThinkingAppend != null -> visitor.visitSessionThinkingAppend(sessionThinkingAppend)
            sessionCommentaryAppend != null -> visitor.visitSessionCommentaryAppend(sessionCommentaryAppend)
            decisionCreate != null -> visitor.visitDecisionCreate(decisionCreate)
            decisionItemCreate != null -> visitor.visitDecisionItemCreate(decisionItemCreate)
            decisionItemDelete != null -> visitor.visitDecisionItemDelete(decisionItemDelete)
            responseItemCreate != null -> visitor.visitResponseItemCreate(responseItemCreate)
            responseCreate != null -> visitor.visitResponseCreate(responseCreate)
            sessionClose != null -> visitor.visitSessionClose(sessionClose)
            else -> visitor.unknown(_json)
        }
    }

    // This is set only after a full validation pass succeeds. A failed pass leaves it false, so
    // the next validate call checks everything again.
    private var validated: Boolean = false

    // Returns this same instance so that calls can be chained. Validation is delegated to the held
    // event's own validate through a visitor.
    fun validate(): SidebandClientEvent = apply {
        // A second call after a success returns at once, skipping the nested validation of the
        // held event.
        if (validated) {
            return@apply
        }

        // The anonymous visitor does not override unknown, so an instance holding only raw JSON
        // reaches the default unknown and throws OpenAIInvalidDataException. An unrecognized type
        // therefore fails validation, and validated stays false.
        accept(
            object : Visitor<Unit> {
                override fun visitSessionUpdate(sessionUpdate: SessionUpdateEvent) {
                    sessionUpdate.validate()
                }

                override fun visitSessionInputAudioMute(
                    sessionInputAudioMute: InputAudioMuteEvent
                ) {
                    sessionInputAudioMute.validate()
                }

                override fun visitSessionInputAudioUnmute(
                    sessionInputAudioUnmute: InputAudioUnmuteEvent
                ) {
                    sessionInputAudioUnmute.validate()
                }

                override fun visitSessionOutputAudioFixturePlay(
                    sessionOutputAudioFixturePlay: OutputAudioFixturePlayEvent
                ) {
                    sessionOutputAudioFixturePlay.validate()
                }

                override fun visitSessionInstructionsAppend(
                    sessionInstructionsAppend: InstructionsAppendEvent
                ) {
                    sessionInstructionsAppend.validate()
                }

                override fun visitSessionThinkingAppend(
                    sessionThinkingAppend: ThinkingAppendEvent
                ) {
                    sessionThinkingAppend.validate()
                }

                override fun visitSessionCommentaryAppend(
                    sessionCommentaryAppend: CommentaryAppendEvent
                ) {
                    sessionCommentaryAppend.validate()
                }

                override fun visitDecisionCreate(decisionCreate: DecisionCreateEvent) {
                    decisionCreate.validate()
                }

                override fun visitDecisionItemCreate(decisionItemCreate: DecisionItemCreateEvent) {
                    decisionItemCreate.validate()
                }

                override fun visitDecisionItemDelete(decisionItemDelete: DecisionItemDeleteEvent) {
                    decisionItemDelete.validate()
                }

                override fun visitResponseItemCreate(responseItemCreate: ResponseItemCreateEvent) {
                    responseItemCreate.validate()
                }

                override fun visitResponseCreate(responseCreate: ResponseCreateEvent) {
                    responseCreate.validate()
                }

                override fun visitSessionClose(sessionClose: SessionCloseEvent) {
                    sessionClose.validate()
                }
            }
        )
        // This line is reached only if the nested validate returned normally for a known variant.
        validated = true
    }

    // Turns validate's OpenAIInvalidDataException into a boolean. A successful check is cached as
    // in validate, so later calls are cheap. Any other exception type propagates unchanged.
    fun isValid(): Boolean =
        try {
            validate()
            true
        } catch (e: OpenAIInvalidDataException) {
            // An unknown variant lands here too, because the validate visitor leaves unknown at
            // its throwing default.
            false
        }

    /**
     * Returns a score indicating how many valid values are contained in this object recursively.
     */
    internal fun validity(): Int =
        accept(
            object : Visitor<Int> {
                // Each known variant's score is the held event's own validity. This wrapper adds
                // nothing on top, so a wrapped event scores the same as the bare event.
                override fun visitSessionUpdate(sessionUpdate: SessionUpdateEvent) =
                    sessionUpdate.validity()

                override fun visitSessionInputAudioMute(
                    sessionInputAudioMute: InputAudioMuteEvent
                ) = sessionInputAudioMute.validity()

                override fun visitSessionInputAudioUnmute(
                    sessionInputAudioUnmute: InputAudioUnmuteEvent
                ) = sessionInputAudioUnmute.validity()

                override fun visitSessionOutputAudioFixturePlay(
                    sessionOutputAudioFixturePlay: OutputAudioFixturePlayEvent
                ) = sessionOutputAudioFixturePlay.validity()

                override fun visitSessionInstructionsAppend(
                    sessionInstructionsAppend: InstructionsAppendEvent
                ) = sessionInstructionsAppend.validity()

                override fun visitSessionThinkingAppend(
                    sessionThinkingAppend: ThinkingAppendEvent
                ) = sessionThinkingAppend.validity()

                override fun visitSessionCommentaryAppend(
                    sessionCommentaryAppend: CommentaryAppendEvent
                ) = sessionCommentaryAppend.validity()

                override fun visitDecisionCreate(decisionCreate: DecisionCreateEvent) =
                    decisionCreate.validity()

                override fun visitDecisionItemCreate(decisionItemCreate: DecisionItemCreateEvent) =
                    decisionItemCreate.validity()

                override fun visitDecisionItemDelete(decisionItemDelete: DecisionItemDeleteEvent) =
                    decisionItemDelete.validity()

                override fun visitResponseItemCreate(responseItemCreate: ResponseItemCreateEvent) =
                    responseItemCreate.validity()

                override fun visitResponseCreate(responseCreate: ResponseCreateEvent) =
                    responseCreate.validity()

                override fun visitSessionClose(sessionClose: SessionCloseEvent) =
                    sessionClose.validity()

                // An instance holding only raw JSON scores 0 instead of throwing, unlike validate.
                // The score can then rank candidate parses without exceptions.
                override fun unknown(json: JsonValue?) = 0
            }
        )

    // Equality compares only the thirteen typed fields and ignores _json. A parsed event and a
    // factory-built event with equal content are equal. Two instances holding only different raw
    // JSON also compare equal, since all their typed fields are null.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // At most one field is non-null on each side, so this holds only when both hold the same
        // variant with equal contents, or both hold none.
        return other is SidebandClientEvent &&
            sessionUpdate == other.sessionUpdate &&
            sessionInputAudioMute == other.sessionInputAudioMute &&
            sessionInputAudioUnmute == other.sessionInputAudioUnmute &&
            sessionOutputAudioFixturePlay == other.sessionOutputAudioFixturePlay &&
            sessionInstructionsAppend == other.sessionInstructionsAppend &&
            sessionThinkingAppend == other.sessionThinkingAppend &&
            sessionCommentaryAppend == other.sessionCommentaryAppend &&
            decisionCreate == other.decisionCreate &&
            decisionItemCreate == other.decisionItemCreate &&
            decisionItemDelete == other.decisionItemDelete &&
            responseItemCreate == other.responseItemCreate &&
            responseCreate == other.responseCreate &&
            sessionClose == other.sessionClose
    }

    // The hash covers the same thirteen fields as equals, leaving out _json, so equal instances
    // get equal hashes.
    override fun hashCode(): Int =
        Objects.hash(
            sessionUpdate,
            sessionInputAudioMute,
            sessionInputAudioUnmute,
            sessionOutputAudioFixturePlay,
            sessionInstructionsAppend,
            sessionThinkingAppend,
            sessionCommentaryAppend,
            decisionCreate,
            decisionItemCreate,
            decisionItemDelete,
            responseItemCreate,
            responseCreate,
            sessionClose,
        )

    // Follows the same field order as accept and names the variant that is set. An unknown variant
    // prints its raw JSON under the label _unknown.
    override fun toString(): String =
        when {
            sessionUpdate != null -> "SidebandClientEvent{sessionUpdate=$sessionUpdate}"
            sessionInputAudioMute != null ->
                "SidebandClientEvent{sessionInputAudioMute=$sessionInputAudioMute}"
            sessionInputAudioUnmute != null ->
                "SidebandClientEvent{sessionInputAudioUnmute=$sessionInputAudioUnmute}"
            sessionOutputAudioFixturePlay != null ->
                "SidebandClientEvent{sessionOutputAudioFixturePlay=$sessionOutputAudioFixturePlay}"
            sessionInstructionsAppend != null ->
                "SidebandClientEvent{sessionInstructionsAppend=$sessionInstructionsAppend}"
            sessionThinkingAppend != null ->
                "SidebandClientEvent{sessionThinkingAppend=$sessionThinkingAppend}"
            sessionCommentaryAppend != null ->
                "SidebandClientEvent{sessionCommentaryAppend=$sessionCommentaryAppend}"
            decisionCreate != null -> "SidebandClientEvent{decisionCreate=$decisionCreate}"
            decisionItemCreate != null ->
                "SidebandClientEvent{decisionItemCreate=$decisionItemCreate}"
            decisionItemDelete != null ->
                "SidebandClientEvent{decisionItemDelete=$decisionItemDelete}"
            responseItemCreate != null ->
                "SidebandClientEvent{responseItemCreate=$responseItemCreate}"
            responseCreate != null -> "SidebandClientEvent{responseCreate=$responseCreate}"
            sessionClose != null -> "SidebandClientEvent{sessionClose=$sessionClose}"
            // This branch is reached only for deserialized input whose type was unrecognized, or
            // whose typed parse failed.
            _json != null -> "SidebandClientEvent{_unknown=$_json}"
            else -> throw IllegalStateException("Invalid SidebandClientEvent")
        }

    // Each factory builds an instance with a single event field set and no raw JSON. This is the
    // only way outside deserialization to build one, and the Kotlin non-null parameters keep the
    // chosen field from being null.
    companion object {

        @JvmStatic
        fun ofSessionUpdate(sessionUpdate: SessionUpdateEvent) =
            SidebandClientEvent(sessionUpdate = sessionUpdate)

        @JvmStatic
        fun ofSessionInputAudioMute(sessionInputAudioMute: InputAudioMuteEvent) =
            SidebandClientEvent(sessionInputAudioMute = sessionInputAudioMute)

        @JvmStatic
        fun ofSessionInputAudioUnmute(sessionInputAudioUnmute: InputAudioUnmuteEvent) =
            SidebandClientEvent(sessionInputAudioUnmute = sessionInputAudioUnmute)

        @JvmStatic
        fun ofSessionOutputAudioFixturePlay(
            sessionOutputAudioFixturePlay: OutputAudioFixturePlayEvent
        ) = SidebandClientEvent(sessionOutputAudioFixturePlay = sessionOutputAudioFixturePlay)

        @JvmStatic
        fun ofSessionInstructionsAppend(sessionInstructionsAppend: InstructionsAppendEvent) =
            SidebandClientEvent(sessionInstructionsAppend = sessionInstructionsAppend)

        @JvmStatic
        fun ofSessionThinkingAppend(sessionThinkingAppend: ThinkingAppendEvent) =
            SidebandClientEvent(sessionThinkingAppend = sessionThinkingAppend)

        @JvmStatic
        fun ofSessionCommentaryAppend(sessionCommentaryAppend: CommentaryAppendEvent) =
            SidebandClientEvent(sessionCommentaryAppend = sessionCommentaryAppend)

        @JvmStatic
        fun ofDecisionCreate(decisionCreate: DecisionCreateEvent) =
            SidebandClientEvent(decisionCreate = decisionCreate)

        @JvmStatic
        fun ofDecisionItemCreate(decisionItemCreate: DecisionItemCreateEvent) =
            SidebandClientEvent(decisionItemCreate = decisionItemCreate)

        @JvmStatic
        fun ofDecisionItemDelete(decisionItemDelete: DecisionItemDeleteEvent) =
            SidebandClientEvent(decisionItemDelete = decisionItemDelete)

        @JvmStatic
        fun ofResponseItemCreate(responseItemCreate: ResponseItemCreateEvent) =
            SidebandClientEvent(responseItemCreate = responseItemCreate)

        @JvmStatic
        fun ofResponseCreate(responseCreate: ResponseCreateEvent) =
            SidebandClientEvent(responseCreate = responseCreate)

        @JvmStatic
        fun ofSessionClose(sessionClose: SessionCloseEvent) =
            SidebandClientEvent(sessionClose = sessionClose)
    }

    /**
     * An interface that defines how to map each variant of [SidebandClientEvent] to a value of type
     * [T].
     */
    interface Visitor<out T> {

        /**
         * Each default visit method converts its event to a JsonValue and forwards it to unknown.
         * A visitor that overrides only some variants sends the rest there, which throws unless
         * unknown is also overridden.
         */
        fun visitSessionUpdate(sessionUpdate: SessionUpdateEvent): T =
            unknown(JsonValue.from(sessionUpdate))

        fun visitSessionInputAudioMute(sessionInputAudioMute: InputAudioMuteEvent): T =
            unknown(JsonValue.from(sessionInputAudioMute))

        fun visitSessionInputAudioUnmute(sessionInputAudioUnmute: InputAudioUnmuteEvent): T =
            unknown(JsonValue.from(sessionInputAudioUnmute))

        fun visitSessionOutputAudioFixturePlay(
            sessionOutputAudioFixturePlay: OutputAudioFixturePlayEvent
        ): T = unknown(JsonValue.from(sessionOutputAudioFixturePlay))

        fun visitSessionInstructionsAppend(sessionInstructionsAppend: InstructionsAppendEvent): T =
            unknown(JsonValue.from(sessionInstructionsAppend))

        fun visitSessionThinkingAppend(sessionThinkingAppend: ThinkingAppendEvent): T =
            unknown(JsonValue.from(sessionThinkingAppend))

        fun visitSessionCommentaryAppend(sessionCommentaryAppend: CommentaryAppendEvent): T =
            unknown(JsonValue.from(sessionCommentaryAppend))

        fun visitDecisionCreate(decisionCreate: DecisionCreateEvent): T =
            unknown(JsonValue.from(decisionCreate))

        fun visitDecisionItemCreate(decisionItemCreate: DecisionItemCreateEvent): T =
            unknown(JsonValue.from(decisionItemCreate))

        fun visitDecisionItemDelete(decisionItemDelete: DecisionItemDeleteEvent): T =
            unknown(JsonValue.from(decisionItemDelete))

        fun visitResponseItemCreate(responseItemCreate: ResponseItemCreateEvent): T =
            unknown(JsonValue.from(responseItemCreate))

        fun visitResponseCreate(responseCreate: ResponseCreateEvent): T =
            unknown(JsonValue.from(responseCreate))

        fun visitSessionClose(sessionClose: SessionCloseEvent): T =
            unknown(JsonValue.from(sessionClose))

        /**
         * Maps an unknown variant of [SidebandClientEvent] to a value of type [T].
         *
         * An instance of [SidebandClientEvent] can contain an unknown variant if it was
         * deserialized from data that doesn't match any known variant.
         *
         * @throws OpenAIInvalidDataException in the default implementation.
         */
        fun unknown(json: JsonValue?): T {
            // The validate visitor in this class relies on this default to reject unrecognized
            // events. The validity visitor overrides it to return 0.
            throw OpenAIInvalidDataException("Unknown SidebandClientEvent")
        }
    }

    // Converts a JSON tree into an instance. A value with an unrecognized, missing or non-string
    // type, or one that fails its typed parse, is kept as raw JSON instead of raising an error.
    internal class Deserializer :
        BaseDeserializer<SidebandClientEvent>(SidebandClientEvent::class) {

        /**
         * The input is parsed twice: once into a JsonValue to read the type and keep the raw form,
         * and again from the same node into the typed event.
         */
        override fun ObjectCodec.deserialize(node: JsonNode): SidebandClientEvent {
            // This tree is stored as _json on every result, including successful typed parses. The
            // Serializer, however, writes the typed field in preference to it.
            val json = JsonValue.fromJsonNode(node)
            // The type stays null when the node is not an object, has no "type" key, or has a
            // non-string value there. For example, a top-level array or {"type": 5} matches no
            // branch and falls through to the raw-only result at the end.
            val type = json.asObject().getOrNull()?.get("type")?.asString()?.getOrNull()

            // Each branch maps one exact type string to one event class. The match is
            // case-sensitive, so "Session.Close" is treated as unknown.
            when (type) {
                "session.update" -> {
                    // tryDeserialize yielding null makes the elvis fall back to a raw-only
                    // instance. A payload carrying the right type but a shape the typed parse
                    // rejects still deserializes here, and only later fails validate or scores 0
                    // in validity.
                    return tryDeserialize(node, jacksonTypeRef<SessionUpdateEvent>())?.let {
                        SidebandClientEvent(sessionUpdate = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.input_audio.mute" -> {
                    return tryDeserialize(node, jacksonTypeRef<InputAudioMuteEvent>())?.let {
                        SidebandClientEvent(sessionInputAudioMute = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.input_audio.unmute" -> {
                    return tryDeserialize(node, jacksonTypeRef<InputAudioUnmuteEvent>())?.let {
                        SidebandClientEvent(sessionInputAudioUnmute = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.output_audio.fixture.play" -> {
                    return tryDeserialize(node, jacksonTypeRef<OutputAudioFixturePlayEvent>())
                        ?.let { SidebandClientEvent(sessionOutputAudioFixturePlay = it, _json = json) }
                        ?: SidebandClientEvent(_json = json)
                }
                "session.instructions.append" -> {
                    return tryDeserialize(node, jacksonTypeRef<InstructionsAppendEvent>())?.let {
                        SidebandClientEvent(sessionInstructionsAppend = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.thinking.append" -> {
                    return tryDeserialize(node, jacksonTypeRef<ThinkingAppendEvent>())?.let {
                        SidebandClientEvent(sessionThinkingAppend = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.commentary.append" -> {
                    return tryDeserialize(node, jacksonTypeRef<CommentaryAppendEvent>())?.let {
                        SidebandClientEvent(sessionCommentaryAppend = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "decision.create" -> {
                    return tryDeserialize(node, jacksonTypeRef<DecisionCreateEvent>())?.let {
                        SidebandClientEvent(decisionCreate = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "decision.item.create" -> {
                    return tryDeserialize(node, jacksonTypeRef<DecisionItemCreateEvent>())?.let {
                        SidebandClientEvent(decisionItemCreate = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "decision.item.delete" -> {
                    return tryDeserialize(node, jacksonTypeRef<DecisionItemDeleteEvent>())?.let {
                        SidebandClientEvent(decisionItemDelete = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "response.item.create" -> {
                    return tryDeserialize(node, jacksonTypeRef<ResponseItemCreateEvent>())?.let {
                        SidebandClientEvent(responseItemCreate = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "response.create" -> {
                    return tryDeserialize(node, jacksonTypeRef<ResponseCreateEvent>())?.let {
                        SidebandClientEvent(responseCreate = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
                "session.close" -> {
                    return tryDeserialize(node, jacksonTypeRef<SessionCloseEvent>())?.let {
                        SidebandClientEvent(sessionClose = it, _json = json)
                    } ?: SidebandClientEvent(_json = json)
                }
            }

            // This is reached when the type string matched none of the thirteen cases above, and
            // the instance keeps only the raw tree.
            return SidebandClientEvent(_json = json)
        }
    }

    // Writes the held event directly, without any wrapper, so the output is the event's own JSON,
    // which carries its own type field as read back by the Deserializer.
    internal class Serializer : BaseSerializer<SidebandClientEvent>(SidebandClientEvent::class) {

        override fun serialize(
            value: SidebandClientEvent,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // Checks fields in the same order as accept. A typed event is written from its object
            // form rather than from any stored _json, so a parsed known event is re-encoded, not
            // copied byte for byte.
            when {
                value.sessionUpdate != null -> generator.writeObject(value.sessionUpdate)
                value.sessionInputAudioMute != null ->
                    generator.writeObject(value.sessionInputAudioMute)
                value.sessionInputAudioUnmute != null ->
                    generator.writeObject(value.sessionInputAudioUnmute)
                value.sessionOutputAudioFixturePlay != null ->
                    generator.writeObject(value.sessionOutputAudioFixturePlay)
                value.sessionInstructionsAppend != null ->
                    generator.writeObject(value.sessionInstructionsAppend)
                value.sessionThinkingAppend != null ->
                    generator.writeObject(value.sessionThinkingAppend)
                value.sessionCommentaryAppend != null ->
                    generator.writeObject(value.sessionCommentaryAppend)
                value.decisionCreate != null -> generator.writeObject(value.decisionCreate)
                value.decisionItemCreate != null -> generator.writeObject(value.decisionItemCreate)
                value.decisionItemDelete != null -> generator.writeObject(value.decisionItemDelete)
                value.responseItemCreate != null -> generator.writeObject(value.responseItemCreate)
                value.responseCreate != null -> generator.writeObject(value.responseCreate)
                value.sessionClose != null -> generator.writeObject(value.sessionClose)
                // An unknown variant is written back from its stored tree, so unrecognized input
                // passes through a read and write cycle unchanged.
                value._json != null -> generator.writeObject(value._json)
                else -> throw IllegalStateException("Invalid SidebandClientEvent")
            }
        }
    }
}
