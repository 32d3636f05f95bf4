package app.navigation.lambdas

import app.navigation3.NavigationController
import app.navigation3.RootRoute

class NavigationAction2(private val kind: Int) : (NavigationController) -> Unit {

    companion object {
        val homeAction: (NavigationController) -> Unit = NavigationAction2(0)
        val homeActionAlt: (NavigationController) -> Unit = NavigationAction2(1)
    }

    override fun invoke(navController: NavigationController) {
        when (kind) {
            0 -> NavigationController.popUpTo(navController, RootRoute, 6)
            else -> NavigationController.popUpTo(navController, RootRoute, 6)
        }
    }
}
