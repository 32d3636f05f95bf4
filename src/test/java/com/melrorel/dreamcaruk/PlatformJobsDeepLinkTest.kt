package com.melrorel.dreamcaruk

import android.content.Intent
import android.net.Uri
import com.melrorel.winyourdreamcar.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** J4: a link intent (launch or onNewIntent) reaches the deep-link handler, which opens its screen. */
class PlatformJobsDeepLinkTest : PlatformJobsBase() {
    @Test
    fun aLinkIntentOpensItsScreen() {
        startApp()
        // A pass referral link (token-bearing RPLXYZ_FULL) opens the pass plans even when logged out.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("botbapp://open?deep_link_value=openPage&deep_link_sub1=RPLXYZ_FULL&token=t1")))
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        val text = waitFor(plans)
        assertTrue(text, plans in text)
        assertNoCrash()
    }
}
