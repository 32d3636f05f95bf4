package com.melrorel.dreamcaruk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.ApiConfig
import java.time.Duration
import com.facebook.internal.FacebookInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import org.koin.core.context.GlobalContext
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
 * The README's start command: the app starts under Robolectric against the local stand-in server, and what the
 * screen shows is printed after each step.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theSplashLeadsToHomeWithTheSeedCompetitions() {
        // Crashlytics' handler ends the process on an uncaught exception; the test shows it instead.
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        // A device starts the manifest's content providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Robolectric's package manager knows no install source until told; the app is side-loaded here.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expected = listOf("DREAM CAR", "WIN A HOUSE")
        val seen = mutableListOf<String>()
        // The server answers on real threads, so the wait is bounded by the wall clock, not the looper's.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !expected.all { it in seen.lastOrNull().orEmpty() }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            val text = screenText(activity.window.decorView)
            if (seen.lastOrNull() != text) println("SCREEN: $text")
            seen += text
        }
        // Firebase's session client talks to its service over a binder that Robolectric never hands over; that
        // failure on Firebase's own thread is the host's, so only the others count.
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
        // Home lists the seed competitions (their titles, upper-cased by the cards).
        assertTrue(seen.last(), expected.all { it in seen.last() })
        // What the application's start set going, with no network: Firebase, Hawk and Koin.
        assertTrue(FirebaseApp.getApps(app).isNotEmpty() && Hawk.isBuilt() && GlobalContext.getOrNull() != null)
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

        /**
         * The text of the Compose semantics tree, in reading order, once pending measures and layouts are done (a
         * device does them when it draws a frame, which Robolectric does not; lazy lists compose their items there).
         */
        fun screenText(view: View): String {
            fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            fun texts(n: SemanticsNode): List<String> =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
            return root(view)?.let { it.measureAndLayoutForTest(); texts(it.semanticsOwner.unmergedRootSemanticsNode).joinToString(" | ") } ?: ""
        }
    }
}
