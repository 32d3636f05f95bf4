package com.melrorel.dreamcaruk

import app.navigation3.RaffleScreen
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardJobsRaffleDrawTest : JobsTest() {
    /**
     * J44: remote config's raffleData names the seed raffle; the raffle page asks the web socket for the raffles
     * (GET_RAFFLES) and shows that raffle's grand draw with its prizes, and the configured terms link.
     */
    @Test fun configuredRaffle() {
        remoteConfigValues(mapOf("raffleData" to
            """{"id":41,"implementationId":"$IMPLEMENTATION","isActive":true,"endDate":1798675200000,"termsLink":"https://www.prizes.example/raffle-terms"}"""))
        startApp()
        open(RaffleScreen)
        val text = waitFor("Grand draw", "Raffle terms and conditions")
        assertTrue(text, "Grand draw | Draw on Christmas Eve | £1,000 cash | iPad Air" in text)
        assertNoCrash()
    }
}
