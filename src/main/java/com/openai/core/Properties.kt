/*
 * What the SDK knows about its own build: the version from the jar's manifest, or "unknown" when
 * it runs from classes that have none.
 */
package com.openai.core

object Properties {

    @JvmStatic fun getPackageVersion(): String = Properties::class.java.`package`?.implementationVersion ?: "unknown"
}
