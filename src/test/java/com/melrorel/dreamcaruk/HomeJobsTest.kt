package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** The jobs that run from home, each reached from the app's start against the local stand-in server. */
abstract class HomeJobsBase : JobsTest()

/** A competition card on home opens its lobby, which lists the competition's prizes from the server. */
class HomeJobsLobbyTest : HomeJobsBase() {
    @Test
    fun aCompetitionCardOpensItsLobbyWithItsPrizes() {
        startApp()
        click("DREAM CAR")
        val lobby = waitFor("Porsche")
        assertNoCrash()
        assertTrue(lobby, listOf("Porsche 911 GT3", "Range Rover Sport", "Lamborghini Huracan").all { it in lobby })
    }
}
