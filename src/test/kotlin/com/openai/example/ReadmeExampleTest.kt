package com.openai.example

import com.openai.client.OpenAIOkHttpClientAsync
import com.openai.models.admin.organization.health.alertrules.AlertRuleCreateParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleDeleteParams
import com.openai.models.admin.organization.health.alertrules.AlertRuleUpdateParams
import com.openai.models.admin.organization.health.alertrules.HealthAlertRule
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable

/** The README's example, run against the stand-in in stubs/ when OPENAI_BASE_URL points at it. */
@EnabledIfEnvironmentVariable(named = "OPENAI_BASE_URL", matches = ".+")
class ReadmeExampleTest {

    @Test
    fun example() {
        OpenAIOkHttpClientAsync.fromEnv().use { client ->
            val alertRules = client.admin().organization().health().alertRules()
            val condition =
                HealthAlertRule.Condition.ofPromptCacheHitRate(HealthAlertRule.Condition.PromptCacheHitRate.of(0.5, 15))
            val rule = alertRules.create(AlertRuleCreateParams.builder().name("cache").condition(condition).build()).get()
            println("created ${rule.id()}")
            val listed = alertRules.list().get().items().map { it.id() }
            println("listed $listed")
            val updated =
                alertRules.update(AlertRuleUpdateParams.builder().alertRuleId(rule.id()).enabled(false).build()).get()
            println("updated enabled=${updated.enabled().get()}")
            val deleted = alertRules.delete(rule.id(), AlertRuleDeleteParams.none()).get()
            println("deleted ${deleted.deleted()}")

            assertTrue(rule.id() in listed)
            assertEquals(false, updated.enabled().get())
            assertTrue(deleted.deleted())
        }
    }
}
