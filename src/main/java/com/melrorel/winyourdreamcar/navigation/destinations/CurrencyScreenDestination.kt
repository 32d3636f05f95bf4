/*
 * Declares the argument-free Compose Destinations route "currency_screen", shown with the
 * FadeTransition style; navigating to it needs only the object itself as its Direction.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle

import com.ramcosta.composedestinations.scope.DestinationScope

import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument

object CurrencyScreenDestination: BaseRoute(), DirectionDestinationSpec {
    override val arguments: List<NamedNavArgument> = emptyList()
    override val deepLinks: List<NavDeepLink> = emptyList()
    /**
     * The route has no argument placeholders, so route and baseRoute hold the same string.
     */
    override val route: String  = "currency_screen"
    override val baseRoute: String  = "currency_screen"
    override val style: DestinationStyle = FadeTransition

    /**
     * Returns the object itself, since there are no arguments to encode into the route.
     */
    operator fun invoke(): Direction = this

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * Ignores the bundle, whether null or not, because the navigation arguments type is Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ld.a_2.c()
    }

    override fun toString(): String = "CurrencyScreenDestination"
}
