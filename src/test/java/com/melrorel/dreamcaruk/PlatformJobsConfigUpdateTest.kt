package com.melrorel.dreamcaruk

import app.competitions.RemoteConfigDataSource
import app.network2.RemoteConfigUpdateListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

/** Config updates that Firebase's real-time stream pushes reach the app's screens while it runs. */
class PlatformJobsConfigUpdateTest : PlatformJobsBase() {
    @Test
    fun pushedConfigUpdatesReachTheScreens() {
        remoteConfigValues(mapOf("androidAppConfig" to """{"showDailyWinnersFeed":false}"""))
        startApp()
        val config = FirebaseRemoteConfig.getInstance()
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        // The app's start listens to Firebase's real-time stream (the first fetch registers the app's listener).
        @Suppress("UNCHECKED_CAST")
        val listeners = field(field(config, "configRealtimeHandler"), "listeners") as Set<ConfigUpdateListener>
        val listener = listeners.filterIsInstance<RemoteConfigUpdateListener>().single()
        // The server publishes a newer version: Firebase's fetch stores it (here put where its fetch puts it) and the
        // stream tells the app which keys changed.
        fun push(values: Map<String, String>): String {
            val fetched = ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(Date()).build()
            Thread { Tasks.await((field(config, "fetchedConfigsCache") as ConfigCacheClient).put(fetched)) }.apply { start(); join() }
            listener.onUpdate(ConfigUpdate.create(values.keys))
            return idle(4)
        }
        val off = click("Winners")
        assertTrue(off, "Tom H." !in off)
        val announced = """{"appVersion":"99.0.0","appUpdateFileUrl":"${server.baseUrl()}/downloads/dreamcar-99.0.0.apk"}"""
        push(mapOf("androidAppUpdateConfig" to announced, "androidAppConfig" to """{"showDailyWinnersFeed":true}"""))
        // The winners tab now shows the feed, and the app's remote config carries the announced version.
        val feed = waitFor("Tom H.")
        assertTrue(feed, "Tom H." in feed)
        val data = KoinJavaComponent.get<RemoteConfigDataSource>(RemoteConfigDataSource::class.java)
        assertEquals("99.0.0", data.getConfigs().appUpdateConfig.appVersion)
        // A maintenance message pushed next takes home's place.
        val pitStop = push(mapOf("maintenanceMessage" to """{"active":true,"title":"Pit stop in progress","message":"Back in a few minutes"}"""))
        assertTrue(pitStop, "Pit stop in progress" in pitStop && "Back in a few minutes" in pitStop)
        assertNoCrash()
    }
}

/** An update config that remote config gives as null leaves the app on its default update config. */
class PlatformJobsConfigNullUpdateTest : PlatformJobsBase() {
    @Test
    fun aNullUpdateConfigKeepsTheDefaults() {
        remoteConfigValues(mapOf("androidAppUpdateConfig" to "null"))
        startApp()
        val data = KoinJavaComponent.get<RemoteConfigDataSource>(RemoteConfigDataSource::class.java)
        assertEquals("", data.getConfigs().appUpdateConfig.appVersion)
        assertNoCrash()
    }
}
