/*
 * Supplies constant enter and exit transition values, which the base style also returns for back
 * navigation.
 */
package com.ramcosta.composedestinations.animations.defaults

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import y.m
import y.s0_2
import y.v0_2

object NoTransitions : NavHostAnimatedDestinationStyle() {

    override val enterTransition: m.() -> s0_2 =
        {
            s0_2.a
        }

    override val exitTransition: m.() -> v0_2 =
        {
            v0_2.a
        }
}
