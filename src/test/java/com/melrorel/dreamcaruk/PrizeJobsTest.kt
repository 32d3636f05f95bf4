package com.melrorel.dreamcaruk

import android.app.Activity
import android.os.Looper
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import app.navigation3.PrizeDetailsScreen
import com.facebook.internal.FacebookInitProvider
import com.melrorel.dreamcaruk.AppStartTest.Companion.screenText
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Issue 13's jobs (prize details, Spot the Ball, cart, free tickets), each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PrizeJobsTest {
    private val crashes = mutableListOf<Throwable>()

    /** Starts the app as AppStartTest does and waits for home. */
    private fun startApp(): Activity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity, 20)
        return activity
    }

    /** Runs the main looper for n half-seconds and returns the last screen text. */
    private fun settle(activity: Activity, n: Int): String {
        var text = ""
        repeat(n) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val now = screenText(activity.window.decorView)
            if (now != text) println("SCREEN: $now")
            text = now
        }
        return text
    }

    /** Hands the app's navigator a screen, as the app's view models do. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun open(screen: AppScreen) {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        GlobalScope.launch(Dispatchers.Main) { dispatcher.dispatchNavigation(Navigate(screen)) }
    }

    private fun appCrashes() = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }

    @After
    fun stopApp() {
        stopKoin()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aPrizeLinkOpensThePrizeDetails() {
        val activity = startApp()
        open(PrizeDetailsScreen(null, "/dream-car/porsche-911-gt3", true))
        val text = settle(activity, 10)
        assertTrue("crashed: ${appCrashes()}", appCrashes().isEmpty())
        assertTrue(text, "911 GT3" in text)
    }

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
