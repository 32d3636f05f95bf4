package com.melrorel.dreamcaruk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import analytics2.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf

class RewardJobsHubTest : JobsTest() {
    /**
     * Home's fun centre (the player's Telvonex avatar in the header) opens the gamification hub
     * in a web view on the page that the web socket's session answer names (INIT_SESSION settings
     * GAMIFICATION_WRAPPER_PAGE), for the logged-in player, with the unread count the socket reported (alice has read
     * one of the seed's three notifications); opening it asks the socket for the notifications again.
     */
    @Test fun gamificationHub() {
        startApp()
        logIn()
        // The socket identifies the logged-in player and answers the notifications request with alice's unread count.
        val socket = KoinJavaComponent.get<NetworkClient>(NetworkClient::class.java)
        repeat(60) { if (socket.notificationsFlow.replayCache.lastOrNull() != 2) idle(1) }
        idle(1)
        val answers = mutableListOf<Int>()
        val watch = GlobalScope.launch(Dispatchers.IO) { socket.notificationsFlow.collect { answers += it } }
        clickTag("TopBarFunCentre")
        var url: String? = null
        repeat(20) { if (url == null) { idle(1); url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } } }
        val page = Uri.parse(url ?: error("no hub page: ${screen()}"))
        assertEquals(server.baseUrl() + "gamification/hub", url!!.substringBefore('?'))
        assertEquals("u-1001", page.getQueryParameter("player_id"))
        assertEquals("TELVONEX_BRAND_KEY", page.getQueryParameter("brand_key"))
        assertEquals("2", page.getQueryParameter("notifications_count"))
        repeat(20) { if (answers.size < 2) idle(1) }
        watch.cancel()
        assertEquals(listOf(2, 2), answers.take(2))
        assertNoCrash()
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
