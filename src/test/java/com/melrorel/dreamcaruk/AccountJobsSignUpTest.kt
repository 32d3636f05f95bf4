package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.Login
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signing up in the auth lobby's sign-up tab (no date of birth there, so the server counts the new profile
 * as incomplete) creates the account, logs it in and leads to complete profile for its e-mail; a malformed e-mail
 * and a weak password show their messages, and with the terms box unticked nothing is sent.
 */
class AccountJobsSignUpTest : JobsTest() {
    @Test
    fun signingUpWithMissingDetailsLeadsToCompleteProfile() {
        startApp()
        open(Login())
        click("Sign up")
        assertTrue("Enter a valid password" !in waitFor("First name"))
        // First name, last name, e-mail, password, mobile number.
        type(0, "Dan")
        type(1, "Dawson")
        type(2, "dan@example")
        assertTrue(screen(), "Enter a valid email address" in screen())
        type(2, "dan@example.com")
        assertTrue(screen(), "Enter a valid email address" !in screen())
        type(3, "dan")
        type(4, "7700900999")
        assertTrue(screen(), "Enter a valid password" in screen())
        type(3, "Dan!2026x")
        val unticked = click("Sign up")
        assertTrue(unticked, "Enter a valid password" !in unticked && "Done" !in unticked && !loggedIn())
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }
            .config[SemanticsActions.OnClick].action!!()
        click("Sign up")
        val form = waitFor("Done", "I accept the terms and conditions")
        assertTrue(form, "Done" in form && loggedIn())
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "dan@example.com" })
        assertNoCrash()
    }
}
