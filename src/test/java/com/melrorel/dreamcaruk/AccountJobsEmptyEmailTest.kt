package com.melrorel.dreamcaruk

import app.navigation3.Login
import org.junit.Assert.assertTrue
import org.junit.Test

/** Logging in with an empty e-mail field sends nothing and shows the app's own e-mail message. */
class AccountJobsEmptyEmailTest : JobsTest() {
    @Test
    fun anEmptyEmailShowsTheEmailMessage() {
        startApp()
        open(Login())
        type(1, "Alice!2026")
        val screen = click("Log in")
        assertTrue(screen, "Enter a valid email address" in screen && "Login failed." !in screen)
        assertTrue(!loggedIn())
        type(0, "alice@example.com")
        assertTrue("Enter a valid email address" !in screen())
        assertNoCrash()
    }
}
