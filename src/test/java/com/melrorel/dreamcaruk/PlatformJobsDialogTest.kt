package com.melrorel.dreamcaruk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.error.model.HttpErrorMapper
import com.melrorel.winyourdreamcar.R
import com.telmerix.corelib.data.utils.SkywindErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A server error during log-in reaches the screen as the app's error message: the view model's ShowSnackBarRes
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
        // While the snackbar shows, a tap on the page's top (its Sign up tab) reaches the page, and the snackbar sits at
        // the bottom of the screen (the tap also lays the screen out, which Robolectric's missing draws leave undone).
        val tab = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sign up" } }.boundsInRoot.center
        val content = activity.findViewById<View>(android.R.id.content)!!
        val down = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, tab.x, tab.y, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, tab.x, tab.y, 0))
        val signUp = idle(2)
        val snackbar = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { message in it.text } }
        assertTrue(signUp, "First name" in signUp)
        assertTrue("${snackbar.boundsInRoot}", snackbar.boundsInRoot.top > nodes().first().size.height / 2)
        server.setUnavailable(false)
        assertNoCrash()
        assertTrue(text, message in text)
        assertTrue(text, !loggedIn())
    }
}

/** A status the error mapper has no branch for (429) gives its fallback message, not an empty exception. */
class PlatformJobsUnmappedStatusTest : JobsTest() {
    @Test
    fun anUnmappedStatusGivesTheFallbackMessage() {
        val failure = HttpErrorMapper(SkywindErrorHandler(), 429, null).exception
        assertEquals("Ups, something went wrong! Please try again later.", failure.message)
    }
}
