package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet's marketing opt-in card (alice has opted in to nothing): its status line follows the switches; both sent, it hides. */
class RewardJobsMarketingOptInTest : JobsTest() {
    @Test
    fun theOptInCardSubmitsAndHides() {
        startApp()
        logIn()
        click("Wallet")
        val card = waitFor("Opt in for", "Opt in to all")
        assertTrue(card, "a free ticket" in card && "Email" in card && "SMS" in card && "Opted in" !in card)
        // The SMS switch on: the status line names SMS alone; the e-mail switch too: both.
        fun switch(i: Int) = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }[i]
            .config[SemanticsActions.OnClick].action!!().let { idle() }
        val sms = switch(1)
        assertTrue(sms, "Opted in to SMS" in sms && "Opted in to email" !in sms)
        val both = switch(0)
        assertTrue(both, "Opted in to email and SMS" in both)
        click("Opt in")
        var text = idle()
        repeat(20) { if ("Opt in for" in text) text = idle(1) }
        assertNoCrash()
        assertTrue(text, "Opt in for" !in text && "12.50" in text)
    }
}
