/*
 * Stores the given NavController in a single field typed as Navigator.
 */
package app.nav

import app.config.NavController
import app.config.Navigator

internal class NavigatorHolder(
    navController: NavController,
) {
    @JvmField
    val navigator: Navigator = navController
}
