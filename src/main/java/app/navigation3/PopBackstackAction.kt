/*
 * Requests popping the back stack, optionally up to a screen and including it.
 */
package app.navigation3

data class PopBackstack(
    val upTo: AppScreen?,
    val inclusive: Boolean
) : NavigationAction()
