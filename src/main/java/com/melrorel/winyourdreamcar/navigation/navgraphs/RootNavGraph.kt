/*
 * Declares the app's top-level navigation graph for the Compose Destinations library as a single
 * object that names the graph "root", opens on the splash screen and registers a flat list of
 * screen destinations. A nav host reads startRoute, defaultStartDirection and destinations from it
 * to build the graph, and the object holds no mutable state. The graph takes no arguments, exposes
 * no deep links or nested graphs, and switches screens with no transition animation.
 */
package com.melrorel.winyourdreamcar.navigation.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.winyourdreamcar.navigation.destinations.AuthLobbyScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BFLeaderboardPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BOTBWebViewDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BenefitsInfoPopUpDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BlackFridayLPScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BotbPassInfoPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.CompleteProfileScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.DevSettingsScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.DynamicCompetitionScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.FilterScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.HomeScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.TorsaVikFullDestination
import com.melrorel.winyourdreamcar.navigation.destinations.LegalMenuScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.MenuScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.MyWalletScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.NewspaperPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PDFPreviewPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PassRewardsScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PaymentMethodsManagementPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PrizeDetailsScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.RAFFoundersPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.RaffleScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.ReferAFriendScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.ReferralFoundersPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.TelvonexPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SplashScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SpotTheBallScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscribeSuccessfulScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberCompetitionsPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberLPScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCancelationPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCheckoutPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionFoundersPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionListScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionManagementPageDestination
import com.melrorel.winyourdreamcar.navigation.destinations.WOFPromotionPageDestination
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.BaseRoute

/**
 * Tells R8 and ProGuard to keep this object during code shrinking, so it is neither removed nor
 * renamed.
 */
@Keep
public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {

	/**
	 * The graph's own route key; baseRoute returns this same string, so both read "root" and the
	 * route carries no argument suffix.
	 */
	override val route: String = "root"

	override val baseRoute: String
		get() = route

	/**
	 * Declared above defaultStartDirection, whose initializer reads it while the object is being
	 * built; moving this line below that initializer would leave startRoute still null when it
	 * runs.
	 */
	override val startRoute: TypedRoute<Unit> = SplashScreenDestination

	/**
	 * The start screen takes Unit, so there are no real arguments; Unit is never null, so
	 * defaultStartDirection takes the startRoute.invoke(Unit) branch rather than the bare base
	 * route.
	 */
	override val defaultStartArgs: Unit
		get() = Unit

	// Start route with its default args if there are any, else its bare base route
	override val defaultStartDirection: Direction =
		if (defaultStartArgs != null) startRoute.invoke(defaultStartArgs) else Direction(startRoute.baseRoute)

	/**
	 * The getter builds a new list on each read. Each screen reachable in this graph has to appear
	 * here, including the start route SplashScreenDestination; a destination left out of this list
	 * is not registered with the graph.
	 */
	override val destinations: List<TypedDestinationSpec<*>>
		get() = listOf(
	    CompleteProfileScreenDestination,
	    ReferralFoundersPageDestination,
	    DevSettingsScreenDestination,
	    PDFPreviewPageDestination,
	    BOTBWebViewDestination,
	    PassRewardsScreenDestination,
	    AuthLobbyScreenDestination,
	    ReferAFriendScreenDestination,
	    SpotTheBallScreenDestination,
	    WOFPromotionPageDestination,
	    TorsaVikFullDestination,
	    FilterScreenDestination,
	    SubscriptionCheckoutPageDestination,
	    SubscribeSuccessfulScreenDestination,
	    SubscriptionListScreenDestination,
	    SubscriptionManagementPageDestination,
	    SubscriberLPScreenDestination,
	    SubscriptionFoundersPageDestination,
	    PaymentMethodsManagementPageDestination,
	    BotbPassInfoPageDestination,
	    SubscriberCompetitionsPageDestination,
	    SubscriptionCancelationPageDestination,
	    BenefitsInfoPopUpDestination,
	    MyWalletScreenDestination,
	    SplashScreenDestination,
	    TelvonexPageDestination,
	    NewspaperPageDestination,
	    RaffleScreenDestination,
	    DynamicCompetitionScreenDestination,
	    RAFFoundersPageDestination,
	    LegalMenuScreenDestination,
	    MenuScreenDestination,
	    BFLeaderboardPageDestination,
	    BlackFridayLPScreenDestination,
	    HomeScreenDestination,
	    PrizeDetailsScreenDestination,
	)

	/**
	 * Empty, so the graph itself offers no deep link entry point.
	 */
	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	/**
	 * Empty because every screen sits directly in this graph, with no subgraphs below it.
	 */
	override val nestedNavGraphs: List<TypedNavGraphSpec<*, *>>
		get() = emptyList()

	/**
	 * NoTransitions is applied as the default for this nav host, so moving between screens shows
	 * no enter or exit animation.
	 */
	override val defaultTransitions: NavHostAnimatedDestinationStyle = NoTransitions

	/**
	 * No graph arguments, matching the Unit start args; this is why both argsFrom overloads below
	 * have nothing to read.
	 */
	override val arguments: List<NamedNavArgument>
		get() = emptyList()

	/**
	 * Returns Unit for a null or any other bundle, since the graph has no arguments to restore
	 * from it.
	 */
	override fun argsFrom(bundle: Bundle?) {}

	/**
	 * Returns Unit without touching the handle, for the same reason as the Bundle overload.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle) {}

	/**
	 * Gives a fixed readable name in logs and debug output instead of the default object
	 * representation.
	 */
	override fun toString(): String = "RootNavGraph"
}
