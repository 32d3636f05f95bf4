package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J33: cancelling from the management page, through the three cancel dialogs, cancels the plan at the server; the
 * page then offers to renew it.
 */
class PassJobsCancelTest : PassJobsPaid() {
    @Test
    fun cancellingCancelsThePlan() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        waitFor("Cancel your subscription", "PAID")
        click("Cancel your subscription")
        repeat(3) { waitFor("Cancel anyway"); click("Cancel anyway") }
        val text = waitFor("Renew subscription")
        assertNoCrash()
        assertTrue(text, "Renew subscription" in text)
    }
}
