package com.melrorel.dreamcaruk

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.config2.ApiServices
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The menu jobs (account menu, legal menu, site web view and PDF preview, newspaper page), reached from the started
 * app: MenuJobs<Job>Test.
 */
abstract class MenuJobsTest : JobsTest() {
    /** A frame every 16 ms, as on a device: the web view's and the PDF reader's spinners animate without end. */
    @Before
    fun frames() = ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))

    /**
     * Runs the main looper's tasks for [halfSeconds] half-seconds of its clock, one task at a time: the spinners'
     * endless frames keep Robolectric's idleFor from ever returning.
     */
    override fun idle(halfSeconds: Int): String {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + halfSeconds * 500L
        var tasks = 0
        while (android.os.SystemClock.uptimeMillis() < end && tasks++ < 20000) {
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask()
        }
        return screen()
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

    /** A user's tap on a link of the page. */
    protected fun tap(link: Uri) = object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @After
    fun stopWork() = androidx.work.impl.WorkManagerImpl.setDelegate(null)
}
