package com.melrorel.dreamcaruk

import com.melrorel.winyourdreamcar.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J4: a push or engage event handed to MainActivity.handleEvent opens its link's screen. */
class PlatformJobsPushActionTest : PlatformJobsBase() {
    @Test
    fun aPushPayloadWithAUrlOpensItsScreen() {
        val activity = startAtHome()
        activity.handleEvent(activity, "push:payload", JSONObject().put("url", "botbapp://open?deep_link_value=openPage&deep_link_sub1=RPLXYZ_FULL&token=t2"))
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        val text = idle(activity, 20) { plans in it }
        assertTrue(text, plans in text)
        assertTrue("crashed: ${appCrashes()}", appCrashes().isEmpty())
    }
}
