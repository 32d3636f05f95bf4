package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A guest's wallet tab asks to log in (no endless loading); the signed-in user's wallet on home's wallet tab
 * (seed user alice: £12.50 game credit, 7 free tickets).
 */
class MenuJobsWalletTest : JobsTest() {
    @Test
    fun theWalletTabShowsTheUsersGameCreditAndTickets() {
        startApp()
        click("Wallet")
        val guest = idle(6)
        assertTrue(guest, "Log in" in guest && nodes().none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        logIn()
        click("Wallet")
        val wallet = waitFor("Alice", "12.50")
        assertTrue(wallet, "Alice" in wallet && "12.50" in wallet && "| 7 |" in wallet)
        assertTrue(wallet, "Instant Win: 5" in wallet && "Reward Competition: 2" in wallet)
        assertNoCrash()
    }
}
