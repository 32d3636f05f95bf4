/*
 * Registers a destination that takes no arguments and shows TorsaVikFull under the fixed route
 * "instant_win_full" with a fade transition.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import torsavik.TorsaVikFull

object TorsaVikFullDestination : BaseRoute(), DirectionDestinationSpec {
    /**
     * route and baseRoute are the same because there are no arguments to add.
     */
    override val route: String = "instant_win_full"
    override val baseRoute: String = "instant_win_full"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle = FadeTransition

    /**
     * As a DirectionDestinationSpec, the object already works as a Direction, so invoke returns
     * the object itself without building a route.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TorsaVikFull()
    }

    override fun toString(): String = "TorsaVikFullDestination"
}
