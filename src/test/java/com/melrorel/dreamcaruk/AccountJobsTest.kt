package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric

/** Issue 14's jobs (session, log in and sign up, complete profile, closed account) from the app's start. */
abstract class AccountJobsTest : JobsTest() {
    @After
    fun noCrash() = assertNoCrash()
}

/** J11: the session cookie of a log-in outlives a restart of the activity. */
class AccountJobsSessionTest : AccountJobsTest() {
    @Test
    fun loggingInKeepsTheSessionAcrossARestartOfTheActivity() {
        startApp()
        assertTrue(!loggedIn())
        logIn("alice@example.com", "Alice!2026")
        val screen = waitFor("DREAM CAR")
        // Back on home, with the server's session cookie kept.
        assertTrue(screen, "DREAM CAR" in screen && loggedIn())
        controller.recreate()
        idle(6)
        assertTrue(loggedIn())
    }
}

/** J14: the auth lobby's e-mail log-in. */
class AccountJobsLobbyTest : AccountJobsTest() {
    @Test
    fun aWrongPasswordShowsTheLoginFailedMessage() {
        startApp()
        logIn("alice@example.com", "wrong")
        val screen = waitFor("Login failed.")
        assertTrue(screen, "Login failed." in screen && !loggedIn())
    }
}

/** J54: a closed account's log-in. */
class AccountJobsClosedTest : AccountJobsTest() {
    @Test
    fun aClosedAccountShowsTheReopenDialogAndCanBeReopened() {
        startApp()
        logIn("closed@example.com", "Closed!2026")
        val screen = waitFor("Reopen your account")
        assertTrue(screen, "Reopen your account" in screen && !loggedIn())
        val after = click("OK")
        assertTrue(after, "Reopen your account" !in after && loggedIn())
    }
}

/** J54: a suspended account's log-in. */
class AccountJobsSuspendedTest : AccountJobsTest() {
    @Test
    fun aSuspendedAccountShowsTheSuspendedDialog() {
        startApp()
        logIn("suspended@example.com", "Suspended!2026")
        val screen = waitFor("Account suspended")
        assertTrue(screen, "Account suspended" in screen && !loggedIn())
    }
}

/** J11: logging out through home's own handler ends the session. */
class AccountJobsLogoutTest : AccountJobsTest() {
    @Test
    fun loggingOutClearsTheSession() {
        startApp()
        logIn("alice@example.com", "Alice!2026")
        assertTrue(loggedIn())
        activity.getViewModel<app.home.HomeViewModel>().onLogout()
        idle(6)
        assertTrue(!loggedIn())
    }
}

/** J15: a logged-in account with missing details is sent to complete its profile when the app starts again. */
class AccountJobsCompleteProfileTest : AccountJobsTest() {
    @Test
    fun anIncompleteProfileOpensCompleteProfile() {
        startApp()
        logIn("bob@example.com", "Bob!2026")
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = waitFor("First name", "Mobile number", "I accept the terms and conditions")
        // The complete-profile form, its e-mail field filled with the account's address.
        assertTrue(screen, listOf("First name", "Mobile number", "I accept the terms and conditions").all { it in screen })
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "bob@example.com" })
    }
}
