package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import org.junit.Assert.assertTrue
import org.junit.Test

/** J32: a paying member's management page shows the plan and its paid invoice. */
class PassJobsManagementTest : PassJobsPaid() {
    @Test
    fun managementShowsThePlanAndItsInvoice() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        val text = waitFor("Current subscription", "BOTB Pass Premium", "PAID")
        assertNoCrash()
        assertTrue(text, listOf("BOTB Pass Premium", "PAID", "Cancel your subscription").all { it in text } && "PAST DUE" !in text)
    }
}
