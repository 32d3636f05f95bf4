/*
 * Turns a parsed deep-link destination into the screen to navigate to, or null when nothing
 * matches. Constant entries map to fixed screens. Entries that carry data pass their guid, URL,
 * prize, order id or competition into the screen's constructor. Competition entries go through
 * toCompetitionScreen, which builds a DynamicCompetition from the competition's fields.
 * DestinationMapper offers the same mapping as an object method.
 */
package app.navigation3

import app.config3.CompetitionScreenConfig
import com.melrorel.domain.entities.blacklist.UrlDestinationDictionary
import com.melrorel.domain.entities.prizes.Competition
import app.home.RafStatus

/** The mapping below as the deep-link view model calls it. */
object DestinationMapper {
    fun toScreen(destination: UrlDestinationDictionary): AppScreen? = destination.toScreen()
}

fun UrlDestinationDictionary.toScreen(): AppScreen? = when (val dictionaryUrl = this) {
    UrlDestinationDictionary.HOME_DEFAULT -> NavigationSource
    // LOGIN and SIGNIN both open Login with its default arguments.
    UrlDestinationDictionary.LOGIN -> Login()
    UrlDestinationDictionary.SIGNIN -> Login()
    UrlDestinationDictionary.MENU -> MenuScreen
    UrlDestinationDictionary.CHECKOUT -> CheckoutScreen
    is UrlDestinationDictionary.SPOT_THE_BALL -> SpotTheBall(guid = dictionaryUrl.guid)
    is UrlDestinationDictionary.PDF_PREVIEW -> PdfPreview(url = dictionaryUrl.url)
    is UrlDestinationDictionary.COMPETITION_TAB -> CompetitionTab(dictionaryUrl.competition)
    is UrlDestinationDictionary.BOTB_PASS -> Subscription(false)
    is UrlDestinationDictionary.BOTB_PASS_LP -> SubscriptionLanding
    is UrlDestinationDictionary.PRIZE_DETAILS -> PrizeDetailsScreen(dictionaryUrl.prize, dictionaryUrl.cmsUrl, dictionaryUrl.showTopBar)
    is UrlDestinationDictionary.CHECKOUT_COMPLETE -> CheckoutComplete(orderid = dictionaryUrl.orderId)
    is UrlDestinationDictionary.FREE_PRIZE_DETAILS -> {
        // Free-prize and competition-detail entries build the same DynamicCompetition screen, so
        // both open one screen type.
        toCompetitionScreen(
            competition = dictionaryUrl.competition,

        )
    }
    is UrlDestinationDictionary.COMPETITION_DETAILS -> {
        toCompetitionScreen(
            competition = dictionaryUrl.competition
        )
    }
    is UrlDestinationDictionary.WEBVIEW_UNMAPPED -> {
        // Only the URL's path is kept, so the host and query are dropped: a URL with path /about
        // becomes WebViewUnmapped("/about"), and a null path gives an empty string.
        val path = dictionaryUrl.url.path.orEmpty()
        WebViewUnmapped(url = path, )
    }

    UrlDestinationDictionary.WINNERS -> WinnersScreen
    UrlDestinationDictionary.BLACK_FRIDAY_LEADERBOARD -> BlackFridayLeaderboardScreen
    UrlDestinationDictionary.RESET_PASSWORD -> ResetPasswordScreen
    UrlDestinationDictionary.HOW_TO_PLAY -> HowToPlayScreen
    UrlDestinationDictionary.CONTACT_US -> ContactUsScreen
    UrlDestinationDictionary.TERMS_OF_PLAY -> TermsOfPlayScreen
    UrlDestinationDictionary.PRIVACY -> PrivacyScreen
    UrlDestinationDictionary.COOKIES -> CookiesScreen
    UrlDestinationDictionary.IN_THE_PRESS -> InThePressScreen
    UrlDestinationDictionary.MY_COMPETITIONS -> MyCompetitionsScreen
    UrlDestinationDictionary.FREE_TICKET -> FreeTicketScreen
    UrlDestinationDictionary.GAME_CREDIT -> GameCreditScreen
    UrlDestinationDictionary.PROFILE -> ProfileScreen
    is UrlDestinationDictionary.RESET_PASSWORD -> ResetPasswordScreen
    is UrlDestinationDictionary.CHANGE_PASSWORD -> ChangePasswordScreen
    UrlDestinationDictionary.RAF_SCREEN -> RafScreen
    UrlDestinationDictionary.RAFFLE_SCREEN -> RaffleScreen
    UrlDestinationDictionary.RAF_FOUNDER -> ReferralFounders(RafStatus.FOUNDER)
    UrlDestinationDictionary.RAF_PIONEERS -> ReferralFounders(RafStatus.PIONEER)
    else -> null

}

/**
 * A null mobile-only flag counts as false.
 */
fun toCompetitionScreen(competition: Competition): DynamicCompetition {
    // The id, title and reward flag are copied straight across, and only the mobile-only flag gets
    // a default.
    return DynamicCompetition(
        CompetitionScreenConfig(
            competitionID = competition.id,
            competitionTitle = competition.title,
            isRewardCompetition = competition.isRewardCompetition,
            isMobileOnlyCompetition = competition.isMobileOnlyCompetition ?: false
        )
    )
}
