/*
 * Describes the subscribe-successful screen destination. Its single mandatory argument is a
 * SubscriptionSuccessConfig, carried in the route "subscribe_successful_screen/{config}". The
 * custom subscriptionSuccessConfigNavType does the round trip: invoke turns the config into a
 * route string, and argsFrom reads it back, through safeGet from a Bundle or by key from a
 * SavedStateHandle. Content hands the config to CompetitionStatsUi.ConfigSection, and transitions
 * use FadeTransition.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.config3.SubscriptionSuccessConfig
import navtypes.subscriptionSuccessConfigNavType
import app.navigation2.SubscribeSuccessfulScreenNavArgs
import app.subscription2.CompetitionStatsUi
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute

object SubscribeSuccessfulScreenDestination : BaseRoute(), TypedDestinationSpec<SubscribeSuccessfulScreenNavArgs> {
    override val baseRoute: String = "subscribe_successful_screen"
    override val route: String = "$baseRoute/{config}"
    override val style: DestinationStyle = FadeTransition
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("config") {
                // The custom nav type lets the navigation library parse this path segment back
                // into a SubscriptionSuccessConfig. It must be the same type that invoke uses to
                // write the segment, or the two forms will not match.
                type = subscriptionSuccessConfigNavType
            },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<SubscribeSuccessfulScreenNavArgs>.Content() {
        CompetitionStatsUi.ConfigSection(navArgs.config)
    }

    override fun argsFrom(bundle: Bundle?): SubscribeSuccessfulScreenNavArgs {
        // safeGet is handed the bundle as it is, even when it is null. A null result is turned
        // into the exception below.
        val config = subscriptionSuccessConfigNavType.safeGet(bundle, "config")
        if (config != null) { } else {
            throw RuntimeException("'config' argument is mandatory, but was not present!")
        }
        return SubscribeSuccessfulScreenNavArgs(config)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SubscribeSuccessfulScreenNavArgs {
        // Reads the value stored under "config", the same key as the route placeholder. An absent
        // entry throws below.
        val config = savedStateHandle.get<SubscriptionSuccessConfig>("config")
        if (config != null) { } else {
            throw RuntimeException("'config' argument is mandatory, but was not present!")
        }
        return SubscribeSuccessfulScreenNavArgs(config)
    }

    // The config is serialized and encoded so it fits into the route
    operator fun invoke(config: SubscriptionSuccessConfig): Direction {
        // Local reference to the same nav type declared in arguments, used below to turn the
        // config into its route string.
        val configNavType = subscriptionSuccessConfigNavType
        return Direction(
            "$baseRoute/" + if (config == null) {
                "%02null%03"
            } else {
                // The config's route form from its nav type, then encoded for the route.
                encodeForRoute(configNavType.toRouteString(config))
            },
        )
    }

    /**
     * Delegates to the config overload, so both entry points produce the same route for the same
     * config.
     */
    override operator fun invoke(navArgs: SubscribeSuccessfulScreenNavArgs): Direction {
        return invoke(
            config = navArgs.config,
        )
    }

    override fun toString(): String = "SubscribeSuccessfulScreenDestination"
}
