package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J33 (and J32's renew): cancelling from the management page, through the three cancel dialogs, cancels the plan at
 * the server, so the page offers to renew it; renewing reactivates it there.
 */
class PassJobsCancelTest : PassJobsPaid() {
    @Test
    fun cancellingCancelsThePlanAndRenewingReactivatesIt() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        waitFor("Cancel your subscription", "PAID")
        click("Cancel your subscription")
        repeat(3) { waitFor("Cancel anyway"); click("Cancel anyway") }
        val cancelled = waitFor("Renew subscription")
        assertTrue(cancelled, "Renew subscription" in cancelled && "Cancel your subscription" !in cancelled)
        click("Renew subscription")
        waitFor("Renew your subscription")
        click("Renew subscription")
        val renewed = waitUntil { "Cancel your subscription" in screen() && "Renew your subscription" !in screen() }
        assertNoCrash()
        assertTrue(renewed, "Cancel your subscription" in renewed && "Renew subscription" !in renewed)
    }
}
