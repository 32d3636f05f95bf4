package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionLanding
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the pass landing page, "How it works" opens the pass info page. */
class PassJobsInfoTest : JobsTest() {
    @Test
    fun infoExplainsThePass() {
        startApp()
        open(SubscriptionLanding)
        waitFor("How it works")
        click("How it works")
        val text = waitFor("members-only competitions")
        assertNoCrash()
        assertTrue(text, "The pass gives you access to members-only competitions." in text && "Welcome back" !in text)
    }
}
