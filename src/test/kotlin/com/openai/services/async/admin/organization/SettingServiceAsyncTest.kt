/*
 * Updates and then retrieves organization API key settings and service tier settings through the
 * asynchronous client. Each test enqueues two identical responses, consumed in order by the update
 * and the retrieve, and then checks each recorded request's method, path and body. Setting values
 * are passed and read back as raw additional properties rather than typed fields.
 */
package com.openai.services.async.admin.organization

import com.openai.MockServerTest
import com.openai.core.JsonValue
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingUpdateParams
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingUpdateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SettingServiceAsyncTest : MockServerTest() {

    @Test
    fun apiKeySettingsUpdateThenRetrieve() {
        // The service object is reused for both calls; each `.get()` waits for its future before
        // the recorded request is checked.
        val settings = client.admin().organization().apiKeySettings()
        server.enqueue(json("""{"object":"organization.api_key_settings","expiry_days":90}"""))
        server.enqueue(json("""{"object":"organization.api_key_settings","expiry_days":90}"""))

        // The value goes in as an additional body property, so it is serialized under exactly that
        // key.
        settings.update(ApiKeySettingUpdateParams.builder().putAdditionalBodyProperty("expiry_days", JsonValue.from(90)).build()).get()
        val update = server.takeRequest()
        // Updates use POST, not PATCH or PUT.
        assertEquals("POST /v1/organization/api_key_settings HTTP/1.1", update.requestLine)
        assertEquals("""{"expiry_days":90}""", update.body.readUtf8())

        // The key is read through `_additionalProperties`, where the response keeps fields it has
        // no typed accessor for.
        assertEquals(JsonValue.from(90), settings.retrieve().get()._additionalProperties()["expiry_days"])
        assertEquals("GET /v1/organization/api_key_settings HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun serviceTierSettingsUpdateThenRetrieve() {
        // Same sequence as above for the service tier resource.
        val settings = client.admin().organization().serviceTierSettings()
        server.enqueue(json("""{"default_tier":"flex"}"""))
        server.enqueue(json("""{"default_tier":"flex"}"""))

        settings
            .update(ServiceTierSettingUpdateParams.builder().putAdditionalBodyProperty("default_tier", JsonValue.from("flex")).build())
            .get()
        val update = server.takeRequest()
        // The update request lands on the resource's path with the raw property as its whole body.
        assertEquals("POST /v1/organization/service_tier_settings HTTP/1.1", update.requestLine)
        assertEquals("""{"default_tier":"flex"}""", update.body.readUtf8())

        // The string value comes back as a JSON string.
        assertEquals(JsonValue.from("flex"), settings.retrieve().get()._additionalProperties()["default_tier"])
        assertEquals("GET /v1/organization/service_tier_settings HTTP/1.1", server.takeRequest().requestLine)
    }
}
