package com.melrorel.dreamcaruk

import android.net.Uri
import app.navigation3.Subscription
import app.subscription.SubscriptionCheckoutViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A checkout's unpaid end: alice picks Premium, checkout shows its price and opens the hosted page on a pay session that
 * nobody pays; the hosted page ends on its failure address, so the app shows its own error message and the server
 * holds no subscription for alice.
 */
class PassJobsUnpaidTest : PassJobsPaid() {
    @Test
    fun anUnpaidCheckoutShowsTheErrorAndNoPass() {
        startApp()
        logIn()
        open(Subscription(false))
        waitFor("Subscribe now")
        click("Subscribe now")
        val checkout = waitFor("Checkout", "BOTB Pass Premium", "£24.99")
        assertTrue(checkout, listOf("Checkout", "BOTB Pass Premium", "£24.99").all { it in checkout })
        waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()!!).lastLoadedUrl
        assertTrue(url, Uri.parse(url).getQueryParameter("token")!!.startsWith("ps_"))
        // No markPaid: the pay session stays open and the hosted page ends on the failure address.
        webView()!!.let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, request(SubscriptionCheckoutViewModel.FAILURE_URL)) }
        val text = waitFor("Something went wrong")
        assertNoCrash()
        assertTrue(text, "Something went wrong" in text && "pass is active" !in text)
        assertFalse("alice's subscription is active at the server", server.hasSubscription("alice@example.com"))
    }
}
