/*
 * Navigation continuation that pops the back stack up to a screen.
 */
package app.home

import app.navigation3.AppScreen

data class PopBackStack(
    val upTo: AppScreen?,
    val inclusive: Boolean
) : FetchRewardByIdContinuation()
