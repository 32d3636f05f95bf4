package com.melrorel.dreamcaruk

import android.app.NotificationManager
import android.os.Looper
import app.config2.ApiConfig
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Issue 19's platform jobs, each reached from the app's start as AppStartTest starts it. One test per class: Koin's
 * Compose bindings keep the first root scope for the whole process, so a second start in one JVM fails.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PlatformJobsBase {
    private val crashes = mutableListOf<Throwable>()

    /** Starts the app as AppStartTest does and idles until home lists the seed competitions. */
    protected fun startAtHome(): MainActivity = startController().get()

    protected fun startController(): org.robolectric.android.controller.ActivityController<MainActivity> {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(controller.get(), 20) { "DREAM CAR" in it }
        return controller
    }

    /** Idles the main looper in 500 ms steps until [done] holds for the screen's text (or [steps] run out). */
    protected fun idle(activity: MainActivity, steps: Int, done: (String) -> Boolean = { false }): String {
        var text = ""
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val now = AppStartTest.screenText(activity.window.decorView)
            if (now != text) println("SCREEN: $now")
            text = now
            if (done(text)) return text
        }
        return text
    }

    protected fun appCrashes() =
        crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }

    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            server.start(0)
            System.setProperty(ApiConfig.LOCAL_SERVER_PROPERTY, server.baseUrl())
            System.setProperty("app.server.webSocketUrl", server.webSocketUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            stopKoin()
            server.stop()
        }
    }
}

/** J6: the first screen creates the push notification channel. */
class PlatformJobsTest : PlatformJobsBase() {
    @Test
    fun homeCreatesThePushNotificationChannel() {
        val activity = startAtHome()
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel("111")
        assertTrue("channels: ${manager.notificationChannels.map { it.id }}", channel != null)
        assertEquals("111", channel!!.name)
        assertTrue("crashed: ${appCrashes()}", appCrashes().isEmpty())
    }
}
