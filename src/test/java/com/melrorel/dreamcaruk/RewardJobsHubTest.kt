package com.melrorel.dreamcaruk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.navigation3.TelvonexPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RewardJobsHubTest : JobsTest() {
    /**
     * J45 (and J9's session): the gamification hub opens (as the home feed opens it) in a web view on the page that the
     * web socket's session answer names (INIT_SESSION settings GAMIFICATION_WRAPPER_PAGE), for the logged-in player.
     */
    @Test fun gamificationHub() {
        startApp()
        logIn()
        open(TelvonexPage())
        var url: String? = null
        repeat(20) { if (url == null) { idle(1); url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } } }
        val page = Uri.parse(url ?: error("no hub page: ${screen()}"))
        assertEquals(server.baseUrl() + "gamification/hub", url!!.substringBefore('?'))
        assertEquals("u-1001", page.getQueryParameter("player_id"))
        assertEquals("TELVONEX_BRAND_KEY", page.getQueryParameter("brand_key"))
        assertNoCrash()
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
