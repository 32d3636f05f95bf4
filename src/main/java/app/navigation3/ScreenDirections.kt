package app.navigation3

import app.home.TabDreamCar
import app.tasks.LobbyTab
import com.melrorel.winyourdreamcar.navigation.destinations.AuthLobbyScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BFLeaderboardPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BOTBWebViewDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BlackFridayLPScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.CompleteProfileScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.DynamicCompetitionScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.FilterScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.HomeScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.DevSettingsScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.LegalMenuScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.MenuScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.NewspaperPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PDFPreviewPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PrizeDetailsScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.RAFFoundersPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.RaffleScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.ReferAFriendScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SpotTheBallScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberLPScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscribeSuccessfulScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCheckoutPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionListScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionManagementPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.TelvonexPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PassRewardsScreenDestination
import com.ramcosta.composedestinations.spec.Direction

/**
 * The navigation-graph destination a screen opens, with its arguments; null for a screen that has
 * no destination of its own.
 */
fun AppScreen.toDirection(): Direction? = when (val screen = this) {
    is AuthLobby -> AuthLobbyScreenDestination(screen.tab, screen.userDetails, screen.redirectsTo)
    is Login -> AuthLobbyScreenDestination(LobbyTab.LOGIN, null, screen.redirectsTo)
    is SignUp -> AuthLobbyScreenDestination(LobbyTab.SIGNUP, screen.userDetails, screen.redirectsTo)
    is CompleteProfile -> CompleteProfileScreenDestination(screen.email, screen.redirectsTo, screen.userDetails)
    is BlackFridayLP -> BlackFridayLPScreenDestination()
    // Site pages open in the app's web view.
    is ListState -> BOTBWebViewDestination(screen.path)
    // Home on the DreamCar tab of the competition, or home with another screen on top.
    is CompetitionTab -> HomeScreenDestination(TabDreamCar(screen.competition), null)
    is DefaultButOpens -> HomeScreenDestination(null, screen.appScreen)
    NavigationSource -> HomeScreenDestination(null, null)
    MenuScreen -> MenuScreenDestination()
    LegalMenuScreen -> LegalMenuScreenDestination
    DevSettingsScreen -> DevSettingsScreenDestination
    RewardsScreen -> PassRewardsScreenDestination()
    BlackFridayLeaderboardScreen -> BFLeaderboardPageDestination()
    RafScreen -> ReferAFriendScreenDestination()
    RaffleScreen -> RaffleScreenDestination()
    SubscriptionLanding -> SubscriberLPScreenDestination()
    is DynamicCompetition -> DynamicCompetitionScreenDestination(screen.competitionScreenConfig)
    is FilterScreen -> FilterScreenDestination(screen.competitionScreenConfig)
    is NewspaperPage -> NewspaperPageDestination(screen.newspaperPage)
    is PdfPreview -> PDFPreviewPageDestination(screen.url)
    is PrizeDetailsScreen -> PrizeDetailsScreenDestination(screen.prize, screen.cmsUrl, screen.showTopBar)
    is ReferralFounders -> RAFFoundersPageDestination(screen.status)
    is SpotTheBall -> SpotTheBallScreenDestination(screen.guid)
    is SubscribeSuccessful -> SubscribeSuccessfulScreenDestination(screen.config)
    is Subscription -> SubscriptionListScreenDestination(screen.ftdMode)
    is SubscriptionCheckout ->
        SubscriptionCheckoutPageDestination(screen.subscriptionPlan, screen.ftdMode, screen.selectedSubscriptionType)
    is SubscriptionManagementPage2 ->
        SubscriptionManagementPageDestination(screen.openRenewDialog, screen.openPayInvoice)
    is TelvonexPage -> TelvonexPageDestination(screen.templateId, screen.notificationsCount, screen.dp)
    else -> null
}
