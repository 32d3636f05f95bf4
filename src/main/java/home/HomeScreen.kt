package home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.competition.CompetitionCard
import app.feed.FeedComposables
import app.home.AppInitializer
import app.home.DeepLinkViewModel
import app.home.HomeBottomTab
import app.home.HomeViewModel
import app.home.TabDreamCar
import app.home.WinnersFeedUiState
import app.home.WinnersFeedViewModel
import app.home.WinnersTab
import app.home.MainViewModelState
import app.home.WalletTab
import app.navigation3.AppScreen
import app.navigation3.CheckoutScreen
import app.navigation3.Login
import app.navigation3.MenuScreen
import app.navigation3.TelvonexPage
import app.ui.compose.HomeTopBarListener
import app.ui.compose.HomeTopBarWithActions
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.navigation3.toCompetitionScreen
import app.screens.AdBannerLazyConfig
import app.screens.adBannerItem
import com.melrorel.dreamcaruk.MainActivity
import com.melrorel.winyourdreamcar.R
import competition.DynamicCompetitionScreen
import org.koin.androidx.compose.koinViewModel
import wallet.walletScreen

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
                // The fun centre (the gamification hub) shows the player's Telvonex avatar and the unread count.
                funCentreImageUrl = state.telvonexAvatarUrl,
                funCentreBadgeCount = state.telvonexNotificationsCount,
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
                        label = { Text(stringResource(tab.labelRes())) },
                    )
                }
            }
        },
    ) { padding ->
        // Remote config's maintenance message takes home's place while it is active (ConfigSyncCoroutine).
        state.maintenanceMessage?.takeIf { state.showMaintenance }?.let { message ->
            return@Scaffold Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) { message.title?.let { Text(it) }; message.message?.let { Text(it) } }
        }
        // The winners tab shows the daily winners feed, the DreamCar tab its competition's lobby.
        if (state.currentTab == WinnersTab) return@Scaffold WinnersFeedTab(activity, Modifier.padding(padding))
        val dreamCar = (state.currentTab as? TabDreamCar)?.competition
        if (dreamCar != null) return@Scaffold Box(Modifier.padding(padding)) { DynamicCompetitionScreen(toCompetitionScreen(dreamCar).competitionScreenConfig) }
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The wallet tab shows the user's wallet (CompetitionsTabContent's wallet slot).
            if (state.currentTab == WalletTab) return@Box walletScreen(viewModel = koinViewModel())
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                state.activeCompetitions.orEmpty().forEachIndexed { index, competition ->
                    // The ad zones' banners stand at their places between the groups (CompetitionComposablesKt.reviveBannerSlots).
                    adBannerSlots.getOrNull(index)?.let { adBannerItem(it, Modifier.fillMaxWidth()) }
                    item(key = competition.id) {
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
}

/** The tab's label (BottomNavKt.renderTabItem). */
private fun HomeBottomTab.labelRes(): Int = when (this) {
    is TabDreamCar -> R.string.home_bottom_nav_dream_car
    WalletTab -> R.string.home_bottom_nav_wallet
    WinnersTab -> R.string.home_bottom_nav_winners
    else -> R.string.home_bottom_nav_competitions
}

/** The competitions tab's ad slots by group position; a null keeps a place without a banner. */
private val adBannerSlots = listOf(
    null,
    AdBannerLazyConfig("revive-banner-top-12", 12),
    null,
    AdBannerLazyConfig("revive-banner-top-13", 13),
    AdBannerLazyConfig("revive-banner-top-15", 15),
)

/** The winners tab: the daily winners feed, where the remote app config turns it on (CompetitionsTabContent). */
@Composable
private fun WinnersFeedTab(activity: ComponentActivity, modifier: Modifier) {
    val viewModel = koinViewModel<WinnersFeedViewModel>(viewModelStoreOwner = activity)
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.data as WinnersFeedUiState? ?: WinnersFeedViewModel.defaultState()
    if (state.showDailyWinnersFeed && state.feedItems.isNotEmpty()) {
        FeedComposables.winnersFeed(modifier, state.feedItems, state.dailyTotals, viewModel::onPassClick)
    }
}

/** The header's buttons: the avatar opens the account menu (log-in for a guest), the fun centre the hub, the cart the basket. */
private class HomeHeaderListener(private val viewModel: HomeViewModel) : HomeTopBarListener {
    override fun onAvatarClick() = viewModel.navigateTo(if (viewModel.currentState.isLoggedIn) MenuScreen else Login())
    override fun onLogoClick() {}
    override fun onFoundersClick() {}
    override fun onFunCentreClick() = viewModel.navigateTo(TelvonexPage(notificationsCount = viewModel.currentState.telvonexNotificationsCount))
    override fun onCartClick() = viewModel.navigateTo(CheckoutScreen)
}
