package com.melrorel.dreamcaruk

import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel
import app.home.MainViewModelState
import org.junit.Assert.assertTrue
import org.junit.Test

/** J49: a prize's Enter now opens the add-to-cart sheet; its tickets go to the cart and home's cart count follows. */
class PrizeJobsCartTest : JobsTest() {
    @Test
    fun enterNowAddsTicketsToTheCartAndTheCartCountFollows() {
        startApp()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        click("Porsche 911 GT3")
        click("Enter now")
        waitFor("Add to basket", "Free entry route")
        click("+")
        val sheet = waitFor("2 tickets")
        click("Add to basket")
        val after = idle(6)
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        val count = (home.viewState.value.data as MainViewModelState).cartData?.totalTicketCount
        assertNoCrash()
        // The sheet: the prize, the count raised to two, their price and the competition's postal entry text.
        assertTrue(sheet, listOf("Porsche 911 GT3", "2 tickets", "£5.00", "Free entry route").all { it in sheet })
        // Once the server took them the sheet closes and the home header's cart count is fetched again.
        assertTrue(after, "Add to basket" !in after && "Enter now" in after)
        assertTrue("$count", count?.toInt() == 2)
    }
}
