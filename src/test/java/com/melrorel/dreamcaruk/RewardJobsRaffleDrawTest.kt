package com.melrorel.dreamcaruk

import app.competition2.UserStatusFlow
import app.navigation3.RaffleScreen
import app.result.Success
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

class RewardJobsRaffleDrawTest : JobsTest() {
    /**
     * Remote config's raffleData names the seed raffle; the raffle page asks the web socket for the raffles
     * (GET_RAFFLES) and shows that raffle's grand draw with its prizes, the winners of its last run and the configured
     * terms link; the logged-in user opts in to the grand draw (RAF_OPTIN), after which it no longer offers the opt-in. Opened again, the page shows
     * the draw and its last run's winners again.
     */
    @Test fun configuredRaffle() {
        remoteConfigValues(mapOf("raffleData" to
            """{"id":41,"implementationId":"$IMPLEMENTATION","isActive":true,"endDate":1798675200000,"termsLink":"https://www.prizes.example/raffle-terms"}"""))
        startApp()
        logIn()
        open(RaffleScreen)
        val text = waitFor("Grand draw", "Opt in", "J. Doe", "Raffle terms and conditions")
        assertTrue(text, "Grand draw | Draw on Christmas Eve | £1,000 cash | iPad Air | Opt in" in text)
        assertTrue(text, "J. Doe | Alice A. | Raffle terms and conditions" in text)
        click("Opt in")
        var after = idle()
        repeat(20) { if ("Opt in" in after) after = idle(1) }
        assertTrue(after, "Opt in" !in after && "Grand draw" in after)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        open(RaffleScreen)
        val again = waitFor("Grand draw", "J. Doe")
        assertTrue(again, "Grand draw" in again && "J. Doe | Alice A." in again)
        assertNoCrash()
    }
}

class RewardJobsRaffleSubscriptionTest : JobsTest() {
    /** The subscription check the raffle and prize pages await answers; with the config's flag off, the user is eligible. */
    @Test fun subscriptionCheckAnswers() {
        remoteConfigValues(emptyMap())
        startApp()
        val check = KoinJavaComponent.get<UserStatusFlow>(UserStatusFlow::class.java)
        assertEquals(Success(true), runBlocking { withTimeoutOrNull(10_000) { check.loadAsync(Unit, null) } })
        assertNoCrash()
    }
}
