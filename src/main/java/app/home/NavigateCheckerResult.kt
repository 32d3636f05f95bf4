/*
 * CheckerResult that pairs a target screen with a callback taking a String.
 */
package app.home

import app.navigation3.AppScreen

data class NavigateCheckerResult(
    val appScreen: AppScreen,
    val args: (String) -> Unit
) : CheckerResult()
