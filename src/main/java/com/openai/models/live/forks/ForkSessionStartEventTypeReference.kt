/*
 * Gives Jackson a TypeReference naming ForkSessionStartEvent, fixing the exact target type for
 * deserialisation.
 */
package com.openai.models.live.forks

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.live.ForkSessionStartEvent

class ForkSessionStartEventTypeReference : TypeReference<ForkSessionStartEvent>()
