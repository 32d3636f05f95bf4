/*
 * Defines a navigation destination with no arguments that shows EmptyPlaceholder with a fade
 * transition.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import blackfriday.EmptyPlaceholder

import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle

import com.ramcosta.composedestinations.scope.DestinationScope

object BFLeaderboardPageDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "b_f_leaderboard_page"
    /**
     * With no arguments, the route is just the base route string.
     */
    override val route: String = baseRoute
    override val style: DestinationStyle = FadeTransition
    override val arguments: List<NamedNavArgument> = emptyList()
    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The content renders only the placeholder and reads no arguments.
        EmptyPlaceholder()
    }

    /**
     * The object is itself the Direction, since its route needs no argument values filled in.
     */
    operator fun invoke(): Direction = this
    
    override operator fun invoke(navArgs: Unit): Direction = this
    
    /**
     * There is nothing to extract because the destination carries no arguments.
     */
    override fun argsFrom(bundle: Bundle?): Unit {
    }
    
    /**
     * Both remaining argsFrom overloads defer to the inherited spec behaviour.
     */
    override fun argsFrom(backStackEntry: NavBackStackEntry): Unit = super.argsFrom(backStackEntry)
    
    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = super.argsFrom(savedStateHandle)

    override fun toString(): String = "BFLeaderboardPageDestination"

}
