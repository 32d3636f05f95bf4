/*
 * Opens the account menu through the navigation dispatcher without a log-in, checks three of its
 * rows, then taps "My details" and expects the base URL plus /account/profile to be loaded.
 */
package com.melrorel.dreamcaruk

import app.navigation3.MenuScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuJobsAccountMenuTest : MenuJobsTest() {
    @Test
    fun accountMenuListsItsRowsAndARowOpensItsPage() {
        startApp()
        open(MenuScreen)
        val menu = screen()
        assertTrue(menu, listOf("My details", "Winners", "Terms of play").all { it in menu })
        click("My details")
        assertEquals(baseUrl() + "/account/profile", loadedUrl())
    }
}
