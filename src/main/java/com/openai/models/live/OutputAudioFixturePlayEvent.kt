/*
 * Declares the "session.output_audio.fixture.play" client event; builder() passes its private
 * constructor to a Builder.
 */
package com.openai.models.live

/** The `session.output_audio.fixture.play` client event. */
class OutputAudioFixturePlayEvent private constructor() : LiveClientEvent("session.output_audio.fixture.play") {

    companion object {

        @JvmStatic fun builder(): Builder<OutputAudioFixturePlayEvent> = Builder(::OutputAudioFixturePlayEvent)
    }
}
