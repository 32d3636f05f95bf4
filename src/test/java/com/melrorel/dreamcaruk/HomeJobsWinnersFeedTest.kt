package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** The winners tab shows the server's daily winners feed and totals where remote config turns the feed on. */
class HomeJobsWinnersFeedTest : HomeJobsBase() {
    @Test
    fun theWinnersTabShowsTheServersFeed() {
        remoteConfigValues(mapOf("androidAppConfig" to """{"showDailyWinnersFeed":true}"""))
        startApp()
        click("Winners")
        val feed = waitFor("Tom H.", "Rolex Datejust")
        assertNoCrash()
        assertTrue(feed, listOf("Porsche 911 GT3", "Tom H., Leeds, 3 hours ago", "£500 cash", "Priya K.", "Mark R.").all { it in feed })
        assertTrue(feed, "won today" in feed && "DREAM CAR" !in feed)
    }
}
