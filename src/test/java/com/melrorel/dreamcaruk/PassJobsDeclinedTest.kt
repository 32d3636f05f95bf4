package com.melrorel.dreamcaruk

import android.webkit.ConsoleMessage
import app.navigation3.Subscription
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J31's declined payment: the hosted page's payment events reach the app through its console (PaymentPageClient hooks
 * them, PaymentChromeClient reads them); a PAYMENT_FAILURE with the provider's code ends the checkout in the app's
 * error message, and the server holds no subscription for alice.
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
        val chrome = shadowOf(webView()!!).webChromeClient
        chrome.onConsoleMessage(ConsoleMessage("PAYMENT_PROCESSING", "", 0, ConsoleMessage.MessageLevel.LOG))
        chrome.onConsoleMessage(ConsoleMessage("""PAYMENT_FAILURE:{"message":"Card declined","data":{"code":"card_declined"}}""", "", 0, ConsoleMessage.MessageLevel.LOG))
        val text = waitFor("Something went wrong")
        assertNoCrash()
        assertTrue(text, "Something went wrong" in text && "pass is active" !in text)
        assertFalse("alice's subscription is active at the server", server.hasSubscription("alice@example.com"))
    }
}
