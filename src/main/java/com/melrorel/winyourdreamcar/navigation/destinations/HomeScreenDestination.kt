/*
 * Defines the home destination, which has two optional query arguments: a bottom tab to select and
 * an AppScreen to open. invoke encodes each value with its nav type and puts a placeholder in
 * place of any null, then joins both values into a query string after baseRoute. argsFrom reads
 * the two values back without throwing, so either one may be null, and Content passes both to
 * HomeScreen.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.navigation3.AppScreen
import home.HomeScreen
import app.home.HomeBottomTab
import app.navigation2.HomeScreenNavArgs
import navtypes.homeBottomTabNavType
import navtypes.opensNavType

object HomeScreenDestination : BaseRoute(), TypedDestinationSpec<HomeScreenNavArgs> {
    /**
     * Both arguments are query parameters with null defaults, so a plain "home_screen" route can
     * still be matched.
     */
    override val route: String = "home_screen?homeBottomTab={homeBottomTab}&opens={opens}"
    override val baseRoute: String = "home_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("homeBottomTab") {
                type = homeBottomTabNavType
                // With nullable set and a null default, callers may leave this tab out, and
                // argsFrom then reports it as null.
                nullable = true
                defaultValue = null
            },
            navArgument("opens") {
                type = opensNavType
                // Uses the same optional rule as homeBottomTab, so the AppScreen to open may be
                // left out as well.
                nullable = true
                defaultValue = null
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    operator fun invoke(
        homeBottomTab: HomeBottomTab? = null,
        opens: AppScreen? = null
    ): Direction {
        // Null values travel in the route as an encoded placeholder
        val routeParts = listOf(
            if (homeBottomTab == null) "%02null%03"
            else encodeForRoute(homeBottomTabNavType.toRouteString(homeBottomTab)),
            if (opens == null) "%02null%03"
            else encodeForRoute(opensNavType.toRouteString(opens))
        )

        // The keys follow the order of routeParts: index 0 holds homeBottomTab and index 1 holds
        // opens. Reordering either list would give each value to the wrong argument.
        val queryString = listOf(
            "homeBottomTab=${routeParts[0]}",
            "opens=${routeParts[1]}"
        ).joinToString("&")

        // Example: invoke() with no arguments gives "home_screen?homeBottomTab=" plus the
        // placeholder, then "&opens=" plus the placeholder.
        return Direction("$baseRoute?$queryString")
    }

    override operator fun invoke(
        navArgs: HomeScreenNavArgs
    ): Direction = invoke(
        homeBottomTab = navArgs.homeBottomTab,
        opens = navArgs.opens
    )

    override fun argsFrom(bundle: Bundle?): HomeScreenNavArgs {
        // Unlike the single-argument destinations, nothing throws here. An absent value simply
        // becomes null.
        val homeBottomTab = homeBottomTabNavType.safeGet(bundle, "homeBottomTab")

        val opens = opensNavType.safeGet(bundle, "opens")

        return HomeScreenNavArgs(
            homeBottomTab = homeBottomTab,
            opens = opens
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): HomeScreenNavArgs {
        // The nullable type parameters match the optional arguments, so missing keys produce null
        // instead of an error.
        val homeBottomTab = savedStateHandle.get<HomeBottomTab?>("homeBottomTab")
        val opens = savedStateHandle.get<AppScreen?>("opens")

        return HomeScreenNavArgs(
            homeBottomTab = homeBottomTab,
            opens = opens
        )
    }

    override val style: DestinationStyle = FadeTransition

    @Composable
    override fun DestinationScope<HomeScreenNavArgs>.Content() {
        // navArgs is read once, so both screen parameters come from the same args object.
        val args = navArgs
        HomeScreen(args.homeBottomTab, args.opens)
    }

    override fun toString(): String = "HomeScreenDestination"
}
