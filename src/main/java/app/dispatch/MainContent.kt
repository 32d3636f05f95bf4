package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.home.NavigationViewModel
import app.navigation3.Navigate
import app.navigation3.NavigationAction
import app.navigation3.PopBackstack
import app.navigation3.toDirection
import app.ui.theme.AppTheme
import co.touchlab.kermit.Logger
import com.melrorel.dreamcaruk.MainActivity
import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph
import com.ramcosta.composedestinations.DestinationsNavHost

/**
 * The activity's content: the navigation graph (start route splash_screen) in the app's theme,
 * driven by the commands that view models send through the NavigationViewModel.
 */
@Composable
fun MainContent(activity: MainActivity) {
    AppTheme {
        val navController = rememberNavController()
        val navigationViewModel = activity.navigationViewModel
        LaunchedEffect(navigationViewModel, navController) {
            navigationViewModel.navigationEvents.collect { action -> navController.perform(action) }
        }
        DestinationsNavHost(navGraph = RootNavGraph, navController = navController)
    }
}

private fun NavHostController.perform(action: NavigationAction) {
    when (action) {
        is Navigate -> {
            val direction = action.screen.toDirection()
            if (direction == null) {
                Logger.e("No destination for ${action.screen}")
                return
            }
            navigate(direction.route, action.navOptions)
            currentBackStackEntry?.savedStateHandle?.let(action.args)
        }
        is PopBackstack -> {
            val upTo = action.upTo?.toDirection()?.route
            if (upTo == null) popBackStack() else popBackStack(upTo, action.inclusive)
        }
    }
}
