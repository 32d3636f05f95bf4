package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * J55: a logged-in user holding a reward ticket opens home's free (reward) competition, whose screen shows the
 * featured reward and the entry button; the button puts the reward ticket into the cart through the add-to-cart sheet.
 */
class PrizeJobsFreeTicketTest : PrizeJobsTest() {
    @Test
    fun aRewardTicketGoesIntoTheCartFromTheFreeCompetition() {
        startApp()
        logIn()
        // Home reads the reward tickets once, when it is created: the user opens the app again, logged in.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("REWARD COMPETITION")
        click("REWARD COMPETITION")
        val free = waitFor("iPhone 16 Pro", "Checkout")
        click("Checkout")
        waitFor("Add to basket")
        click("Add to basket")
        val after = idle(6)
        assertNoCrash()
        // The reward, free, and the one held reward ticket; the button adds it to the cart.
        assertTrue(free, listOf("iPhone 16 Pro", "Free entry", "Your free tickets: 1", "Checkout").all { it in free })
        // The sheet closed, the button moved on to entering, and the server holds alice's reward ticket 9001 (iPhone
        // 16 Pro) in her cart.
        assertTrue(after, "Add to basket" !in after && "Enter now" in after)
        assertTrue(server.rewardTicketCartItem("alice@example.com", 9001) != null)
    }
}
