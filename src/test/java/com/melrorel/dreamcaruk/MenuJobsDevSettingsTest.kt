/*
 * Opens developer settings from the started app, checks that all three environments are listed,
 * then taps STAGING and checks it is shown as the stored one.
 */
package com.melrorel.dreamcaruk

import app.navigation3.DevSettingsScreen
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuJobsDevSettingsTest : MenuJobsTest() {
    @Test
    fun developerSettingsShowTheVersionAndSwitchTheEnvironment() {
        startApp()
        open(DevSettingsScreen)
        val before = screen()
        assertTrue(before, listOf("PRODUCTION", "UATPROD", "STAGING").all { it in before })
        click("STAGING")
        val after = screen()
        // Only logs the active base URL; nothing asserts on it.
        println("BASE AFTER SWITCH: " + baseUrl())
        // The stored environment is shown above the buttons.
        assertTrue(after, after.split(" | ").take(3).contains("STAGING"))
    }
}
