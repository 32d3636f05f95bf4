package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import account.items.LaunchCart
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.cart.ui.CartComposables
import app.ui.compose.AppUpdateSnackbarHost
import app.navigation3.NavigationDispatcher
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.home.HomeViewModel
import app.home.NavigationViewModel
import app.navigation3.Navigate
import app.navigation3.NavigationAction
import app.navigation3.PopBackstack
import app.navigation3.toDirection
import app.subscription.SubscriptionManagementViewModel
import app.ui.theme.AppTheme
import co.touchlab.kermit.Logger
import com.melrorel.dreamcaruk.MainActivity
import com.melrorel.winyourdreamcar.navigation.destinations.BenefitsInfoPopUpDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionManagementPageDestination
import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.compose.koinInject
import ui.effects.observeEffects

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
        // The view models' one-off effects; a LaunchCart opens the add-to-cart sheet over the screen, a LogOut logs out.
        val dispatcher = koinInject<NavigationDispatcher>()
        val context = LocalContext.current
        val snackbar = remember { SnackbarHostState() }
        var cart by remember { mutableStateOf<LaunchCart?>(null) }
        var carts by remember { mutableIntStateOf(0) }
        LaunchedEffect(dispatcher) {
            observeEffects(dispatcher, context, snackbar, { prize, max, quick, pass ->
                carts++
                cart = LaunchCart(prize, max, quick ?: true, pass ?: false)
            }, { _, _, _ -> }, {}, {}, {}, {}, { activity.getViewModel<HomeViewModel>().onLogout() }, {}, {}, {}, { _, _ -> })
        }
        DestinationsNavHost(
            navGraph = RootNavGraph,
            navController = navController,
            dependenciesContainerBuilder = {
                // The benefits pop-up works on the view model of the subscription management page
                // below it (its own entry's when opened from elsewhere).
                if (destination == BenefitsInfoPopUpDestination) {
                    val owner = remember(navBackStackEntry) {
                        runCatching { navController.getBackStackEntry(SubscriptionManagementPageDestination.route) }.getOrNull()
                    } ?: navBackStackEntry
                    dependency(koinViewModel<SubscriptionManagementViewModel>(viewModelStoreOwner = owner))
                }
            },
        )
        cart?.let { CartComposables.AddToCartSheet(activity, "AddToCart$carts", it) { cart = null } }
        // The snackbars of the effects (ShowSnackBar, ShowSnackBarRes ...), at the bottom of the screen as a Scaffold's
        // snackbar slot places them; the host fills the height it is given, so it is given none (its content's height).
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Box(Modifier.wrapContentHeight(unbounded = true)) { AppUpdateSnackbarHost(snackbar) {} }
        }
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
