package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionLanding
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * From the pass landing page, a member opens the members' competitions page: its two tabs, and no active members'
 * competition (home's competition groups hold no "subscriberCompetitions" group in the seed); the Past winners tab
 * starts on the seed's last past-winner day (no day of the range is today) with the server's winner of that month,
 * and under it the hall of fame (the server's two members, ranked by prizes).
 */
class PassJobsMemberCompetitionsTest : PassJobsPaid() {
    @Test
    fun memberCompetitionsOpenFromTheLandingPage() {
        startApp()
        subscribe()
        open(SubscriptionLanding)
        waitFor("Active competitions", "Welcome back")
        click("Active competitions")
        val text = waitFor("Past winners", "No active competitions")
        click("Past winners")
        val past = waitFor("2026-11-30", "Lee S.", "2. Ana P. 2")
        assertNoCrash()
        assertTrue(text, text.startsWith("Active competitions | Past winners") && "No active competitions" in text && "Welcome back" !in text)
        assertTrue(past, "2026-11-30" in past && "Lee S." in past && "Omega Speedmaster" in past && "2. Ana P. 2" in past)
    }
}
