package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** Adding tickets for a sold-out competition's prize shows the app's error dialog over the sheet. */
class PrizeJobsSoldOutTest : JobsTest() {
    @Test
    fun addingToASoldOutCompetitionShowsTheErrorDialog() {
        startApp()
        click("SUPER DRIVES")
        waitFor("Audi RS6 Avant")
        click("Audi RS6 Avant")
        waitFor("Enter now")
        click("Enter now")
        waitFor("Add to basket")
        click("Add to basket")
        val error = idle(6)
        assertNoCrash()
        assertTrue(error, "Failed to fetch prizes" in error && "Add to basket" in error)
    }
}
