/*
 * Subscribes alice through PassJobsPaid's hosted checkout, opens the management page, then opens
 * the benefits pop-up and checks the Premium plan's name and three feature lines.
 */
package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertTrue
import org.junit.Test

/** The management page's benefits pop-up shows the member's plan with what it includes. */
class PassJobsBenefitsTest : PassJobsPaid() {
    @Test
    fun benefitsShowThePlansFeatures() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        // Waiting for PAID means the paid plan has loaded before the tap.
        waitFor("Pass benefits", "PAID")
        click("Pass benefits")
        val text = waitFor("BOTB Pass Premium Pass", "30 Instant Win tickets")
        assertNoCrash()
        assertTrue(text, listOf("BOTB Pass Premium Pass", "62 entries monthly", "15 Dream Car tickets", "30 Instant Win tickets").all { it in text })
    }
}
