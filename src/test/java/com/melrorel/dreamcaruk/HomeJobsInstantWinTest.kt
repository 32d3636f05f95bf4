package com.melrorel.dreamcaruk

import com.google.gson.Gson
import com.melrorel.domain.entities.prizes.InstantWinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The instant-win card on home opens the instant-win competition's lobby with the prizes the server serves; the
 * full instant-win list (instant_win_full) shows them with how many of each are won.
 */
class HomeJobsInstantWinTest : HomeJobsBase() {
    @Test
    fun theInstantWinCardListsTheInstantWinPrizes() {
        startApp()
        click("INSTANT WIN")
        val lobby = waitFor("Tesla Model 3", "Game credit")
        assertNoCrash()
        assertTrue(lobby, "Tesla Model 3" in lobby && "Game credit £5" in lobby && "Porsche" !in lobby)
        navController().navigate("instant_win_full")
        val full = waitFor("Instant win", "Tesla Model 3", "1 / 2", "2 / 500")
        assertTrue(full, listOf("Tesla Model 3", "1 / 2", "Game credit £5", "2 / 500").all { it in full })
        // A winner whose ticket reference is missing or null reads as an empty reference.
        assertEquals("", Gson().fromJson("""{"WinnerName":"Ann","TorsaVikRef":null}""", InstantWinner::class.java).torsaVikRef)
    }
}
