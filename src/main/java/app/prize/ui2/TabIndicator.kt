/*
 * Draws one indicator inside a box that fills its bounds. The indicator is placed over the tab
 * that the pager state reports as selected and filled with the primary colour in shape q0_2.b.
 */
package app.prize.ui2

import colors.ColorResources
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.ui4.oa_2
import app.ui4.sa_2
import i2.q0_2
import app.compose2.k0_2
import app.compose2.m1_2
import m0.y_2

/**
 * Draws the line under the selected tab of the pager; [variant] 0 and the
 * default differ only in how the line is aligned inside its box.
 */
class TabIndicator(
    @JvmField val pagerState: y_2,
    @JvmField val variant: Int,
) : mq.n_2 {
    override fun invoke(tabPositionsArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val shape = q0_2.b
        val boxScope = h0.u_2.a
        val boxAlignment = b2.b_2.b
        // Variant 0 reuses the box policy's alignment. Any other value uses b2.b_2.h.
        val indicatorAlignment = if (variant == 0) boxAlignment else b2.b_2.h
        val tabPositions = tabPositionsArg as List<*>
        val composer = composerArg as k1.m
        val modifiers = b2.t_2.Companion
        val fillMax = l2_2.c
        modifiers.e(fillMax)
        val boxPolicy = h0.q_2.d(boxAlignment, false)
        val composerImpl = composer as k0_2
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val modifier = b2.a_2.c(fillMax, composer)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(boxPolicy, composer, b3.g_2.f)
        k1.g_2.G(locals, composer, b3.g_2.e)
        k1.g_2.G(keyHash, composer, b3.g_2.g)
        k1.g_2.C(composer, b3.g_2.h)
        k1.g_2.G(modifier, composer, b3.g_2.d)
        // The index is read from pagerState on each call, so tabPositions must hold an entry at
        // that index or the lookup throws IndexOutOfBoundsException.
        val selectedTab = tabPositions[(pagerState.d.c as m1_2).h()] as oa_2
        h0.q_2.a(
            b0.r_2.f(
                l2_2.g(boxScope.a(sa_2.d(modifiers, selectedTab), indicatorAlignment), 2),
                ColorResources.colorResource(R.color.primary, 0f, composer, 0, 1),
                shape
            ),
            composer,
            0
        )
        // Closes the box node opened by g0, whose only child is the indicator.
        composerImpl.q(true)
        return Unit
    }
}
