/*
 * Four offset functions give each transition its start or end x position as plus or minus the full
 * width, and the four transition lambdas pass them to slideInHorizontally or slideOutHorizontally.
 */
package com.melrorel.dreamcaruk.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Destination style: a new screen slides in from the right while the old one leaves to the left;
 * going back reverses it.
 */
object SlideHorizontalTransition : DestinationStyle.Animated() {
    /**
     * The new screen starts one full width to the right, e.g. at 1080 on a screen 1080 px wide.
     */
    fun enterOffset(fullWidth: Int): Int = fullWidth

    /**
     * The old screen ends one width past the left edge, e.g. at -1080.
     */
    fun exitOffset(fullWidth: Int): Int = -fullWidth

    /**
     * On back, the uncovered screen comes in from the left.
     */
    fun popEnterOffset(fullWidth: Int): Int = -fullWidth

    /**
     * On back, the removed screen leaves to the right.
     */
    fun popExitOffset(fullWidth: Int): Int = fullWidth

    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideInHorizontally(initialOffsetX = ::enterOffset) }

    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutHorizontally(targetOffsetX = ::exitOffset) }

    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideInHorizontally(initialOffsetX = ::popEnterOffset) }

    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutHorizontally(targetOffsetX = ::popExitOffset) }
}
