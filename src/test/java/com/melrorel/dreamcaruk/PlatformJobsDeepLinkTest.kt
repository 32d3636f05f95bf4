package com.melrorel.dreamcaruk

import android.content.Intent
import android.net.Uri
import com.melrorel.winyourdreamcar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A link the system hands to the app (its VIEW intent filter) opens its screen, a logged-out user's after log-in. */
class PlatformJobsDeepLinkTest : PlatformJobsBase() {
    @Test
    fun aLinkOpenedWhileLoggedOutOpensAfterLogIn() {
        startApp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("botbapp://open?deep_link_value=openPage&deep_link_sub1=" + Uri.encode("botbapp://botb-pass")))
        val resolved = activity.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertEquals(listOf(MainActivity::class.java.name), resolved)
        controller.newIntent(link.setClassName(activity, resolved.single()))
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        // Logged out, the BOTB Pass link waits on home.
        assertTrue(plans !in idle(6))
        val text = logIn().let { waitFor(plans) }
        assertTrue(text, plans in text)
        assertNoCrash()
    }
}
