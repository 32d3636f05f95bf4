package com.melrorel.dreamcaruk

import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.TabDreamCar
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Home's bottom tabs switch what home shows: the DreamCar tab (the seed's dream car is shown in the app's nav)
 * its competition's lobby, the competitions tab the competitions again, each tap a state update of HomeViewModel
 * through its BaseViewModel. (Wallet tab: MenuJobsWalletTest; winners tab: HomeJobsWinnersFeedTest.)
 */
class HomeJobsBottomTabsTest : HomeJobsBase() {
    @Test
    fun eachBottomTabShowsItsContent() {
        val home = startApp()
        click("Dream car")
        val dreamCar = waitFor("Porsche 911 GT3", "Range Rover Sport", "Lamborghini Huracan")
        // Home's view model is the activity's (koinViewModel with the activity as owner).
        val store = activity.viewModelStore
        val homeModel = store.keys().mapNotNull { store[it] as? HomeViewModel }.single()
        val tab = homeModel.viewState.value.data as MainViewModelState
        assertTrue("${tab.currentTab}", tab.currentTab is TabDreamCar)
        click("Competitions")
        val competitions = waitFor("DREAM CAR", "WIN A HOUSE")
        assertNoCrash()
        assertTrue(home, listOf("Dream car", "Competitions", "Wallet", "Winners").all { it in home })
        assertTrue(dreamCar, "Porsche 911 GT3" in dreamCar && "WIN A HOUSE" !in dreamCar)
        assertTrue(competitions, "Porsche 911 GT3" !in competitions)
    }
}
