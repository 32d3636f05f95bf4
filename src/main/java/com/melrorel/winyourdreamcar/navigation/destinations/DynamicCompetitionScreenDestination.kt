/*
 * Defines the navigation destination that shows DynamicCompetitionScreen for one
 * CompetitionScreenConfig. Callers get a Direction from invoke, which turns the config into a
 * route string with screenConfigsNavType and encodes it as the only path segment. On arrival,
 * argsFrom rebuilds the nav args from a Bundle or a SavedStateHandle, and Content hands the config
 * to the screen with a horizontal slide transition. The route placeholder, the navArgument name
 * and the keys read in argsFrom must all stay the same, because the argument is bound by that
 * name.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.melrorel.dreamcaruk.ui.navigation.SlideHorizontalTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import competition.DynamicCompetitionScreen
import app.config3.CompetitionScreenConfig
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.navigation2.DynamicCompetitionScreenNavArgs
import navtypes.screenConfigsNavType

object DynamicCompetitionScreenDestination : BaseRoute(), TypedDestinationSpec<DynamicCompetitionScreenNavArgs> {
    /**
     * baseRoute is this pattern without its placeholder, and invoke fills that placeholder with
     * the encoded config.
     */
    override val route: String = "dynamic_competition_screen/{screenConfigs}"
    override val baseRoute: String = "dynamic_competition_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("screenConfigs") {
                // screenConfigsNavType converts the config in both directions, to a route string
                // in invoke and back when the argument is read. No nullable flag or default is
                // set, so the argument is required.
                type = screenConfigsNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    operator fun invoke(
        screenConfigs: CompetitionScreenConfig
    ): Direction {
        // Null values travel in the route as an encoded placeholder
        val routeParts = listOf(
            if (screenConfigs == null) "%02null%03"
            else encodeForRoute(screenConfigsNavType.toRouteString(screenConfigs))
        )

        // Example: if the encoded part is P, the result is "dynamic_competition_screen/P", which
        // matches the route pattern one segment at a time.
        return Direction("$baseRoute/${routeParts.joinToString("/")}")
    }

    override operator fun invoke(
        navArgs: DynamicCompetitionScreenNavArgs
    ): Direction = invoke(
        screenConfigs = navArgs.screenConfigs
    )

    override fun argsFrom(bundle: Bundle?): DynamicCompetitionScreenNavArgs {
        // A missing argument throws instead of falling back to a default. Callers therefore always
        // get either a config or an exception.
        val screenConfigs = screenConfigsNavType.safeGet(bundle, "screenConfigs")
            ?: throw RuntimeException("'"+"screenConfigs"+"' argument is mandatory, but was not present!")

        return DynamicCompetitionScreenNavArgs(
            screenConfigs = screenConfigs
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): DynamicCompetitionScreenNavArgs {
        // Reads the same key from state the navigation layer has already decoded, and fails the
        // same way when the key is absent.
        val screenConfigs = savedStateHandle.get<CompetitionScreenConfig>("screenConfigs")
            ?: throw RuntimeException("'"+"screenConfigs"+"' argument is mandatory, but was not present!")

        return DynamicCompetitionScreenNavArgs(
            screenConfigs = screenConfigs
        )
    }

    override val style: DestinationStyle = SlideHorizontalTransition

    @Composable
    override fun DestinationScope<DynamicCompetitionScreenNavArgs>.Content() {
        DynamicCompetitionScreen(navArgs.screenConfigs)
    }

    override fun toString(): String = "DynamicCompetitionScreenDestination"
}
