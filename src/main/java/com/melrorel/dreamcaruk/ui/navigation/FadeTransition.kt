/*
 * Supplies the four transitions a Compose Destinations animated style needs, each built from
 * Compose's default fadeIn or fadeOut with no custom duration or easing.
 */
package com.melrorel.dreamcaruk.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/** Destination style: the screen fades in and out, going forward and back alike. */
object FadeTransition : DestinationStyle.Animated() {
    /**
     * This is the screen being opened on forward navigation.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }

    /**
     * This is the screen being covered on forward navigation.
     */
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }

    /**
     * This is the screen uncovered on back navigation. It uses the same fade as on entry.
     */
    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }

    /**
     * This is the screen removed on back navigation. It uses the same fade as on exit.
     */
    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
}
