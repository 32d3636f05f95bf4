package com.melrorel.dreamcaruk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import com.facebook.internal.FacebookInitProvider
import com.melrorel.dreamcaruk.AppStartTest.Companion.screenText
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Issue 13's jobs (prize details, Spot the Ball, cart, free tickets), each reached from the app's start. The app's
 * start leaves process-wide state (Koin, WorkManager) that a second start in one JVM trips over, so each job has
 * its own class (one JVM each) below this base.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PrizeJobsTest {
    protected val crashes = mutableListOf<Throwable>()

    /** Starts the app as AppStartTest does and waits for home. */
    protected fun startApp(): Activity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity, 20)
        return activity
    }

    /** Runs the main looper for n half-seconds and returns the last screen text. */
    protected fun settle(activity: Activity, n: Int): String {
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
    protected fun open(screen: AppScreen) {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        GlobalScope.launch(Dispatchers.Main) { dispatcher.dispatchNavigation(Navigate(screen)) }
    }

    /** Clicks the first node showing [text] (or its nearest clickable ancestor), as a finger would. */
    protected fun click(activity: Activity, text: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n else n.children.firstNotNullOfOrNull(::find)
        var node = find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) ?: error("no $text on screen")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("nothing clickable holds $text")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun appCrashes() = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }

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
