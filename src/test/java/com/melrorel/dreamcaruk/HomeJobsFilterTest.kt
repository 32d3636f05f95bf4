/*
 * Opens the Dream Car lobby and narrows its three prizes to the one Porsche through the filter
 * screen. It then clears the filters and checks that all three prizes return. The result counts on
 * the filter screen's button mark each step.
 */
package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** The lobby's filter screen narrows the lobby's prizes; clearing the filters restores them. */
class HomeJobsFilterTest : HomeJobsBase() {
    @Test
    fun theFilterNarrowsTheLobbyAndClearingRestoresIt() {
        startApp()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        click("Filters")
        // Before any filter, the button counts all three of the lobby's prizes.
        waitFor("View 3 results")
        click("Porsche")
        waitFor("Porsche")
        // One of the three prizes is a Porsche, so the count drops to 1.
        click("View 1 results")
        val narrowed = waitFor("Porsche 911 GT3")
        assertTrue(narrowed, "Porsche 911 GT3" in narrowed && "Range Rover" !in narrowed && "Lamborghini" !in narrowed)
        click("Filters")
        waitFor("View 1 results")
        clickTag("ClearFilters")
        // With no texts, waitFor returns after a single idle step, letting the cleared state
        // settle.
        waitFor()
        click("View 3 results")
        val restored = waitFor("Porsche 911 GT3", "Range Rover Sport", "Lamborghini Huracan")
        assertNoCrash()
        assertTrue(restored, listOf("Porsche 911 GT3", "Range Rover Sport", "Lamborghini Huracan").all { it in restored })
    }
}
