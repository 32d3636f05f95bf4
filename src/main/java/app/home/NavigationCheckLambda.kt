/*
 * Navigates according to login status, in two opposite modes chosen by index. With index 0,
 * logged-in users reach the destination and everyone else goes to Login. With any other index,
 * logged-out users reach the destination and logged-in users go to NavigationSource.
 */
package app.home

import app.arguments.CaseDispatchFunction
import app.navigation3.AppScreen
import app.navigation3.Login
import app.navigation3.NavigationSource

class NavigationCheckLambda internal constructor(private val index: Int, private val viewModel: DeepLinkViewModel, private val destination: AppScreen, private val navigation: ScreenNavigation) {
    public final suspend operator fun invoke() {
        val checkLoginStatus = viewModel.checkLoginStatus()
        val navigationOptions = navigation.navigationOptions
        if (index == 0) {
            if (checkLoginStatus) {
                viewModel.navigateTo(destination, navigationOptions)
            } else {
                // Login is opened without the destination's navigation options.
                viewModel.navigateTo(Login())
            }
        } else if (!checkLoginStatus) {
            viewModel.navigateTo(destination, navigationOptions)
        } else {
            viewModel.navigateTo(NavigationSource)
        }
    }
}
