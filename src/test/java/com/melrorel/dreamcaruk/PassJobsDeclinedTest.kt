package com.melrorel.dreamcaruk

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebView
import app.navigation3.Subscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A declined payment: the hosted page opens a popup (a bank's check), which stands over the page until it comes
 * back to the page's host (PaymentChromeClient, PopupWebViewClient); the page's payment events reach the app through
 * its console (PaymentPageClient hooks them, PaymentChromeClient reads them): a PAYMENT_FAILURE with the provider's code
 * ends the checkout in the app's error message, and the server holds no subscription for alice.
 */
class PassJobsDeclinedTest : PassJobsPaid() {
    @Test
    fun aDeclinedPaymentShowsTheError() {
        startApp()
        logIn()
        open(Subscription(false))
        waitFor("Subscribe now")
        click("Subscribe now")
        waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = webView()!!
        val chrome = shadowOf(page).webChromeClient
        val opened = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = page.WebViewTransport() }
        assertTrue(chrome.onCreateWindow(page, false, true, opened))
        idle(1)
        val popup = webViews().single { it !== page }
        val pageUrl = shadowOf(page).lastLoadedUrl
        assertTrue(shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, request(pageUrl)))
        idle(1)
        assertEquals(listOf(page), webViews())
        chrome.onConsoleMessage(ConsoleMessage("PAYMENT_PROCESSING", "", 0, ConsoleMessage.MessageLevel.LOG))
        chrome.onConsoleMessage(ConsoleMessage("""PAYMENT_FAILURE:{"message":"Card declined","data":{"code":"card_declined"}}""", "", 0, ConsoleMessage.MessageLevel.LOG))
        val text = waitFor("Something went wrong")
        assertNoCrash()
        assertTrue(text, "Something went wrong" in text && "pass is active" !in text)
        assertFalse("alice's subscription is active at the server", server.hasSubscription("alice@example.com"))
    }

    private fun webViews(): List<WebView> {
        fun all(v: View): List<WebView> = (v as? WebView)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()
        return windows().flatMap(::all)
    }
}
