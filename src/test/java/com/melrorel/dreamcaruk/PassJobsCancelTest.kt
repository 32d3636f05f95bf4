package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCancelationPageDestination
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Cancelling from the management page, through the three cancel dialogs, cancels the plan at
 * the server, so the page offers to renew it; renewing reactivates it there. The cancellation page
 * (subscription_cancelation_page, CancelPastDueSubscriptionContent) then cancels it again.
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
        navController().navigate(SubscriptionCancelationPageDestination.route)
        val page = waitFor("Keep subscription", "BOTB Pass")
        click("Cancel anyway")
        idle(6)
        open(SubscriptionManagementPage2())
        val again = waitUntil { "Renew subscription" in screen() }
        assertNoCrash()
        assertTrue(page, "Cancel your subscription" in page && "BOTB Pass" in page && "Cancel anyway" in page)
        assertTrue(again, "Renew subscription" in again && "Cancel your subscription" !in again)
    }
}
