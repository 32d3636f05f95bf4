package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A prize's Enter now opens the add-to-cart sheet, whose count stops at the competition's limit per user; its
 * tickets go to the cart and home's header counts them.
 */
class PrizeJobsCartTest : JobsTest() {
    @Test
    fun enterNowAddsTicketsToTheCartAndTheHeaderCountsThem() {
        startApp()
        val empty = cartBadge()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        click("Porsche 911 GT3")
        click("Enter now")
        waitFor("Add to basket", "Free entry route")
        // The Dream Car's limit per user is 20 tickets (TicketLimitPerUser): a 21st "+" keeps 20.
        repeat(20) { click("+") }
        val sheet = waitFor("20 tickets")
        click("Add to basket")
        val after = idle(6)
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle(4) }
        waitFor("DREAM CAR")
        assertNoCrash()
        // The sheet: the prize, the count raised to the limit, their price and the competition's postal entry text.
        assertTrue(sheet, listOf("Porsche 911 GT3", "20 tickets", "£50.00", "Free entry route").all { it in sheet })
        // Once the server took them the sheet closes, and home's header counts the cart's tickets.
        assertTrue(after, "Add to basket" !in after && "Enter now" in after)
        assertEquals("", empty)
        assertEquals("20", cartBadge())
    }

    /** The count on home's cart button (tag TopBarCart), empty while the cart is. */
    private fun cartBadge(): String {
        val cart = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "TopBarCart" }
        return cart.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("") { it.text }
    }
}
