/*
 * A function object that turns a mutable string list into a List through Utils.toImmutable.
 */
package com.openai.models.beta.agents

import com.openai.core.Utils

private object PackagesBuildNpm : (MutableList<String>) -> List<String> by Utils::toImmutable
