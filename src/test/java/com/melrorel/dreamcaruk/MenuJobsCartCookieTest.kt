package com.melrorel.dreamcaruk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.analytics2.UserAgentProvider
import app.config2.ApiServices
import app.navigation3.CheckoutScreen
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * After a log-in the cart page opens in the site web view at the environment's base URL, and the web view's
 * cookie store holds the session the stand-in server gave the app: the cookies it would send get the user's wallet.
 * The page's links go through the app's URL handler: to the browser, or to the app's own screens.
 */
class MenuJobsCartCookieTest : MenuJobsTest() {
    /** The web view's spinner animates without end: tasks run one at a time on a 16 ms frame clock. */
    override fun idle(halfSeconds: Int): String {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(halfSeconds) {
            val end = SystemClock.uptimeMillis() + 500
            var tasks = 0
            while (SystemClock.uptimeMillis() < end && tasks++ < 5000) {
                if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask()
            }
            Thread.sleep(100)
        }
        return screen()
    }

    @Test
    fun theCartPageCarriesTheSessionCookieAfterALogIn() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        startApp()
        logIn()
        assertTrue(loggedIn())
        open(CheckoutScreen)
        val base = KoinJavaComponent.get<ApiServices>(ApiServices::class.java).getActiveEnvironment().getBaseUrl()
        val loaded = shadowOf(webView()).lastLoadedUrl
        assertEquals(base.trimEnd('/') + "/checkout", loaded)
        // The settings the app injects: scripts on, the app's own user agent.
        val agent = KoinJavaComponent.get<UserAgentProvider>(UserAgentProvider::class.java).userAgent
        assertTrue(webView().settings.javaScriptEnabled)
        assertEquals(agent, webView().settings.userAgentString)
        val cookies = CookieManager.getInstance().getCookie(loaded).orEmpty()
        println("COOKIES: $cookies")
        assertTrue(cookies, ".BOTB=" in cookies)
        // What the page's own request would carry: the server knows the session (alice's wallet).
        val wallet = (URL(base + "umbraco/botb/mywallet/getmywalletpagedetails").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Cookie", cookies) }.inputStream.bufferedReader().readText()
        assertTrue(wallet, "\"UserFirstName\":\"Alice\"" in wallet)
        // A link to a host the app sends to the browser leaves the page for the system's browser.
        val facebook = Uri.parse("https://www.facebook.com/botb")
        assertTrue(shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), tap(facebook)))
        idle(2)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to facebook, browser?.action to browser?.data)
        // A tap on the page's account link (the site's own host; the URL check takes https links only) opens the
        // app's own account menu instead of loading in the web view.
        val link = Uri.parse(base).buildUpon().scheme("https").path("/account").build()
        assertTrue(shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), tap(link)))
        val menu = idle(6)
        assertTrue(menu, "My details" in menu)
        assertNoCrash()
    }
}
