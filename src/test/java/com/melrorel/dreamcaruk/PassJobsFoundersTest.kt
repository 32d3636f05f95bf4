package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionLanding
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the pass landing page, the founders page shows the server's founder places and leaderboard. */
class PassJobsFoundersTest : JobsTest() {
    @Test
    fun foundersShowTheLeaderboard() {
        startApp()
        logIn()
        open(SubscriptionLanding)
        waitFor("Be a founder")
        click("Be a founder")
        val text = waitFor("Only 3 places left", "3. Founder Three")
        assertNoCrash()
        assertTrue(text, listOf("Only 3 places left", "1. Founder One", "2. Alice", "3. Founder Three").all { it in text })
    }
}
