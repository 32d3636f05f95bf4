/*
 * Defines the navigation destination for FilterScreen, which takes one required
 * CompetitionScreenConfig and fades in. invoke encodes the config through screenConfigsNavType
 * into a single path segment after baseRoute. The argsFrom overloads later read that value back
 * under the same name from a Bundle or a SavedStateHandle, and Content passes it to FilterScreen.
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
import app.config3.CompetitionScreenConfig
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import filter.FilterScreen
import app.navigation2.FilterScreenNavArgs
import navtypes.screenConfigsNavType

object FilterScreenDestination : BaseRoute(), TypedDestinationSpec<FilterScreenNavArgs> {
    /**
     * The name in braces must match the navArgument below and the keys used in argsFrom.
     */
    override val route: String = "filter_screen/{screenConfigs}"
    override val baseRoute: String = "filter_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("screenConfigs") {
                // No default is given, so navigation to this route always has to supply an encoded
                // config.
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

        // Example: an encoded config P gives the direction "filter_screen/P".
        return Direction("$baseRoute/${routeParts.joinToString("/")}")
    }

    override operator fun invoke(
        navArgs: FilterScreenNavArgs
    ): Direction = invoke(
        screenConfigs = navArgs.screenConfigs
    )

    override fun argsFrom(bundle: Bundle?): FilterScreenNavArgs {
        // The config is mandatory here, so its absence is treated as an error and throws.
        val screenConfigs = screenConfigsNavType.safeGet(bundle, "screenConfigs")
            ?: throw RuntimeException("'screenConfigs' argument is mandatory, but was not present!")

        return FilterScreenNavArgs(
            screenConfigs = screenConfigs
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): FilterScreenNavArgs {
        // This path covers restored or ViewModel-held state and enforces the same rule as the
        // Bundle path.
        val screenConfigs = savedStateHandle.get<CompetitionScreenConfig>("screenConfigs")
            ?: throw RuntimeException("'screenConfigs' argument is mandatory, but was not present!")

        return FilterScreenNavArgs(
            screenConfigs = screenConfigs
        )
    }

    /**
     * The fade style controls only how the screen enters and leaves the stack.
     */
    override val style: DestinationStyle = FadeTransition

    @Composable
    override fun DestinationScope<FilterScreenNavArgs>.Content() {
        FilterScreen(navArgs.screenConfigs)
    }

    override fun toString(): String = "FilterScreenDestination"
}
