package com.melrorel.dreamcaruk

import app.navigation3.CheckoutScreen
import app.navigation3.toScreen
import com.melrorel.domain.entities.blacklist.UrlDestinationDictionary
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuJobsWebViewTest : MenuJobsTest() {
    @Test
    fun theCheckoutPageOpensInTheWebViewAtTheEnvironmentsBaseUrl() {
        startApp()
        open(CheckoutScreen)
        assertEquals(baseUrl() + "/checkout", loadedUrl())
        // The change-password link's page is a site page too.
        open(UrlDestinationDictionary.CHANGE_PASSWORD.toScreen()!!)
        assertEquals(baseUrl() + "/account/change-password", loadedUrl())
        // Not signed in: the app's own cookies for the site (none before a login).
        println("COOKIES: " + android.webkit.CookieManager.getInstance().getCookie(baseUrl()))
    }
}
