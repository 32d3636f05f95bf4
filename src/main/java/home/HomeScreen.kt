package home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.competition.CompetitionCard
import app.home.AppInitializer
import app.home.DeepLinkViewModel
import app.home.HomeBottomTab
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.navigation3.AppScreen
import app.navigation3.CheckoutScreen
import app.navigation3.Login
import app.navigation3.MenuScreen
import app.ui.compose.HomeTopBarListener
import app.ui.compose.HomeTopBarWithActions
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.navigation3.toCompetitionScreen
import com.melrorel.dreamcaruk.MainActivity
import org.koin.androidx.compose.koinViewModel

/**
 * Home: the active competitions of the selected tab above the bottom bar's tabs. [homeBottomTab]
 * selects a tab on arrival; [opens] is a screen to open on top of home at once (deep links).
 * The HomeViewModel belongs to the activity, so the state outlives the screen.
 */
@Composable
fun HomeScreen(homeBottomTab: HomeBottomTab?, opens: AppScreen?) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel = koinViewModel<HomeViewModel>(viewModelStoreOwner = activity)
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.data as MainViewModelState? ?: HomeViewModel.defaultState()

    // The first screen sets the app up: notification channel, web context and Zenvoto contact.
    val appInitializer = koinViewModel<AppInitializer>(viewModelStoreOwner = activity)
    LaunchedEffect(appInitializer) { appInitializer.initializeApp(activity.applicationContext) }
    // Links from outside (intents, push and engage events) go to the deep-link handler once each.
    val deepLinkViewModel = koinViewModel<DeepLinkViewModel>(viewModelStoreOwner = activity)
    LaunchedEffect(deepLinkViewModel) {
        val mainViewModel = (activity as MainActivity).mainViewModel
        mainViewModel.deepLinks.collect { deepLinkViewModel.handleOpenPage(it); mainViewModel.linkTaken() }
    }
    LaunchedEffect(homeBottomTab) {
        if (homeBottomTab != null) viewModel.onTabSelected(homeBottomTab)
    }
    LaunchedEffect(opens) {
        if (opens != null) viewModel.navigateTo(opens)
    }

    // Home shown again (after a log-in, sign-up or log-out) syncs the session (HomeViewModel.onResume).
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    Scaffold(
        topBar = {
            // The app's header: the avatar (the user's initials once logged in), logo and cart.
            HomeTopBarWithActions(
                modifier = Modifier,
                isLoggedIn = state.isLoggedIn,
                initials = state.fullName.split(' ').filter { it.isNotBlank() }.let { words ->
                    listOfNotNull(words.firstOrNull(), words.drop(1).lastOrNull()).joinToString("") { it.take(1).uppercase() }
                }.ifEmpty { null },
                showFounders = false,
                funCentreImageUrl = null,
                funCentreBadgeCount = 0,
                cartCount = state.cartData?.totalTicketCount ?: 0,
                listener = remember(viewModel) { HomeHeaderListener(viewModel) },
            )
        },
        bottomBar = {
            NavigationBar {
                state.allTabs.forEach { tab ->
                    NavigationBarItem(
                        selected = state.currentTab?.let { tab.isSameTab(it) } == true,
                        onClick = { viewModel.onTabSelected(tab) },
                        icon = {},
                        label = { Text(tab.title) },
                    )
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(state.activeCompetitions.orEmpty(), key = { it.id }) { competition ->
                    CompetitionCard(
                        competition = competition,
                        isCompact = false,
                        onClick = { viewModel.navigateTo(toCompetitionScreen(it)) },
                        colorSeed = Color.DarkGray,
                    )
                }
            }
        }
    }
}

/** The header's buttons: the avatar opens the account menu (log-in for a guest), the cart the basket. */
private class HomeHeaderListener(private val viewModel: HomeViewModel) : HomeTopBarListener {
    override fun onAvatarClick() = viewModel.navigateTo(if (viewModel.currentState.isLoggedIn) MenuScreen else Login())
    override fun onLogoClick() {}
    override fun onFoundersClick() {}
    override fun onFunCentreClick() {}
    override fun onCartClick() = viewModel.navigateTo(CheckoutScreen)
}
