/*
 * Starts the app and polls home's web views for HTML loaded with a base URL. It then checks that
 * the HTML is the banner markup for zone 12, with its image under the stub server's media path.
 */
package com.melrorel.dreamcaruk

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home's ad slot of zone 12 shows the banner the stand-in Revive server serves, in a web view. */
class HomeJobsAdBannerTest : HomeJobsBase() {
    @Test
    fun homeShowsTheServersAdBannerInAWebView() {
        startApp()
        var html: String? = null
        // Up to 30 tries, each one half-second looper step plus 100 ms of real time.
        for (i in 0 until 30) {
            // Robolectric's shadow keeps the last loadDataWithBaseURL call; the first web view
            // that has one is used.
            html = webViews(activity.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
            if (html != null) break
            idle(1)
        }
        assertNoCrash()
        // The query's separators are HTML-escaped as &amp; in the markup.
        assertTrue("$html", html != null && "bannerid=11&amp;campaignid=3&amp;zoneid=12" in html)
        assertTrue("$html", "${server.baseUrl()}media/ads/dreamcar-320x100.png" in html!!)
    }

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
