package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** J20: the instant-win card on home opens the instant-win competition's lobby with the prizes the server serves. */
class HomeJobsInstantWinTest : HomeJobsBase() {
    @Test
    fun theInstantWinCardListsTheInstantWinPrizes() {
        startApp()
        click("INSTANT WIN")
        val lobby = waitFor("Tesla Model 3", "Game credit")
        assertNoCrash()
        assertTrue(lobby, "Tesla Model 3" in lobby && "Game credit £5" in lobby && "Porsche" !in lobby)
    }
}
