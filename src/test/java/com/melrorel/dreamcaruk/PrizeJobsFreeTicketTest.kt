package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * A logged-in user holding a reward ticket for a prize of the reward competition other than its featured one (fay,
 * Cash £500) opens home's free (reward) competition, whose screen shows the ticket's prize and the entry button; the
 * button puts the reward ticket into the cart through the add-to-cart sheet.
 */
class PrizeJobsFreeTicketTest : PrizeJobsTest() {
    @Test
    fun aRewardTicketGoesIntoTheCartFromTheFreeCompetition() {
        startApp()
        logIn("fay@example.com", "Fay!2026")
        // Home reads the reward tickets once, when it is created: the user opens the app again, logged in.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("REWARD COMPETITION")
        click("REWARD COMPETITION")
        val free = waitFor("£500", "Checkout", "Tax free prizes")
        click("Checkout")
        waitFor("Add to basket")
        click("Add to basket")
        val after = idle(6)
        assertNoCrash()
        // The reward, free, the one held reward ticket and the seed's straplines; the button adds it to the cart.
        assertTrue(free, listOf("£500", "Free entry", "Your free tickets: 1", "Over 1,000 winners a week", "Tax free prizes", "Checkout").all { it in free } && "iPhone" !in free)
        // The sheet closed, the button moved on to entering, and the server holds fay's reward ticket 9003 (Cash £500)
        // in her cart.
        assertTrue(after, "Add to basket" !in after && "Enter now" in after)
        assertTrue(server.rewardTicketCartItem("fay@example.com", 9003) != null)
    }
}
