package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/** A checkout that the pay session completes opens the success screen with the plan bought. */
class PassJobsSuccessTest : PassJobsPaid() {
    @Test
    fun aPaidCheckoutShowsTheActivePass() {
        startApp()
        subscribe()
        val text = waitFor("pass is active")
        assertNoCrash()
        assertTrue(text, "Your BOTB Pass Premium pass is active." in text && "Billed monthly" in text)
    }
}
