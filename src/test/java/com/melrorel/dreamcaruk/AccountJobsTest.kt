package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import account.items.LogOut
import app.navigation3.NavigationDispatcher
import app.reward.webview.LogoutReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric

/** The account jobs (session, log in and sign up, complete profile, closed account) from the app's start. */
abstract class AccountJobsTest : JobsTest() {
    @After
    fun noCrash() = assertNoCrash()
}

/** The session cookie of a log-in outlives a restart of the activity. */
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

/** The auth lobby's e-mail log-in. */
class AccountJobsLobbyTest : AccountJobsTest() {
    @Test
    fun aWrongPasswordShowsTheLoginFailedMessage() {
        startApp()
        logIn("alice@example.com", "wrong")
        val screen = waitFor("Login failed.")
        assertTrue(screen, "Login failed." in screen && !loggedIn())
    }
}

/** A closed account's log-in. */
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

/** A suspended account's log-in. */
class AccountJobsSuspendedTest : AccountJobsTest() {
    @Test
    fun aSuspendedAccountShowsTheSuspendedDialog() {
        startApp()
        logIn("suspended@example.com", "Suspended!2026")
        val screen = waitFor("Account suspended")
        assertTrue(screen, "Account suspended" in screen && !loggedIn())
    }
}

/** The account menu's log-out row ends the session, and so does a LogOut effect (a site's ?LogOut=true link). */
class AccountJobsLogoutTest : AccountJobsTest() {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun theMenuRowAndTheLogOutEffectClearTheSession() {
        startApp()
        logIn("alice@example.com", "Alice!2026")
        assertTrue(loggedIn())
        open(app.navigation3.MenuScreen)
        clickTag("AccountLogout")
        idle(6)
        assertTrue(!loggedIn())
        logIn("alice@example.com", "Alice!2026")
        assertTrue(loggedIn())
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        GlobalScope.launch(Dispatchers.Main) { dispatcher.dispatchUiAction(LogOut(LogoutReason.CLOSED.type)) }
        val screen = waitFor("Your account is closed.")
        assertTrue(screen, "Your account is closed." in screen && !loggedIn())
    }
}

/** A logged-in account with missing details is sent to complete its profile when the app starts again. */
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
