package com.melrorel.dreamcaruk

import app.cart.AddTicketsAction
import app.navigation3.SpotTheBall
import app.result.Success
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

/** J19: the Spot the Ball game of a competition lists the tickets in the cart (and its entry slot). */
class PrizeJobsSpotTheBallTest : PrizeJobsTest() {
    @Test
    fun spotTheBallListsTheTicketsInTheCart() {
        startApp()
        // The cart sheet's add (AddTicketsLambda) runs this use case: two Dream Car tickets for the Porsche.
        val added = runBlocking { KoinJavaComponent.get<AddTicketsAction>(AddTicketsAction::class.java).loadAsync(AddTicketsRequest(101, 5101, 2), null) }
        assertTrue("$added", added is Success)
        open(SpotTheBall("c0a80101-0000-4000-8000-000000000101"))
        val text = idle(10)
        assertNoCrash()
        // One card per cart ticket, and the entry slot the game appends after them.
        assertTrue(text, text.split(" | ") == List(3) { "Porsche 911 GT3" })
    }
}
