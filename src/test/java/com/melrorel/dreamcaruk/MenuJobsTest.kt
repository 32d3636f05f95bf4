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
import app.config2.ApiServices
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation3.CheckoutScreen
import app.navigation3.NewspaperPage
import com.melrorel.domain.entities.NewsPaperPage
import app.navigation3.LegalMenuScreen
import app.navigation3.AppScreen
import app.navigation3.MenuScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/**
 * Issue 15's jobs (account menu, legal menu, site web view and PDF preview, newspaper page), reached from the started
 * app. The app's start leaves process-wide state (Koin's root scope held by the app), so each job's test is a class of
 * its own (one JVM each): MenuJobs<Job>Test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class MenuJobsTest {
    protected lateinit var activity: MainActivity

    /** Starts the app as AppStartTest does and waits for home. */
    protected fun startApp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        // A frame every 16 ms, as on a device: the web view's and the PDF reader's spinners animate without end.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(10)
    }

    /**
     * Runs the main looper's tasks for [times] half-seconds of its clock, one task at a time: the spinners' endless
     * frames keep Robolectric's idleFor from ever returning.
     */
    protected fun idle(times: Int = 4) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + times * 500L
        var tasks = 0
        while (android.os.SystemClock.uptimeMillis() < end && tasks++ < 20000) {
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask()
        }
    }

    protected fun screen(): String = AppStartTest.screenText(activity.window.decorView).also { println("SCREEN: $it") }

    /** Hands the app's NavigationDispatcher a Navigate, as the app's own screens do. */
    protected fun navigate(screen: AppScreen) {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        CoroutineScope(Dispatchers.Main).launch { dispatcher.dispatchNavigation(Navigate(screen)) }
        idle()
    }

    /** Clicks the first node whose text or content description is [label]. */
    protected fun click(label: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? {
            val labels = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (label in labels) {
                var c: SemanticsNode? = n
                while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
                if (c != null) return c
            }
            return n.children.firstNotNullOfOrNull(::find)
        }
        val node = find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            ?: error("no clickable '$label' on: ${screen()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    protected fun baseUrl(): String =
        KoinJavaComponent.get<ApiServices>(ApiServices::class.java).getActiveEnvironment().getBaseUrl().trimEnd('/')

    protected fun webView(): WebView {
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView) ?: error("no web view on: ${screen()}")
    }

    /** The URL the app's web view was last told to load. */
    protected fun loadedUrl(): String? = shadowOf(webView()).lastLoadedUrl.also { println("LOADED: $it") }

    @After
    fun stopApp() {
        stopKoin()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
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
