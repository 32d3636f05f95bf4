/*
 * Opens the legal menu, checks both entries are listed, then expects Privacy policy to load the
 * base URL plus /privacy in the web view.
 */
package com.melrorel.dreamcaruk

import app.navigation3.LegalMenuScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuJobsLegalMenuTest : MenuJobsTest() {
    @Test
    fun legalMenuOpensThePrivacyPage() {
        startApp()
        open(LegalMenuScreen)
        val legal = screen()
        assertTrue(legal, listOf("Terms of play", "Privacy policy").all { it in legal })
        click("Privacy policy")
        assertEquals(baseUrl() + "/privacy", loadedUrl())
    }
}
