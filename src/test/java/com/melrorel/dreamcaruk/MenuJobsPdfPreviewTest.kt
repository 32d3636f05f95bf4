package com.melrorel.dreamcaruk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.navigation3.CheckoutScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A tap on a PDF link in the site web view goes through the app's URL handler (BlacklistUrlChecker, then
 * UrlDestinationUseCase's ".pdf" rule) and opens the PDF preview of that document instead of loading it in the page.
 * The URL check takes https links only and the stand-in serves http, so the preview's reader still waits for the https
 * document (its spinner): what this shows is that the link opened the preview of that document, not the page.
 */
class MenuJobsPdfPreviewTest : MenuJobsTest() {
    @Test
    fun aPdfLinkInTheWebViewOpensThePreview() {
        startApp()
        open(CheckoutScreen)
        val link = Uri.parse(baseUrl()).buildUpon().scheme("https").path("/docs/terms.pdf").build()
        assertTrue(shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), tap(link)))
        idle(6)
        val entry = navController().currentBackStackEntry!!
        assertEquals("p_d_f_preview_page/{url}", entry.destination.route)
        assertEquals(link.toString(), entry.arguments?.getString("url"))
        assertTrue("the page is still on screen", windows().none(::hasWebView))
        assertNoCrash()
    }

    private fun hasWebView(v: View): Boolean =
        v is WebView || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { hasWebView(g.getChildAt(it)) } } == true
}
