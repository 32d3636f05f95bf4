package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Payment methods, from the management page, open the server's hosted management page in a web view. */
class PassJobsPaymentMethodsTest : PassJobsPaid() {
    @Test
    fun paymentMethodsOpenTheHostedPage() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        waitFor("Primary payment method", "PAID")
        click("Primary payment method")
        val text = waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()!!).lastLoadedUrl
        assertNoCrash()
        assertTrue(text, "Primary payment method" in text)
        assertTrue(url, url.startsWith(server.baseUrl() + "billing/portal/"))
    }
}
