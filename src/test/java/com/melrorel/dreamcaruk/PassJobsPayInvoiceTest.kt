package com.melrorel.dreamcaruk

import android.net.Uri
import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.melrorel.winyourdreamcar.R
import stubserver.markPaid

/**
 * Paying an invoice: a member whose next invoice fell due unpaid sees it PAST DUE on the management page; "Cancel your
 * subscription" offers to renew it, and the renew dialog's "Pay" opens the hosted page of a pay session for that
 * invoice (a failed payment shows the app's error text); once it is paid (by the test, on the stand-in) the page's success end closes the dialog and the page,
 * reloaded, shows both invoices paid.
 */
class PassJobsPayInvoiceTest : PassJobsPaid() {
    @Test
    fun payingTheOverdueInvoiceClearsThePastDue() {
        startApp()
        subscribe()
        checkNotNull(server.renewalDue("alice@example.com"))
        open(SubscriptionManagementPage2())
        val due = waitFor("BOTB Pass Premium", "PAST DUE", "PAID")
        assertTrue(due, "Pay" in due)
        click("Cancel your subscription")
        waitFor("Renew your subscription")
        click("Pay")
        // A failed payment closes the dialog with the app's error text.
        waitUntil { webView() != null }
        webView()!!.let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, request("https://www.shop.example/404")) }
        val failed = waitFor(activity.getString(R.string.something_went_wrong))
        assertTrue(failed, activity.getString(R.string.something_went_wrong) in failed && "404" !in failed)
        click("Cancel your subscription")
        waitFor("Renew your subscription")
        click("Pay")
        waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()!!).lastLoadedUrl
        val id = Uri.parse(url).getQueryParameter("token")!!.substringBefore("_secret_")
        assertTrue("pay session $id", server.markPaid(id))
        webView()!!.let { assertTrue(shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, request("https://www.shop.example"))) }
        val paid = waitUntil { "PAST DUE" !in screen() && webView() == null }
        assertNoCrash()
        assertTrue(paid, "PAST DUE" !in paid && "Renew your subscription" !in paid)
        assertEquals(paid, 2, Regex("\\bPAID\\b").findAll(paid).count())
    }
}
