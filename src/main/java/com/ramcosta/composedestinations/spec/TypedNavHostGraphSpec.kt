/*
 * Describes a graph whose own argument type equals its start route's, carrying nullable default
 * start arguments, a default start Direction and default transitions.
 */
package com.ramcosta.composedestinations.spec

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

interface TypedNavHostGraphSpec<START_ROUTE_NAV_ARGS> : TypedNavGraphSpec<START_ROUTE_NAV_ARGS, START_ROUTE_NAV_ARGS> {

    override val baseRoute: String

    val defaultStartArgs: START_ROUTE_NAV_ARGS?

    val defaultStartDirection: Direction

    val defaultTransitions: NavHostAnimatedDestinationStyle

    override operator fun invoke(navArgs: START_ROUTE_NAV_ARGS): Direction
}
