package com.melrorel.dreamcaruk

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telmerix.corelib.autoupdate.install.InstallStatusActivity
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import updateconfig.ConfigHolder

/** J7: the APK self-update, from the app's start. */
class UpdateJobTest : JobsTest() {
    @After
    fun stopWork() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    /**
     * Remote config announces a newer version (androidAppUpdateConfig); the installer activity (which MainActivity
     * opens for an update) takes it through the app's ConfigHolder (as SignalAppUpdateToUserWorker does) and
     * UpdateManager hands the APK's URL to the download manager while the screen shows the download.
     */
    @Test
    fun aNewerVersionInRemoteConfigStartsTheApkDownload() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        val apkUrl = server.baseUrl() + "/downloads/dreamcar-99.0.0.apk"
        val announced = """{"appVersion":"99.0.0","appUpdateFileUrl":"$apkUrl","appUpdateUrl":"https://www.botb.com/app"}"""
        // Firebase's real-time update carries the value; here the same key is set as the config's value.
        val config = KoinJavaComponent.get<FirebaseRemoteConfig>(FirebaseRemoteConfig::class.java)
        Thread { Tasks.await(config.setDefaultsAsync(mapOf("androidAppUpdateConfig" to announced))) }.apply { start(); join() }
        val installer = Robolectric.buildActivity(UpdateInstallerActivity::class.java).setup().get()
        idle(2)
        Thread { runBlocking { KoinJavaComponent.get<ConfigHolder>(ConfigHolder::class.java).add() } }.apply { start(); join() }
        var text = ""
        repeat(20) { if ("Downloading the update" !in text) { idle(1); Thread.sleep(200); text = AppStartTest.screenText(installer.window.decorView) } }
        println("SCREEN: $text")
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val requests = (0L..5L).mapNotNull { downloads.getRequest(it) }
        assertEquals(listOf(apkUrl), requests.map { shadowOf(it).uri.toString() })
        assertTrue(text, "Downloading the update" in text)
        // The download manager finishes: the APK lands where the request asked and DOWNLOAD_COMPLETE reaches the
        // installer activity, which hands the file to a PackageInstaller session.
        val request = shadowOf(requests.single())
        File(request.destination.path!!).apply { parentFile?.mkdirs(); writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        installer.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        var sessions = emptyList<PackageInstaller.SessionInfo>()
        repeat(20) { if (sessions.isEmpty()) { idle(1); Thread.sleep(200); sessions = app.packageManager.packageInstaller.allSessions } }
        println("SESSIONS: ${sessions.map { it.sessionId to it.appPackageName }} SCREEN: ${AppStartTest.screenText(installer.window.decorView)}")
        assertEquals(listOf(app.packageName), sessions.map { it.appPackageName })
        // The system reports the committed session's status to the app's InstallStatusActivity.
        shadowOf(app.packageManager.packageInstaller).setSessionSucceeds(sessions.single().sessionId)
        idle(1)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        println("STARTED: $started")
        assertTrue("$started", InstallStatusActivity::class.java.name in started)
        assertNoCrash()
    }
}
