/*
 * Describes the spot-the-ball screen destination. It takes one mandatory string argument, guid,
 * carried as the path segment in "spot_the_ball_screen/{guid}". The invoke functions build a
 * Direction by writing guid into that segment. On arrival, argsFrom reads it back into
 * SpotTheBallScreenNavArgs from either a Bundle or a SavedStateHandle, and Content passes it to
 * LoginOutcome.showSpotTheBall. Screen changes use FadeTransition.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.SpotTheBallScreenNavArgs
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import app.screens.LoginOutcome
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute

object SpotTheBallScreenDestination : BaseRoute(), TypedDestinationSpec<SpotTheBallScreenNavArgs> {
    override val baseRoute: String = "spot_the_ball_screen"
    override val route: String = "$baseRoute/{guid}"
    override val style: DestinationStyle = FadeTransition
    /**
     * The getter builds a new list on each access. The argument name must match the {guid}
     * placeholder in route, or the value will not be found under that key.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("guid") {
                type = stringNavType
            },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<SpotTheBallScreenNavArgs>.Content() {
        LoginOutcome.showSpotTheBall(navArgs.guid)
    }

    override fun argsFrom(bundle: Bundle?): SpotTheBallScreenNavArgs {
        // A null bundle gives a null guid here, which then ends in the exception below rather than
        // in a null pointer error.
        val guid = bundle?.let { NavType.StringType[it, "guid"] }
        if (guid != null) { } else {
            throw RuntimeException("'guid' argument is mandatory, but was not present!")
        }
        return SpotTheBallScreenNavArgs(guid)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SpotTheBallScreenNavArgs {
        // Uses the same "guid" key as the route placeholder, and an absent entry fails with the
        // same exception as the Bundle path.
        val guid = savedStateHandle.get<String>("guid")
        if (guid != null) { } else {
            throw RuntimeException("'guid' argument is mandatory, but was not present!")
        }
        return SpotTheBallScreenNavArgs(guid)
    }

    // The placeholder itself, null and empty values get markers so they survive in the route
    operator fun invoke(guid: String): Direction = Direction(
        "$baseRoute/" + when {
            "{guid}" == guid -> "%02def%03" + encodeForRoute(guid)
            guid == null -> "%02null%03"
            guid.isEmpty() -> "%02%03"
            else -> encodeForRoute(guid)
        },
    )

    /**
     * Unpacks the nav args and delegates to the single-string invoke, so both entry points build
     * the same route for the same guid.
     */
    override operator fun invoke(navArgs: SpotTheBallScreenNavArgs): Direction {
        return invoke(
            guid = navArgs.guid,
        )
    }

    override fun toString(): String = "SpotTheBallScreenDestination"
}
