/*
 * Adapts the view model to a one-argument callback. The mode fixed at construction decides what
 * each call does: cast the argument to a filter label and toggle it under one filter type, or cast
 * it to a screen and navigate there.
 */
package app.founder

import app.navigation3.AppScreen
import app.home.ActiveCompetitionsViewModel
import app.home.FilterTypeUiModel
import app.category.FilterType

// mode 0..2 toggles the make, style or price filter; any other mode navigates to the given screen.
class FilterClickHandler(
    private val filterHandler: ActiveCompetitionsViewModel,
    private val mode: Int
) : Function1<Any, Unit> {
    /**
     * An argument of the wrong runtime type for the mode throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                filterHandler.toggleFilter(p1 as String, FilterType.MAKE)
            }
            1 -> {
                filterHandler.toggleFilter(p1 as String, FilterType.STYLE)
            }
            2 -> {
                filterHandler.toggleFilter(p1 as String, FilterType.PRICE)
            }
            else -> {
                filterHandler.navigateTo(p1 as AppScreen) {
                    launchSingleTop = true
                }
            }
        }
    }
}
