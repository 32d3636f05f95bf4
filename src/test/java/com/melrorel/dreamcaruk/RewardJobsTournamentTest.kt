package com.melrorel.dreamcaruk

import app.navigation3.BlackFridayLeaderboardScreen
import com.melrorel.winyourdreamcar.navigation.destinations.AuthLobbyScreenDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardJobsTournamentTest : JobsTest() {
    /**
     * Remote config's tournamentData names the seed tournament; the leaderboard page asks the web socket for it
     * (GET_TOURNAMENT_INFO) and shows its players by score, with the logged-in user's own position and prize.
     */
    @Test fun tournamentLeaderboard() {
        remoteConfigValues(mapOf("tournamentData" to """{"id":61,"implementationId":"$IMPLEMENTATION","endDate":1799193600000}"""))
        startApp()
        logIn()
        open(BlackFridayLeaderboardScreen)
        val text = waitFor("Founder One", "Bob B.", "Your Position")
        assertTrue(text, "Your Position | #2 | Points | 640 | Potential Prize | £100 cash" in text)
        assertTrue(text, "USER | Founder One | Alice A. | Bob B. | POINTS | 980 | 640 | 120 | PRIZE | £500 cash | £100 cash | £100 cash" in text)
        assertNoCrash()
    }
}

/** Logged out, the leaderboard's locked panel offers LOG IN, which opens the log-in screen. */
class RewardJobsTournamentLoginTest : JobsTest() {
    @Test fun logInFromTheLockedPanel() {
        remoteConfigValues(mapOf("tournamentData" to """{"id":61,"implementationId":"$IMPLEMENTATION","endDate":1799193600000}"""))
        startApp()
        open(BlackFridayLeaderboardScreen)
        waitFor("Curious About the Other Prizes?")
        click("LOG IN")
        assertEquals(AuthLobbyScreenDestination.route, navController().currentDestination?.route)
        assertNoCrash()
    }
}
