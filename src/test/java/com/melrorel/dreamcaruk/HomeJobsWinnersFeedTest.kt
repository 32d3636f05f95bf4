package com.melrorel.dreamcaruk

import app.analytics2.FirebaseRemoteConfigUseCase
import app.competitions.RemoteConfigDataSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

/** J50: the winners tab shows the server's daily winners feed and totals where remote config turns the feed on. */
class HomeJobsWinnersFeedTest : HomeJobsBase() {
    @Test
    fun theWinnersTabShowsTheServersFeed() {
        startApp()
        // Firebase can't be fetched here: its config value is set and published as a fetched config is.
        val config = get<FirebaseRemoteConfig>(FirebaseRemoteConfig::class.java)
        Thread { Tasks.await(config.setDefaultsAsync(mapOf("androidAppConfig" to """{"showDailyWinnersFeed":true}"""))) }
            .apply { start(); join() }
        val configs = get<RemoteConfigDataSource>(RemoteConfigDataSource::class.java).getConfigs()
        runBlocking { get<FirebaseRemoteConfigUseCase>(FirebaseRemoteConfigUseCase::class.java).emit(FirebaseRemoteConfigResult(configs)) }
        click("Winners")
        val feed = waitFor("Tom H.", "Rolex Datejust")
        assertNoCrash()
        assertTrue(feed, listOf("Porsche 911 GT3", "Tom H., Leeds, 3 hours ago", "£500 cash", "Priya K.", "Mark R.").all { it in feed })
        assertTrue(feed, "won today" in feed && "DREAM CAR" !in feed)
    }
}
