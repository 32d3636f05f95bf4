package com.melrorel.dreamcaruk

import app.navigation3.PrizeDetailsScreen
import org.junit.Assert.assertTrue
import org.junit.Test

/** J18: a prize link (deep link PRIZE_DETAILS, cmsUrl only) opens the prize details, looked up on the server. */
class PrizeJobsDetailsTest : PrizeJobsTest() {
    @Test
    fun aPrizeLinkOpensThePrizeDetails() {
        startApp()
        open(PrizeDetailsScreen(null, "/dream-car/porsche-911-gt3", true))
        val text = waitFor("Porsche 911 GT3", "£145,000", "Enter now")
        assertNoCrash()
        // GetPrizeByUrl's prize: name, ticket price, cash alternative, and the enter button.
        assertTrue(text, listOf("Porsche 911 GT3", "£145,000", "Enter now").all { it in text })
    }
}
