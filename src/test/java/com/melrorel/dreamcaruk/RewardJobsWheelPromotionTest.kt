package com.melrorel.dreamcaruk

import com.melrorel.winyourdreamcar.navigation.destinations.RaffleScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.WOFPromotionPageDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardJobsWheelPromotionTest : JobsTest() {
    /**
     * The wheel-of-fortune promotion page shows the status the server sends (the seed's first entry, as the
     * congratulations pop-up); once it is dismissed, LEARN MORE opens the raffle.
     */
    @Test fun wheelPromotion() {
        startApp()
        navController().navigate(WOFPromotionPageDestination.route)
        val text = waitFor("Congratulations!", "LEARN MORE")
        assertTrue(text, "Congratulations! | You have won a prize." in text)
        assertTrue(click("Congratulations!"), "Congratulations!" !in screen())
        click("LEARN MORE")
        waitFor("Buy a pass to get raffle tickets.")
        assertEquals(RaffleScreenDestination.route, navController().currentDestination?.route)
        assertNoCrash()
    }
}
