/*
 * Builds the account area's pages: the legal menu, the account menu, the newspaper page and the
 * referral founders leaderboard. Each page gets a navigator from rememberNavigator, which turns a
 * chosen screen into a Navigate action and a null into a plain back step on the shared
 * NavigationDispatcher. MainContent collects those actions and runs them on the nav controller.
 * The private CloseButton and MenuRow give the pages the same close icon and the same divided menu
 * rows.
 */
package app.founder

import account.items.AccountItem
import account.items.ContactUsItem
import account.items.FounderItem
import account.items.HowToPlayItem
import account.items.LogoutButton
import account.items.MyCompetitionsItem
import account.items.MyDetailsItem
import account.items.PioneerItem
import account.items.WinnersItem
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.HomeViewModel
import app.home.RafStatus
import app.navigation3.AppScreen
import app.navigation3.ContactUsScreen
import app.navigation3.CookiesScreen
import app.navigation3.HowToPlayScreen
import app.navigation3.MyCompetitionsScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import app.navigation3.PopBackstack
import app.navigation3.PrivacyScreen
import app.navigation3.ProfileScreen
import app.navigation3.ReferralFounders
import app.navigation3.TermsOfPlayScreen
import app.navigation3.WebViewUnmapped
import app.navigation3.WinnersScreen
import app.subscription.ReferralFoundersData
import app.subscription.SubscriptionViewModel
import at.LoadingIndicator
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** Sends navigation actions to the app's navigator from a screen. */
@Composable
private fun rememberNavigator(): (AppScreen?) -> Unit {
    val dispatcher = koinInject<NavigationDispatcher>()
    // The scope is tied to this composition, so a dispatch still pending when the page leaves is
    // cancelled.
    val scope = rememberCoroutineScope()
    // A null screen goes back.
    return { screen ->
        scope.launch {
            // A PopBackstack with no target pops just the top entry; a Navigate whose screen has
            // no destination is logged and dropped by the nav controller's perform.
            dispatcher.dispatchNavigation(if (screen == null) PopBackstack(null, false) else Navigate(screen))
        }
    }
}

@Composable
private fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The icon is 32dp square and the whole image is the tap target; its description is what
    // screen readers announce.
    Image(
        painterResource(R.drawable.account_menu_close),
        contentDescription = stringResource(R.string.account_menu_close),
        modifier = modifier.size(32.dp).clickable(onClick = onClick),
    )
}

@Composable
private fun MenuRow(title: String, icon: Int? = null, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The whole row, padding included, takes taps, since clickable comes before padding in the
    // chain.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the title starts at the row's edge, with no gap kept for the missing
        // image.
        if (icon != null) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        Text(title, fontSize = 16.sp)
    }
    // The divider is emitted beside the row, not inside it, so the caller's arrangement spaces it
    // too: in the legal menu it sits 16dp below its row.
    HorizontalDivider()
}

/** The legal menu: terms of play, privacy and cookie pages. */
@Composable
fun PreviewInviteScreen() {
    val navigate = rememberNavigator()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        CloseButton { navigate(null) }
        MenuRow(stringResource(R.string.terms_of_play), R.drawable.ic_ts_and_cs) { navigate(TermsOfPlayScreen) }
        MenuRow(stringResource(R.string.privacy_policy), R.drawable.ic_privacy) { navigate(PrivacyScreen) }
        MenuRow(stringResource(R.string.cookie_policy), R.drawable.ic_cookies) { navigate(CookiesScreen) }
    }
}

/** The account menu: one row per account entry, each opening its page, and the log-out row. */
@Composable
fun PreviewEmptyInvite() {
    val navigate = rememberNavigator()
    // The home view model comes from the activity's store, so it outlives this page; the cast
    // throws if the composition's context is not a ComponentActivity.
    val home = koinViewModel<HomeViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // Each entry: the account item (its name is the row's test tag), the row's label, the page it opens.
    val entries: List<Triple<AccountItem, String, AppScreen>> = listOf(
        Triple(MyDetailsItem.INSTANCE, stringResource(R.string.menu_my_details), ProfileScreen),
        Triple(MyCompetitionsItem.INSTANCE, stringResource(R.string.menu_my_competitions), MyCompetitionsScreen),
        Triple(WinnersItem.INSTANCE, stringResource(R.string.winners), WinnersScreen),
        Triple(FounderItem.INSTANCE, stringResource(R.string.botb_pass_founder), ReferralFounders(RafStatus.FOUNDER)),
        Triple(PioneerItem.INSTANCE, stringResource(R.string.menu_pioneer), ReferralFounders(RafStatus.PIONEER)),
        Triple(HowToPlayItem.INSTANCE, stringResource(R.string.menu_how_to_play), HowToPlayScreen),
        Triple(ContactUsItem.INSTANCE, stringResource(R.string.menu_contact_us), ContactUsScreen),
    )
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        CloseButton { navigate(null) }
        // The item's name doubles as the row's test tag, so renaming an AccountItem changes the
        // tag tests look for.
        entries.forEach { (item, label, screen) ->
            MenuRow(label, modifier = Modifier.testTag(item.name)) { navigate(screen) }
        }
        MenuRow(stringResource(R.string.terms_of_play), R.drawable.ic_ts_and_cs) { navigate(TermsOfPlayScreen) }
        // The log-out call runs first and directly; the pop that closes this menu is then
        // dispatched in a coroutine.
        MenuRow(stringResource(R.string.menu_log_out), modifier = Modifier.testTag(LogoutButton.INSTANCE.name)) { home.onLogout(); navigate(null) }
    }
}

/** The newspaper page: its title, message and the button that opens its link. */
@Composable
fun NewsPaperPageItem(newspaperPage: NewsPaperPage) {
    val navigate = rememberNavigator()
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CloseButton(Modifier.align(Alignment.End)) { navigate(null) }
        // A null title or message adds no element, so it leaves no extra 16dp gap either.
        newspaperPage.title?.let { Text(it, fontSize = 22.sp, fontWeight = FontWeight.Bold) }
        newspaperPage.message?.let { Text(it, fontSize = 16.sp) }
        // The link is copied to a local so its non-null check still holds inside the click lambda.
        val cta = newspaperPage.buttonCta
        // The button shows only when both the link and its label are non-empty; otherwise the page
        // is just title and message.
        if (!cta.isNullOrEmpty() && !newspaperPage.buttonText.isNullOrEmpty()) {
            Button(onClick = { navigate(WebViewUnmapped(cta)) }) { Text(newspaperPage.buttonText) }
        }
    }
}

/** The referral founders page: own founder details, referral link and the leaderboard. */
@Composable
fun PreviewLoadingIndicator() {
    val viewModel = koinViewModel<SubscriptionViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    // Null data falls back to the empty data, so the list still shows its close button and title.
    val data = viewState.data as ReferralFoundersData? ?: viewModel.createEmptyData()
    val navigate = rememberNavigator()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { CloseButton { navigate(null) } }
        item { Text(stringResource(R.string.founders_title), fontSize = 22.sp, fontWeight = FontWeight.Bold) }
        // Optional rows are added only when their value is present, so the list's length changes
        // with the data.
        data.prizeInfo?.let { item { Text(it) } }
        data.founderData?.let { founder ->
            item {
                // Missing values show as placeholders: a founder with no rank, 4 friends and no
                // prize reads #-  4  £0.
                Text("#${founder.rank ?: "-"}  ${founder.referredFriends ?: 0}  £${founder.potentialPrize ?: 0}")
            }
        }
        data.referralDetails?.referralUrl?.let { url -> item { Text(url, fontWeight = FontWeight.Bold) } }
        // The loading indicator sits mid-list, below the referral link and above the leaderboard,
        // while the earlier data stays shown.
        if (viewState.isLoading) item { LoadingIndicator() }
        data.leaderboard.getLastUpdateFormatted()?.let { item { Text(it, fontSize = 12.sp) } }
        // A null founders list gives no leaderboard rows; each row bolds the entry marked as the
        // user, a null weight meaning the default.
        items(data.leaderboard.foundersList.orEmpty()) { founder ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${founder.rank}. ${founder.founderName}", fontWeight = if (founder.isYou) FontWeight.Bold else null)
                Text("${founder.referrals}  £${founder.prizeValue}")
            }
            HorizontalDivider()
        }
    }
}
