package com.melrorel.dreamcaruk

import app.navigation3.Subscription
import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** A user's action (choosing a pass plan) sends its analytics event to both trackers, Firebase's and AppsFlyer's. */
class PlatformJobsAnalyticsTest : PlatformJobsBase() {
    @Test
    fun choosingAPlanSendsItsEventToFirebaseAndAppsFlyer() {
        startApp()
        AppsFlyerLib.getInstance().setDebugLog(true)
        ShadowLog.clear()
        open(Subscription(false))
        waitFor("BOTB Pass Premium")
        click("Subscribe now")
        val logs = ShadowLog.getLogs().map { "${it.tag}: ${it.msg}" }
        val firebase = logs.indexOfFirst { "FirebaseEventTracker received: planselect" in it }
        assertNoCrash()
        assertTrue(logs.joinToString("\n"), firebase >= 0)
        // The SDK takes the event and, as this build sets no AppsFlyer dev key, answers that it sends none.
        assertTrue(logs.joinToString("\n"), logs.drop(firebase).any { it.startsWith("AppsFlyer") && "will not track this event" in it })
    }
}
