/*
 * What an uploaded file is for, as the API names it ("assistants", "batch", ...); toString() gives
 * that name.
 */
package com.openai.models.files

import java.util.Objects

class FilePurpose private constructor(private val value: String) {

    override fun equals(other: Any?): Boolean = other is FilePurpose && value == other.value

    override fun hashCode(): Int = Objects.hash(value)

    override fun toString(): String = value

    companion object {

        @JvmField val ASSISTANTS = FilePurpose("assistants")

        @JvmStatic fun of(value: String) = FilePurpose(value)
    }
}
