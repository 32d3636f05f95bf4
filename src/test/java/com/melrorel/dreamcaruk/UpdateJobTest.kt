package com.melrorel.dreamcaruk

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import android.app.NotificationManager
import com.telmerix.corelib.autoupdate.install.InstallStatusActivity
import com.telmerix.corelib.autoupdate.install.PackageReplacedReceiver
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The APK self-update, from the app's start. */
class UpdateJobTest : JobsTest() {
    @After
    fun stopWork() = WorkManagerImpl.setDelegate(null)

    /** Starts the app's enqueued update [worker] (com.telmerix.corelib.autoupdate.workers) as the system's job scheduler would (Robolectric runs no jobs). */
    private fun runWork(worker: String) {
        val work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        val id = work.getWorkInfosByTag("com.telmerix.corelib.autoupdate.workers.$worker").get().single().id
        Thread { work.processor.startWork(StartStopToken(WorkGenerationalId(id.toString(), 0))) }.apply { start(); join() }
        repeat(30) { if (work.getWorkInfoById(id).get()?.state?.isFinished != true) { idle(1); Thread.sleep(200) } }
    }

    /**
     * Remote config announces a newer version (androidAppUpdateConfig) when the app starts: the start's update check
     * (SignalAppUpdateToUserWorker, CheckUpdateAvailableWorker) posts the notice that opens the installer activity,
     * which hands the APK's URL to the download manager while the screen shows the download.
     */
    @Test
    fun aNewerVersionInRemoteConfigLeadsToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val apkUrl = server.baseUrl() + "/downloads/dreamcar-99.0.0.apk"
        remoteConfigValues(mapOf("androidAppUpdateConfig" to
            """{"appVersion":"99.0.0","appUpdateFileUrl":"$apkUrl","appUpdateUrl":"https://www.botb.com/app"}"""))
        startApp()
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The start enqueued the update check; it runs as the system's job scheduler would start it.
        runWork("SignalAppUpdateToUserWorker")
        runWork("CheckUpdateAvailableWorker")
        repeat(40) { if (notices.allNotifications.none { it.channelId == "new_app_version" }) { idle(1); Thread.sleep(250) } }
        val offer = shadowOf(notices.allNotifications.first { it.channelId == "new_app_version" }.contentIntent).savedIntent
        assertEquals(UpdateInstallerActivity::class.java.name, offer.component?.className)
        val installer = Robolectric.buildActivity(UpdateInstallerActivity::class.java, offer).setup().get()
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
        installer.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (0L..5L).first { downloads.getRequest(it) != null }))
        var sessions = emptyList<PackageInstaller.SessionInfo>()
        repeat(20) { if (sessions.isEmpty()) { idle(1); Thread.sleep(200); sessions = app.packageManager.packageInstaller.allSessions } }
        println("SESSIONS: ${sessions.map { it.sessionId to it.appPackageName }} SCREEN: ${AppStartTest.screenText(installer.window.decorView)}")
        assertEquals(listOf(app.packageName), sessions.map { it.appPackageName })
        // The system reports the committed session's status to the app's InstallStatusActivity.
        shadowOf(app.packageManager.packageInstaller).setSessionSucceeds(sessions.single().sessionId)
        idle(1)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        println("STARTED: $started")
        assertTrue("$started", InstallStatusActivity::class.java.name in started && UpdateInstallerActivity::class.java.name in started)
        // Android replaces the package: the receiver offers to reopen the updated app.
        PackageReplacedReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertTrue(notices.allNotifications.any { it.channelId == "app_update_complete" })
        assertNoCrash()
    }
}
