/*
 * Opens every destination of RootNavGraph in a single run, after the start and a log-in. Each
 * destination's opener comes from a map keyed by the destination object. After each opener the
 * loop waits, reads the screen text and the NavController's current route, and records a failure
 * for a thrown opener, a wrong route or a blank screen. Failures are collected rather than
 * asserted one by one, so one run reports them all. Splash runs last because it leads on to home.
 */
package com.melrorel.dreamcaruk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.config2.ApiServices
import app.cart.AddTicketsAction
import app.config3.CompetitionScreenConfig
import app.config3.SubscriptionSuccessConfig
import app.home.RafStatus
import app.navigation3.*
import app.repository.GetAllSubscriptionsUseCase
import app.result.Success
import app.subscription.SubscriptionType
import app.tasks.RedirectTargets
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.navigation.destinations.*
import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Every destination of the navigation graph (RootNavGraph) opens from the app's start, one after the other,
 * logged in as the seed user: through the AppScreen the app's view models send (ScreenDirections' toDirection), or,
 * for a destination that no AppScreen maps to, through its route on the app's NavHostController, as
 * MainContent navigates. Each must show a screen (text, or the web view) with no crash.
 */
class DestinationsWalkTest : MenuJobsTest() {
    /** As MenuJobsTest's, with a pause for the page's own threads. */
    override fun idle(halfSeconds: Int): String {
        super.idle(halfSeconds)
        Thread.sleep(100)
        return screen()
    }

    /**
     * Navigates by route string for a destination no AppScreen maps to, then allows six
     * half-second steps, as open does.
     */
    private fun route(route: String): String {
        navController().navigate(route)
        return idle(6)
    }

    private fun hasWebView(): Boolean {
        // Depth-first search of the view tree for any WebView. A page drawn in a web view has no
        // Compose text, so blank text alone is not a failure.
        fun find(v: View): Boolean = v is WebView || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { find(g.getChildAt(it)) } } == true
        // windows() includes dialogs, so a web view shown in a dialog also counts.
        return windows().any(::find)
    }

    @Test
    fun everyDestinationOfTheGraphOpensFromTheStart() {
        startApp()
        // The start route (splash_screen) led to home; the log-in opens the auth lobby.
        logIn()
        // Home's first card must show again before the walk begins.
        waitFor("DREAM CAR")
        // The trailing slash is trimmed so the PDF path below joins with a single slash.
        val baseUrl = KoinJavaComponent.get<ApiServices>(ApiServices::class.java).getActiveEnvironment().getBaseUrl().trimEnd('/')
        // Both subscription openers use the first loaded plan. The cast to Success makes a failed
        // load throw here, before any destination is opened.
        val plan: SubscriptionPlan = runBlocking {
            (KoinJavaComponent.get<GetAllSubscriptionsUseCase>(GetAllSubscriptionsUseCase::class.java).loadAsync(Unit, null) as Success).value.first()
        }
        // Id 101 is the same competition id the spot-the-ball opener's ticket request uses.
        val dreamCar = CompetitionScreenConfig(101, "Dream Car", isMobileOnlyCompetition = false)
        // Keys are the destination objects themselves, and lookups use the graph's own
        // destinations. A destination missing from this map is reported as a failure, not skipped.
        val openers: Map<Any, () -> Unit> = mapOf(
            AuthLobbyScreenDestination to { open(Login()) },
            CompleteProfileScreenDestination to { open(CompleteProfile("alice@example.com", RedirectTargets, null)) },
            HomeScreenDestination to { open(NavigationSource) },
            MenuScreenDestination to { open(MenuScreen) },
            LegalMenuScreenDestination to { open(LegalMenuScreen) },
            DevSettingsScreenDestination to { open(DevSettingsScreen) },
            BOTBWebViewDestination to { open(WinnersScreen) },
            PDFPreviewPageDestination to { open(PdfPreview("$baseUrl/docs/terms.pdf")) },
            NewspaperPageDestination to { open(NewspaperPage(NewsPaperPage(active = true, title = "As seen in the papers", message = "Read all about it", buttonCta = "/about/press", buttonText = "Read more"))) },
            DynamicCompetitionScreenDestination to { open(DynamicCompetition(dreamCar)) },
            FilterScreenDestination to { open(FilterScreen(dreamCar)) },
            PrizeDetailsScreenDestination to { open(PrizeDetailsScreen(null, "/dream-car/porsche-911-gt3", true)) },
            // The game lists the cart's tickets of its competition: two Dream Car tickets first, as the cart sheet adds them.
            SpotTheBallScreenDestination to {
                // runBlocking waits for the app's own add-tickets action, so the cart holds the
                // tickets before the game screen opens.
                runBlocking { KoinJavaComponent.get<AddTicketsAction>(AddTicketsAction::class.java).loadAsync(AddTicketsRequest(101, 5101, 2), null) }
                open(SpotTheBall("c0a80101-0000-4000-8000-000000000101"))
            },
            PassRewardsScreenDestination to { open(RewardsScreen) },
            ReferAFriendScreenDestination to { open(RafScreen) },
            RAFFoundersPageDestination to { open(ReferralFounders(RafStatus.FOUNDER)) },
            RaffleScreenDestination to { open(RaffleScreen) },
            BFLeaderboardPageDestination to { open(BlackFridayLeaderboardScreen) },
            BlackFridayLPScreenDestination to { open(BlackFridayLP) },
            SubscriberLPScreenDestination to { open(SubscriptionLanding) },
            SubscriptionListScreenDestination to { open(Subscription(false)) },
            SubscriptionCheckoutPageDestination to { open(SubscriptionCheckout(plan, false, SubscriptionType.MONTHLY)) },
            SubscribeSuccessfulScreenDestination to { open(SubscribeSuccessful(SubscriptionSuccessConfig(plan, "alice@example.com", true, false))) },
            SubscriptionManagementPageDestination to { open(SubscriptionManagementPage2()) },
            TelvonexPageDestination to { open(TelvonexPage()) },
            // No AppScreen maps to these: their routes.
            ReferralFoundersPageDestination to { route(ReferralFoundersPageDestination.route) },
            WOFPromotionPageDestination to { route(WOFPromotionPageDestination.route) },
            TorsaVikFullDestination to { route(TorsaVikFullDestination.route) },
            SubscriptionFoundersPageDestination to { route(SubscriptionFoundersPageDestination.route) },
            PaymentMethodsManagementPageDestination to { route(PaymentMethodsManagementPageDestination.route) },
            BotbPassInfoPageDestination to { route(BotbPassInfoPageDestination.route) },
            SubscriberCompetitionsPageDestination to { route(SubscriberCompetitionsPageDestination.route) },
            SubscriptionCancelationPageDestination to { route(SubscriptionCancelationPageDestination.route) },
            BenefitsInfoPopUpDestination to { route(BenefitsInfoPopUpDestination.route) },
            MyWalletScreenDestination to { route(MyWalletScreenDestination.route) },
            // Last: the start route again, which leads on to home.
            SplashScreenDestination to { route(SplashScreenDestination.route); waitFor("DREAM CAR") },
        )
        // One line per failed destination; the final assert prints them all together.
        val failed = mutableListOf<String>()
        // Keeps the graph's order but moves splash to the end. Its expected route is home's (see
        // expected below).
        val order = RootNavGraph.destinations.filter { it != SplashScreenDestination } + SplashScreenDestination
        for (destination in order) {
            val name = destination.javaClass.simpleName
            // With no opener, the destination is recorded as failed and the loop moves on without
            // navigating.
            val opener = openers[destination] ?: run { failed += "$name: no way to open"; continue }
            // runCatching stops one throwing opener from ending the walk; its exception is
            // reported below.
            val result = runCatching { opener() }
            // A page that waits for its server (a spinner, no text yet) gets up to 40 s more.
            repeat(40) { if (screen().isBlank() && !hasWebView()) { Thread.sleep(1000); idle(2) } }
            // Screen and route are read after the wait, so a slow page is judged on what it
            // finally shows.
            val shown = screen()
            val at = navController().currentDestination?.route
            // Splash is judged by home's route, since its opener waits until home's card shows.
            val expected = if (destination == SplashScreenDestination) HomeScreenDestination.route else destination.route
            // Logged for every destination, with the screen text cut to 300 characters.
            println("WALK $name -> $at: ${result.exceptionOrNull() ?: ""} ${shown.take(300)}")
            // At most one problem is recorded per destination. A thrown opener hides a wrong
            // route, and a wrong route hides a blank screen.
            when {
                result.isFailure -> failed += "$name: ${result.exceptionOrNull()}"
                at != expected -> failed += "$name: at $at"
                shown.isBlank() && !hasWebView() -> failed += "$name: blank"
            }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        // Checked after the walk, so a crash on any thread during any destination fails the test,
        // even if every screen showed.
        assertNoCrash()
    }
}
