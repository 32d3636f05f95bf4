package com.melrorel.dreamcaruk

import android.content.Intent
import android.net.Uri
import com.melrorel.winyourdreamcar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J4: a link intent (launch or onNewIntent) reaches the deep-link handler, which opens its screen. */
class PlatformJobsDeepLinkTest : PlatformJobsBase() {
    @Test
    fun aLinkIntentOpensItsScreen() {
        val controller = startController()
        val activity = controller.get()
        // A pass referral link (token-bearing RPLXYZ_FULL) opens the pass plans even when logged out.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("botbapp://open?deep_link_value=openPage&deep_link_sub1=RPLXYZ_FULL&token=t1")))
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        val text = idle(activity, 20) { plans in it }
        assertTrue("$text crashed: ${appCrashes()}", plans in text)
        assertTrue("crashed: ${appCrashes()}", appCrashes().isEmpty())
    }
}
