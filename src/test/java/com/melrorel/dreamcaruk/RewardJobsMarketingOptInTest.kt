package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** J53: the wallet's marketing opt-in card (alice has opted in to nothing) sends both channels and hides. */
class RewardJobsMarketingOptInTest : JobsTest() {
    @Test
    fun theOptInCardSubmitsAndHides() {
        startApp()
        logIn()
        click("Wallet")
        val card = waitFor("Opt in for", "Opt in to all")
        assertTrue(card, "a free ticket" in card && "Email" in card && "SMS" in card)
        click("Opt in to all")
        var text = idle()
        repeat(20) { if ("Opt in for" in text) text = idle(1) }
        assertNoCrash()
        assertTrue(text, "Opt in for" !in text && "12.50" in text)
    }
}
