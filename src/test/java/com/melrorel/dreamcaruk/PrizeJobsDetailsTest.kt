package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.PrizeDetailsScreen
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A prize link (deep link PRIZE_DETAILS, cmsUrl only) opens the prize details, looked up on the server, with the
 * countdown to its competition's end and the prize's specs.
 */
class PrizeJobsDetailsTest : PrizeJobsTest() {
    @Test
    fun aPrizeLinkOpensThePrizeDetails() {
        startApp()
        open(PrizeDetailsScreen(null, "/dream-car/porsche-911-gt3", true))
        val text = waitFor("Porsche 911 GT3", "£145,000", "Enter now")
        // The countdown and the specs sit below the photos: the list is scrolled down to them.
        scroll(100f)
        val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")
        var ticking = idle(1)
        repeat(40) { if (!countdown.containsMatchIn(ticking)) ticking = idle(1) }
        scroll(500f)
        val specs = waitFor("503 bhp", "197 mph")
        assertNoCrash()
        // GetPrizeByUrl's prize: name, ticket price, cash alternative, and the enter button.
        assertTrue(text, listOf("Porsche 911 GT3", "£145,000", "Enter now").all { it in text })
        // The countdown to the end of the prize's competition, and the seed's Power and TopSpeed among its specs.
        assertTrue(ticking, countdown.containsMatchIn(ticking))
        assertTrue(specs, "503 bhp" in specs && "197 mph" in specs)
    }

    private fun scroll(px: Float) {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, px)
    }
}
