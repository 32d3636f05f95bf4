/*
 * Fills in the base style's enter and exit transitions; the pop transitions fall back to these
 * through the inherited getters.
 */
package com.ramcosta.composedestinations.animations.defaults

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import y.m
import y.m0_2
import y.s0_2
import y.v0_2
import z.d_2

object DefaultFadingTransitions : NavHostAnimatedDestinationStyle() {

    override val enterTransition: m.() -> s0_2 =
        {
            m0_2.d(d_2.x(700, 6, null), 2)
        }

    override val exitTransition: m.() -> v0_2 =
        {
            m0_2.e(d_2.x(700, 6, null), 2)
        }
}
