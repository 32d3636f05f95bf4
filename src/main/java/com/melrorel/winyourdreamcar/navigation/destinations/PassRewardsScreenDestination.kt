/*
 * Registers the pass rewards screen as a navigation destination that takes no arguments: its route
 * is the bare base route, it uses the fade transition, and it renders BaseTable.PassRewardsScreen.
 * The object is itself the Direction, so navigating to it needs no route building, and the
 * argument readers have nothing to return.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import app.rewards.BaseTable

public object PassRewardsScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "pass_rewards_screen"

    override val route: String = baseRoute

    override val style: DestinationStyle = FadeTransition

    override val arguments: List<NamedNavArgument> get() = listOf()

    override val deepLinks: List<NavDeepLink> get() = listOf()

    /**
     * Returns this object as the Direction, because its route has no placeholders left to fill.
     */
    public operator fun invoke(): Direction {
        return this
    }

    override fun invoke(navArgs: Unit): Direction = invoke()

    /**
     * There are no arguments, so a null or empty bundle gives Unit either way.
     */
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        super.argsFrom(savedStateHandle)

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) =
        super.argsFrom(navBackStackEntry)

    @Composable
    override fun DestinationScope<Unit>.Content() {
        BaseTable.PassRewardsScreen()
    }

    override fun toString(): String = "PassRewardsScreenDestination"
}
