package com.melrorel.dreamcaruk

import android.content.Context
import app.navigation3.BlackFridayLeaderboardScreen
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Remote Config's [values] as the app's FirebaseRemoteConfig serves them on a device whose last fetch succeeded a moment
 * ago: the values as the config's defaults, and Firebase's record of that fetch (its settings file), so that the app's
 * fetchAndActivate answers from local storage instead of Firebase's servers, which a test can't reach. Called before
 * the app starts, as the app fetches once at its start and its screens read that result.
 */
fun remoteConfigValues(values: Map<String, String>) {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("frc_${FirebaseApp.getInstance().options.applicationId}_firebase_settings", Context.MODE_PRIVATE)
        .edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit()
    val config = FirebaseRemoteConfig.getInstance()
    Thread { Tasks.await(config.setDefaultsAsync(values)) }.apply { start(); join() }
}

/** The app's id: the implementation name that remote config's tournament and raffle entries are kept for. */
const val IMPLEMENTATION = "com.example.prizeapp"

class RewardJobsTournamentTest : JobsTest() {
    /**
     * J46: remote config's tournamentData names the seed tournament; the leaderboard page asks the web socket for it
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
