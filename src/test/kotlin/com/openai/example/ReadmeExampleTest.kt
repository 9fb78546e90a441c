/*
 * Example walkthroughs that run only when OPENAI_BASE_URL is set to a non-empty value. Each test
 * except responseItems builds a client with fromEnv(), drives one area of the API through its
 * create, read, update and delete calls in order, prints what it got, and then asserts on the
 * values it kept. Async tests block on each future with get(), so their steps run one after
 * another just as the blocking ones do, and use closes the client even when a step throws.
 */
package com.openai.example

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.openai.client.OpenAIOkHttpClient
import com.openai.client.OpenAIOkHttpClientAsync
import com.openai.core.JsonValue
import com.openai.core.http.HttpMethod
import com.openai.core.jsonMapper
import com.openai.helpers.ChatCompletionToolRunner
import com.openai.helpers.CustomRequests
import com.openai.helpers.RealtimeConnection
import com.openai.helpers.RealtimeWebSocketOptions
import com.openai.helpers.ResponseInputItems
import com.openai.helpers.VectorStoreHelpers
import com.openai.models.admin.organization.apikeysettings.ApiKeySettingUpdateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleCreateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleDeleteParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleUpdateParams
import com.openai.models.admin.organization.health.alertrules.HealthAlertRule
import com.openai.models.admin.organization.servicetiersettings.ServiceTierSettingUpdateParams
import com.openai.models.beta.agents.automations.AutomationScheduleParam
import com.openai.models.beta.agents.automations.AutomationUpdateParams
import com.openai.models.beta.agents.automations.invocations.InvocationRetrieveParams
import com.openai.models.beta.agents.environments.templates.TemplateCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreCreateParams
import com.openai.models.beta.agents.historystores.HistoryStoreUpdateParams
import com.openai.models.beta.agents.historystores.sessions.SessionCreateParams
import com.openai.models.beta.agents.historystores.sessions.SessionDeleteParams
import com.openai.models.beta.agents.historystores.sessions.SessionListParams
import com.openai.models.beta.agents.memorystores.MemoryStoreCreateParams
import com.openai.models.beta.agents.memorystores.MemoryStoreUpdateParams
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteDeleteParams
import com.openai.models.beta.agents.memorystores.notes.NoteRetrieveParams
import com.openai.models.beta.agents.memorystores.notes.NoteUpdateParams
import com.openai.models.beta.agents.sessions.SessionCreateParams as AgentSessionCreateParams
import com.openai.models.beta.agents.sessions.SessionUpdateParams
import com.openai.models.chat.completions.ChatCompletionCreateParams
import com.openai.models.live.SessionCloseEvent
import com.openai.models.live.SessionUpdateEvent
import com.openai.models.live.sideband.SidebandClientEvent
import com.openai.models.responses.ResponseOutputItem
import com.openai.models.vectorstores.filebatches.FileBatchCreateParams
import java.nio.file.Files
import java.time.Duration
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable

/** The README's example, run against the stand-in in stubs/ when OPENAI_BASE_URL points at it. */
@EnabledIfEnvironmentVariable(named = "OPENAI_BASE_URL", matches = ".+")
class ReadmeExampleTest {

    @Test
    fun example() {
        // Every call on this async client returns a future that is joined with get() before the
        // next step, so the rule exists when it is listed and is listed before it is disabled and
        // deleted.
        OpenAIOkHttpClientAsync.fromEnv().use { client ->
            val alertRules = client.admin().organization().health().alertRules()
            val condition =
                HealthAlertRule.Condition.ofPromptCacheHitRate(HealthAlertRule.Condition.PromptCacheHitRate.of(0.5, 15))
            val rule = alertRules.create(AlertRuleCreateParams.builder().name("cache").condition(condition).build()).get()
            println("created ${rule.id()}")
            // Only the first page's items() are read, so the check that the new rule is listed
            // relies on it appearing on that page.
            val listed = alertRules.list().get().items().map { it.id() }
            println("listed $listed")
            // The stand-in has no cache, so the rule's hit rate of 0.0 is under 0.5 and it fires.
            val firing = client.admin().organization().health().alerts().list().get().items().map { it.alertRuleId() }
            println("firing $firing")
            val updated =
                alertRules.update(AlertRuleUpdateParams.builder().alertRuleId(rule.id()).enabled(false).build()).get()
            println("updated enabled=${updated.enabled().get()}")
            // delete takes the id directly plus AlertRuleDeleteParams.none(), and the returned
            // object's deleted() is asserted true below.
            val deleted = alertRules.delete(rule.id(), AlertRuleDeleteParams.none()).get()
            println("deleted ${deleted.deleted()}")
            val organization = client.admin().organization()
            // Settings are changed through putAdditionalBodyProperty with untyped JsonValues, and
            // the checks below read them from the update responses' _additionalProperties(); the
            // retrieve calls only feed the printed lines.
            val keySettings =
                organization.apiKeySettings()
                    .update(ApiKeySettingUpdateParams.builder().putAdditionalBodyProperty("expiry_days", JsonValue.from(90)).build())
                    .get()
            println("api key settings ${organization.apiKeySettings().retrieve().get()._additionalProperties()}")
            val tierSettings =
                organization.serviceTierSettings()
                    .update(
                        ServiceTierSettingUpdateParams.builder()
                            .putAdditionalBodyProperty("default_tier", JsonValue.from("flex"))
                            .build()
                    )
                    .get()
            println("service tier settings ${organization.serviceTierSettings().retrieve().get()._additionalProperties()}")

            assertTrue(rule.id() in listed)
            assertEquals(false, updated.enabled().get())
            assertTrue(deleted.deleted())
            assertTrue(rule.id() in firing)
            assertEquals(JsonValue.from(90), keySettings._additionalProperties()["expiry_days"])
            assertEquals(JsonValue.from("flex"), tierSettings._additionalProperties()["default_tier"])
        }
    }

    @Test
    fun automations() {
        // A blocking client: calls return values directly, and pagination goes through
        // autoPager().
        OpenAIOkHttpClient.fromEnv().use { client ->
            val automations = client.beta().agents().automations()
            // create's result is unwrapped with asPeriodic(), and every later result from pause,
            // retrieve, resume and update is unwrapped the same way before its id, status or name
            // is read.
            val created =
                automations.create(AutomationScheduleParam.builder().name("nightly").periodic("0 3 * * *").build()).asPeriodic()
            println("created ${created.id()} ${created.status()}")
            val listed = automations.list().autoPager().map { it.asPeriodic().id() }
            // pause, retrieve and resume run in this order, so the expected statuses are paused,
            // still paused when read back, then active.
            val paused = automations.pause(created.id()).asPeriodic().status()
            val readBack = automations.retrieve(created.id()).asPeriodic().status()
            val resumed = automations.resume(created.id()).asPeriodic().status()
            val renamed =
                automations.update(created.id(), AutomationUpdateParams.builder().name("nightly run").build()).asPeriodic()
            println("paused=$paused readBack=$readBack resumed=$resumed name=${renamed.name().get()}")
            val invocations = automations.invocations()
            val invocation = invocations.create(created.id())
            // The assertion expects exactly this one invocation id, so the automation must have no
            // invocations but the one created just above.
            val invocationIds = invocations.list(created.id()).items().map { it.id() }
            val fetched =
                invocations.retrieve(invocation.id(), InvocationRetrieveParams.builder().automationId(created.id()).build())
            println("invocation ${fetched.id()} ${fetched.status()} manual=${fetched.source().isManual()}")
            // Any path under the base URL, through the client's settings, with CustomRequests.
            val rawList =
                CustomRequests.from(client)
                    .execute(CustomRequests.Request.builder().method(HttpMethod.GET).path("agents/automations").build())
                    .use { String(it.body().readBytes()) }
            // Deleted last, after the raw list, so the created id is still present in both
            // listings.
            val deleted = automations.delete(created.id())
            println("deleted ${deleted.deleted()}")

            assertTrue(created.id() in listed)
            assertTrue(created.id() in rawList)
            assertEquals(listOf("paused", "paused", "active"), listOf(paused, readBack, resumed))
            assertEquals("nightly run", renamed.name().get())
            assertEquals(listOf(invocation.id()), invocationIds)
            assertTrue(fetched.source().isManual())
            assertTrue(deleted.deleted())
        }
    }

    @Test
    fun historyStores() {
        OpenAIOkHttpClient.fromEnv().use { client ->
            val historyStores = client.beta().agents().historyStores()
            val store = historyStores.create(HistoryStoreCreateParams.builder().name("support").build())
            // The update result is discarded; the new name is checked through the retrieve that
            // follows.
            historyStores.update(store.id(), HistoryStoreUpdateParams.builder().name("support chats").build())
            val renamed = historyStores.retrieve(store.id())
            val storeIds = historyStores.list().autoPager().map { it.id() }
            val sessions = historyStores.sessions()
            // The session names its store through SessionCreateParams.storeId, which becomes the
            // store path segment; the list below reads only the first page and must equal exactly
            // this one session.
            val session = sessions.create(SessionCreateParams.builder().storeId(store.id()).name("first").build())
            val sessionIds = sessions.list(SessionListParams.builder().storeId(store.id()).build()).items().map { it.id() }
            // The session is deleted before its store, and only the store's delete result is
            // asserted.
            sessions.delete(SessionDeleteParams.builder().storeId(store.id()).sessionId(session.id()).build())
            val deleted = historyStores.delete(store.id())
            println("history store ${store.id()} renamed=${renamed.name().get()} sessions=$sessionIds deleted=${deleted.deleted()}")

            assertEquals("support chats", renamed.name().get())
            assertTrue(store.id() in storeIds)
            assertEquals(listOf(session.id()), sessionIds)
            assertTrue(deleted.deleted())
        }
    }

    @Test
    fun memoryStores() {
        OpenAIOkHttpClient.fromEnv().use { client ->
            val memoryStores = client.beta().agents().memoryStores()
            val store = memoryStores.create(MemoryStoreCreateParams.builder().name("preferences").build())
            memoryStores.update(store.id(), MemoryStoreUpdateParams.builder().name("user preferences").build())
            val renamed = memoryStores.retrieve(store.id())
            val storeIds = memoryStores.list().autoPager().map { it.id() }
            val notes = memoryStores.notes()
            // Notes take the store id two ways: create and list take it as a positional argument,
            // while update, retrieve and delete take the note id positionally and the store id
            // inside the params.
            val note = notes.create(store.id(), NoteCreateParams.builder().content("prefers metric units").build())
            notes.update(note.id(), NoteUpdateParams.builder().storeId(store.id()).content("prefers SI units").build())
            val fetched = notes.retrieve(note.id(), NoteRetrieveParams.builder().storeId(store.id()).build())
            val noteIds = notes.list(store.id()).items().map { it.id() }
            val deleted = notes.delete(note.id(), NoteDeleteParams.builder().storeId(store.id()).build())
            println("memory store ${renamed.name().get()} note '${fetched.content().get()}' notes=$noteIds deleted=${deleted.deleted()}")

            assertEquals("user preferences", renamed.name().get())
            assertTrue(store.id() in storeIds)
            assertEquals("prefers SI units", fetched.content().get())
            assertEquals(listOf(note.id()), noteIds)
            assertTrue(deleted.deleted())
            // A final list after the delete must come back empty, so the store can hold no other
            // notes.
            assertEquals(emptyList<String>(), notes.list(store.id()).items().map { it.id() })
        }
    }

    @Test
    fun agentSessionsAndTemplates() {
        OpenAIOkHttpClientAsync.fromEnv().use { client ->
            val sessions = client.beta().agents().sessions()
            // createStreaming yields a stream response that use closes once its events are mapped
            // to their type names; the assertion expects exactly session.created followed by
            // session.completed.
            val events =
                sessions.createStreaming(AgentSessionCreateParams.builder().input("summarize the inbox").build()).get().use {
                    it.stream().map { event -> event.type() }.toList()
                }
            val session = sessions.create(AgentSessionCreateParams.builder().input("plan the week").build()).get()
            sessions.update(session.id(), SessionUpdateParams.builder().name("weekly plan").build()).get()
            val renamed = sessions.retrieve(session.id()).get()
            // The async autoPager is collected with toList(), which also returns a future, hence
            // the second get().
            val sessionIds = sessions.list().get().autoPager().toList().get().map { it.id() }
            val deleted = sessions.delete(session.id()).get()
            // Templates are created, listed from the first page only and deleted, independently of
            // the session calls above.
            val templates = client.beta().agents().environments().templates()
            val template = templates.create(TemplateCreateParams.builder().name("python").build()).get()
            val templateIds = templates.list().get().items().map { it.id() }
            val templateDeleted = templates.delete(template.id()).get()
            println("session events $events, ${renamed.name().get()} ${renamed.status()}, template ${template.id()}")

            assertEquals(listOf("session.created", "session.completed"), events)
            assertEquals("weekly plan", renamed.name().get())
            assertTrue(session.id() in sessionIds)
            assertTrue(deleted.deleted())
            assertTrue(template.id() in templateIds)
            assertTrue(templateDeleted.deleted())
        }
    }

    @Test
    fun responseItems() {
        // A response's output, carried over as the next request's input.
        val output =
            jsonMapper().readValue(
                """[{"type":"function_call","call_id":"c1","name":"lookup","arguments":"{}","parsed_arguments":{}}]""",
                object : TypeReference<List<ResponseOutputItem>>() {},
            )
        val input = ResponseInputItems.toInputItems(output)
        println("input items ${jsonMapper().writeValueAsString(input)}")

        // Maps each input item's raw JSON object to whether it still has parsed_arguments;
        // listOf(false) means exactly one item came through and that key was dropped in the
        // conversion.
        assertEquals(listOf(false), input.map { it._json().get().asObject().get().containsKey("parsed_arguments") })
    }

    /**
     * Target of the tool's arguments, bound by Jackson through the city property.
     */
    class GetWeather(@JsonProperty("city") val city: String)

    @Test
    fun chatToolRunner() {
        OpenAIOkHttpClient.fromEnv().use { client ->
            val runner =
                ChatCompletionToolRunner.builder()
                    .client(client)
                    .addTool(GetWeather::class.java) { args: GetWeather -> mapOf("city" to args.city, "forecast" to "sunny") }
                    .build()
            val result =
                runner.run(ChatCompletionCreateParams.builder().model("gpt-test").addUserMessage("Oslo").build())
            val answer = result.completion().choices().single().message().content().get()
            println("tool runner: $answer after ${result.messages().size} messages")

            // The expected answer embeds the tool's map as JSON, and the roles user, assistant,
            // tool, assistant show one assistant turn before the tool result and one after it.
            assertEquals("""Tool results: {"city":"Oslo","forecast":"sunny"}""", answer)
            assertEquals(listOf("user", "assistant", "tool", "assistant"), result.messages().map { it.role() })
        }
    }

    @Test
    fun vectorStoreUpload() {
        OpenAIOkHttpClient.fromEnv().use { client ->
            val dir = Files.createTempDirectory("vector-store-example")
            // Two small text files in a fresh temporary directory; Files.writeString returns each
            // written path, and those paths are what uploadAndPoll receives.
            val paths = listOf("notes.txt", "faq.txt").map { Files.writeString(dir.resolve(it), "text of $it") }
            // The 30-second timeout goes to the helper's builder; the vector store id vs_example
            // is used as given, with no call creating the store first.
            val helpers = VectorStoreHelpers.builder().client(client).timeout(Duration.ofSeconds(30)).build()
            // Uploads the files concurrently, creates one batch of them and polls it until it is done.
            val batch = helpers.uploadAndPoll(FileBatchCreateParams.builder().vectorStoreId("vs_example").build(), paths)
            println("file batch ${batch.id()} ${batch.status()} ${batch._additionalProperties()["file_counts"]}")

            // Only the final status is asserted; the file counts are printed from the batch's
            // additional properties.
            assertEquals("completed", batch.status())
        }
    }

    @Test
    fun realtime() {
        OpenAIOkHttpClient.fromEnv().use { client ->
            val options = RealtimeWebSocketOptions.builder().model("gpt-realtime").build()
            RealtimeConnection.connect(client, options).use { connection ->
                val created = connection.read()
                // The instructions travel as an untyped session property set through
                // putAdditionalProperty, and the last assertion reads the same field back out of
                // the updated event.
                val instructions = JsonValue.from(mapOf("instructions" to "Answer in one sentence."))
                connection.send(
                    SidebandClientEvent.ofSessionUpdate(
                        SessionUpdateEvent.builder().putAdditionalProperty("session", instructions).build()
                    )
                )
                val updated = connection.read()
                // A session close event is sent before the block ends, and nothing is read after
                // it.
                connection.send(SidebandClientEvent.ofSessionClose(SessionCloseEvent.builder().build()))
                println("realtime ${created.type()} then ${updated.type()}: ${updated._additionalProperties()["session"]}")

                assertEquals("session.created", created.type())
                assertEquals("session.updated", updated.type())
                assertEquals(
                    "Answer in one sentence.",
                    updated._additionalProperties()["session"]!!.asObject().get()["instructions"]!!.asString().get(),
                )
            }
        }
    }
}
