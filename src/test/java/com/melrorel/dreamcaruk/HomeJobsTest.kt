package com.melrorel.dreamcaruk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.ApiConfig
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import org.junit.AfterClass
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
 * The jobs that run from home (issue 12), each reached from the app's start against the local stand-in server.
 * The app's start sets process-wide state (Koin's global context) that a second start in one JVM trips over, so
 * each job has its own class (one JVM per test class) on these helpers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HomeJobsBase {
    private val crashes = mutableListOf<Throwable>()
    private lateinit var activity: MainActivity

    /** Starts the app as AppStartTest does and idles until home shows the seed competitions. */
    protected fun startApp(): List<String> {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor("DREAM CAR")
    }

    /**
     * Idles the main looper 500 ms at a time (letting the stand-in server's answers arrive) until the screen
     * shows all of [texts] or 60 rounds pass; returns each distinct screen text seen.
     */
    protected fun waitFor(vararg texts: String): List<String> {
        val seen = mutableListOf<String>()
        for (round in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val text = screen()
            if (seen.lastOrNull() != text) { println("SCREEN: $text"); seen += text }
            if (round >= 4 && texts.all { it in text }) break
            Thread.sleep(100)
        }
        return seen
    }

    protected fun screen() = AppStartTest.screenText(activity.window.decorView)

    private fun rootNode(v: View = activity.window.decorView): SemanticsNode? =
        (v as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootNode(g.getChildAt(it)) } }

    /** Clicks the nearest clickable node holding a text that contains [text], as a tap would. */
    protected fun click(text: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text }) n
            else n.children.firstNotNullOfOrNull(::find)
        var found = find(rootNode()!!)
        // A lazy list composes only what fits on the screen: scroll it on until the text shows.
        repeat(10) {
            if (found != null) return@repeat
            fun scrollable(n: SemanticsNode): SemanticsNode? =
                if (n.config.getOrNull(SemanticsActions.ScrollBy) != null) n else n.children.firstNotNullOfOrNull(::scrollable)
            scrollable(rootNode()!!)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            found = find(rootNode()!!)
        }
        var node = found ?: error("no '$text' on screen: ${screen()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the node tagged [tag] (an icon button has no text). */
    protected fun clickTag(tag: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull(::find)
        val node = find(rootNode()!!) ?: error("no tag '$tag' on screen: ${screen()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun assertNoCrash() {
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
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

/** J16: a competition card on home opens its lobby, which lists the competition's prizes from the server. */
class HomeJobsLobbyTest : HomeJobsBase() {
    @Test
    fun aCompetitionCardOpensItsLobbyWithItsPrizes() {
        startApp()
        click("DREAM CAR")
        val lobby = waitFor("Porsche").last()
        assertNoCrash()
        assertTrue(lobby, listOf("Porsche 911 GT3", "Range Rover Sport", "Lamborghini Huracan").all { it in lobby })
    }
}
