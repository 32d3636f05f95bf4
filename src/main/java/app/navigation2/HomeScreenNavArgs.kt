/*
 * Pairs an optional bottom tab with an optional screen, and either may be null.
 */
package app.navigation2

import app.home.HomeBottomTab
import app.navigation3.AppScreen

data class HomeScreenNavArgs (
    val homeBottomTab: HomeBottomTab?,
    val opens: AppScreen?,
)
