package com.melrorel.dreamcaruk

import com.melrorel.winyourdreamcar.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J56: a server error during log-in reaches the screen as the app's error message: the view model's ShowSnackBarRes
 * goes through NavigationDispatcher to the effect observer, which shows it in the main content's snackbar host.
 */
class PlatformJobsDialogTest : JobsTest() {
    @Test
    fun aServerErrorShowsTheErrorMessage() {
        startApp()
        open(app.navigation3.Login())
        type(0, "alice@example.com")
        type(1, "Alice!2026")
        server.setUnavailable(true)
        click("Log in")
        val message = activity.getString(R.string.try_again_later)
        val text = waitFor(message)
        server.setUnavailable(false)
        assertNoCrash()
        assertTrue(text, message in text)
        assertTrue(text, !loggedIn())
    }
}
