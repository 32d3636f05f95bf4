package com.melrorel.dreamcaruk

import app.deeplink.DeepLink
import app.deeplink.DeeplinkTracker
import com.melrorel.winyourdreamcar.R
import com.zenvoto.Zenvoto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/** A push SDK campaign action and the attribution SDK's deep link open their screens. */
class PlatformJobsPushActionTest : PlatformJobsBase() {
    private fun route() = navController().currentBackStackEntry?.destination?.route.orEmpty()

    @Test
    fun aCampaignActionAndAnAttributionLinkOpenTheirScreens() {
        startApp()
        logIn()
        // The push SDK delivers an openCampaign action to the handler the activity registered: competition 104 opens.
        val action = JSONObject().put("name", "openCampaign").put("payload", JSONObject().put("id", "104"))
        Zenvoto.deliverEvent(activity, "openCampaign", JSONObject().put("actions", JSONArray().put(action)))
        val house = waitFor("The Old Rectory")
        assertTrue(house, "The Old Rectory" in house)
        assertEquals("dynamic_competition_screen", route().substringBefore('/'))
        // AppsFlyer's unified deep linking hands a link to the tracker's flow (onDeepLinking): the pass plans open.
        val tracker = KoinJavaComponent.get<DeeplinkTracker>(DeeplinkTracker::class.java, named("appsFlyerEventTracker"))
        @Suppress("UNCHECKED_CAST")
        val flow = tracker.javaClass.getDeclaredField("deepLinkFlow").apply { isAccessible = true }.get(tracker) as MutableSharedFlow<DeepLink>
        Thread { runBlocking { flow.emit(DeepLink("openPage", linkedMapOf("deep_link_sub1" to "RPLXYZ_FULL", "token" to "t3"))) } }.start()
        val plans = activity.getString(R.string.explore_botb_pass_plans)
        val text = waitFor(plans)
        assertTrue(text, plans in text)
        assertNoCrash()
    }
}
