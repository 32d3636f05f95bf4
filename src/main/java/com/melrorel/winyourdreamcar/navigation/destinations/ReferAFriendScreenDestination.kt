/*
 * Declares the argument-free navigation destination with route "refer_a_friend_screen", shown with
 * a fade transition and rendering EmptyPlaceholder() as its content. The deep-link list is empty,
 * so the route is reached through in-app navigation calls.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.referral.EmptyPlaceholder
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

public data object ReferAFriendScreenDestination : BaseRoute(), DirectionDestinationSpec {
    public override val baseRoute: String = "refer_a_friend_screen"

    /**
     * With no arguments there is nothing to append, so the full route is the bare baseRoute.
     */
    public override val route: String = baseRoute

    public override val arguments: List<NamedNavArgument> get() = emptyList()

    public override val deepLinks: List<NavDeepLink> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    public operator fun invoke(): Direction = this

    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    /**
     * The typed entry point ignores its Unit argument and returns the same object as the plain
     * invoke().
     */
    override operator fun invoke(navArgs: Unit): Direction = this

    /**
     * This override and the NavBackStackEntry one below only forward to the default
     * implementation, because the Unit argument type leaves nothing to parse.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        super.argsFrom(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry) {
        super.argsFrom(navBackStackEntry)
    }

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        EmptyPlaceholder()
    }

    public override fun toString(): String = "ReferAFriendScreenDestination"
}
