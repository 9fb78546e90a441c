/*
 * Gives Jackson a TypeReference naming InputAudioMuteEvent, fixing the exact target type for
 * deserialisation.
 */
package com.openai.models.live.forks

import com.fasterxml.jackson.core.type.TypeReference
import com.openai.models.live.InputAudioMuteEvent

class InputAudioMuteEventTypeReference : TypeReference<InputAudioMuteEvent>()
