package com.melrorel.dreamcaruk

import app.navigation3.CheckoutScreen
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuJobsWebViewTest : MenuJobsTest() {
    @Test
    fun theCheckoutPageOpensInTheWebViewAtTheEnvironmentsBaseUrl() {
        startApp()
        open(CheckoutScreen)
        assertEquals(baseUrl() + "/checkout", loadedUrl())
        // Not signed in: the app's own cookies for the site (none before a login).
        println("COOKIES: " + android.webkit.CookieManager.getInstance().getCookie(baseUrl()))
    }
}
