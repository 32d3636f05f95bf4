package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** The lifestyle card on home opens its lobby with the server's lifestyle collections and hero banner. */
class HomeJobsCollectionsTest : HomeJobsBase() {
    @Test
    fun theLifestyleLobbyShowsTheServersCollections() {
        startApp()
        click("LIFESTYLE")
        val lobby = waitFor("Luxury watches", "Need for speed", "Rolex Submariner")
        assertNoCrash()
        // The hero banner's title and its collection, then each collection's row (the server's order) over the prize list.
        assertTrue(lobby, listOf("Luxury watches", "Need for speed", "Rolex Submariner", "Ducati").all { it in lobby })
        assertTrue(lobby, lobby.indexOf("Luxury watches") < lobby.indexOf("Need for speed"))
    }
}
