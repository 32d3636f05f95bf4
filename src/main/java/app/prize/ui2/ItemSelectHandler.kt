/*
 * Both factories return identical lambdas that pass the navigator and the chosen prize to
 * openPrize with an empty trailing lambda.
 */
package app.prize.ui2

import app.navigation.openPrize
import app.prizes.PrizeItem
import app.state.AppNavigator

/**
 * Opens the selected prize.
 */
fun primaryPrizeSelectHandler(navigator: AppNavigator): (PrizeItem) -> Unit = {
    openPrize(navigator, it) {}
}

fun secondaryPrizeSelectHandler(navigator: AppNavigator): (PrizeItem) -> Unit = {
    openPrize(navigator, it) {}
}
