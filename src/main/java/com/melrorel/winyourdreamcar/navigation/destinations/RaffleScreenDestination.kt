/*
 * Declares the navigation destination registered under the route "raffle_screen", which takes no
 * arguments and has no deep links. Navigating to it uses the object itself as the Direction, and
 * its content consists of a single emptyPreview() call.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.raffle2.emptyPreview
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

public data object RaffleScreenDestination : BaseRoute(), DirectionDestinationSpec {
    public override val baseRoute: String = "raffle_screen"

    /**
     * The route has no placeholders, so it equals baseRoute and callers can navigate without
     * building a route string.
     */
    public override val route: String = baseRoute

    public override val arguments: List<NamedNavArgument> get() = emptyList()

    public override val deepLinks: List<NavDeepLink> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    /**
     * Returns the object itself because, with no arguments, the Direction is just the fixed route.
     */
    public operator fun invoke(): Direction = this

    /**
     * Left empty because the argument type is Unit and nothing is read from the bundle.
     */
    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    override operator fun invoke(navArgs: Unit): Direction = this

    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        super.argsFrom(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry) {
        super.argsFrom(navBackStackEntry)
    }

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        emptyPreview()
    }

    public override fun toString(): String = "RaffleScreenDestination"
}
