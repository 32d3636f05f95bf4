package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Home's header shows the session. A guest's avatar opens the log-in; after logging in there the avatar
 * shows the user's initials (the server's name for the account) and opens the account menu.
 */
class AccountJobsHeaderTest : JobsTest() {
    /** The text inside the header's avatar (the initials; none for a guest's icon). */
    private fun avatar(): String {
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        return texts(nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "TopBarProfile" }).joinToString()
    }

    @Test
    fun loggingInFromTheAvatarShowsTheUsersInitials() {
        startApp()
        assertEquals("", avatar())
        clickTag("TopBarProfile")
        waitFor("Email address")
        type(0, "alice@example.com")
        type(1, "Alice!2026")
        click("Log in")
        waitFor("DREAM CAR")
        val end = System.currentTimeMillis() + 30_000
        while (avatar() != "AA" && System.currentTimeMillis() < end) idle(1)
        assertEquals("AA", avatar())
        assertTrue(loggedIn())
        val menu = clickTag("TopBarProfile")
        assertTrue(menu, "My details" in waitFor("My details"))
        assertNoCrash()
    }
}
