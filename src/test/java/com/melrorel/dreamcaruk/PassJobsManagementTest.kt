package com.melrorel.dreamcaruk

import app.navigation3.SubscriptionManagementPage2
import app.subscription.SubscriptionManagementViewModel
import org.junit.Assert.assertTrue
import org.junit.Test

/** A paying member's management page shows the plan and its paid invoice. */
class PassJobsManagementTest : PassJobsPaid() {
    @Test
    fun managementShowsThePlanAndItsInvoice() {
        startApp()
        subscribe()
        open(SubscriptionManagementPage2())
        val text = waitFor("Current subscription", "BOTB Pass Premium", "PAID")
        assertNoCrash()
        assertTrue(text, listOf("BOTB Pass Premium", "PAID", "Cancel your subscription").all { it in text } && "PAST DUE" !in text)
        // The page's view model holds the member's savings period and, from the lobby, his members' competition's tickets.
        val store = navController().currentBackStackEntry!!.viewModelStore
        val vm = store.keys().firstNotNullOf { store[it] as? SubscriptionManagementViewModel }
        waitUntil { vm.currentState.savings != null && vm.currentState.getAvailableExclusives().isNotEmpty() }
        val state = vm.currentState
        assertTrue("${state.savings} ${state.exclusiveCompetitions}", state.savings?.currentPeriodLabel.orEmpty().contains(" - ")
            && state.getAvailableExclusives().map { it.id to it.tickets } == listOf(201 to 5))
        // The page shows the savings amounts.
        val amounts = listOfNotNull(state.savings?.lifetimeTotal, state.savings?.currentPeriodTotal).toTypedArray()
        val shown = waitFor(*amounts)
        assertTrue(shown, amounts.size == 2 && amounts.all { it in shown })
    }
}
