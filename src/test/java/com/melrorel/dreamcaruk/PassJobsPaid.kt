package com.melrorel.dreamcaruk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation3.Subscription
import app.subscription.SubscriptionCheckoutViewModel
import org.robolectric.Shadows.shadowOf
import stubserver.markPaid

/**
 * The pass jobs that need a paying member: alice logs in, picks the last plan (Premium) and checks out through the app; the
 * test (never the app) then marks the pay session paid on the stand-in server, and the hosted page's end (its success
 * address) hands back to the app.
 */
abstract class PassJobsPaid : JobsTest() {
    /**
     * Subscribes alice (logging her in first if she isn't) to the last plan; returns the screen the app shows after the
     * hosted checkout's success.
     */
    protected fun subscribe(): String {
        if (!loggedIn()) logIn()
        open(Subscription(false))
        waitFor("Subscribe now")
        click("Subscribe now")
        val checkout = waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()!!).lastLoadedUrl
        // The pay session's client secret is "<pay session id>_secret_<...>".
        val id = Uri.parse(url).getQueryParameter("token")!!.substringBefore("_secret_")
        check(server.markPaid(id)) { "pay session $id not paid: $checkout" }
        webView()!!.let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, request(SubscriptionCheckoutViewModel.SUCCESS_URL)) }
        return idle()
    }

    /** The hosted page's move to [url], as the web view hands it to its client. */
    protected fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Idles until [done] holds (at most 60 s). */
    protected fun waitUntil(done: () -> Boolean): String {
        val end = System.currentTimeMillis() + 60_000
        var text = idle(1)
        while (!done() && System.currentTimeMillis() < end) text = idle(1)
        return text
    }

    /** The first web view on screen. */
    protected fun webView(): WebView? {
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return windows().firstNotNullOfOrNull(::find)
    }
}
