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
import org.junit.Test
import org.koin.java.KoinJavaComponent

/** J8: a config update that Firebase's real-time stream pushes reaches the app's remote config while it runs. */
class PlatformJobsConfigUpdateTest : PlatformJobsBase() {
    @Test
    fun aPushedConfigUpdateIsFetchedAndActivated() {
        remoteConfigValues(emptyMap())
        startApp()
        val config = FirebaseRemoteConfig.getInstance()
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        // The app's start listens to Firebase's real-time stream (the first fetch registers the app's listener).
        @Suppress("UNCHECKED_CAST")
        val listeners = field(field(config, "configRealtimeHandler"), "listeners") as Set<ConfigUpdateListener>
        val listener = listeners.filterIsInstance<RemoteConfigUpdateListener>().single()
        // The server publishes a newer version: Firebase's fetch stores it (here put where its fetch puts it) and the
        // stream tells the app which key changed.
        val announced = """{"appVersion":"99.0.0","appUpdateFileUrl":"${server.baseUrl()}/downloads/dreamcar-99.0.0.apk"}"""
        val fetched = ConfigContainer.newBuilder().replaceConfigsWith(mapOf("androidAppUpdateConfig" to announced))
            .withFetchTime(Date()).build()
        Thread { Tasks.await((field(config, "fetchedConfigsCache") as ConfigCacheClient).put(fetched)) }.apply { start(); join() }
        listener.onUpdate(ConfigUpdate.create(setOf("androidAppUpdateConfig")))
        idle(4)
        // The app fetched and activated it: its remote config now carries the announced version.
        val data = KoinJavaComponent.get<RemoteConfigDataSource>(RemoteConfigDataSource::class.java)
        assertEquals("99.0.0", data.getConfigs().appUpdateConfig.appVersion)
        assertNoCrash()
    }
}
