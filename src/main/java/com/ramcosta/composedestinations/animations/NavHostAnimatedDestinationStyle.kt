/*
 * Defines an animated style base where subclasses supply only enter and exit transitions.
 */
package com.ramcosta.composedestinations.animations

import com.ramcosta.composedestinations.spec.DestinationStyle
import y.m
import y.s0_2
import y.v0_2

abstract class NavHostAnimatedDestinationStyle : DestinationStyle.Animated() {
    abstract override val enterTransition: (m.() -> s0_2)
    /**
     * Back navigation replays the forward transitions unless a subclass overrides these getters.
     */
    override val popEnterTransition: (m.() -> s0_2)
        get() = enterTransition

    abstract override val exitTransition: (m.() -> v0_2)
    override val popExitTransition: (m.() -> v0_2)
        get() = exitTransition
}
