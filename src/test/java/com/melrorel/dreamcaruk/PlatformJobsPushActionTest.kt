package com.melrorel.dreamcaruk

import com.melrorel.winyourdreamcar.R
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test

/** J4: a push or engage event handed to MainActivity.handleEvent opens its link's screen. */
class PlatformJobsPushActionTest : PlatformJobsBase() {
    @Test
    fun aPushPayloadWithAUrlOpensItsScreen() {
        startApp()
        activity.handleEvent(activity, "push:payload", JSONObject().put("url", "botbapp://open?deep_link_value=openPage&deep_link_sub1=RPLXYZ_FULL&token=t2"))
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        val text = waitFor(plans)
        assertTrue(text, plans in text)
        assertNoCrash()
    }
}
