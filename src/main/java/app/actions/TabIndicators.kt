/*
 * Provides the indicator lambdas for tab rows driven by a pager: the kind fixed at construction
 * picks one of five drawings, and invoke casts its three untyped arguments to match that kind.
 * Kinds 0 to 3 receive a list of tab positions and mark the entry at tabState.currentPage in the
 * themed primary color; any other kind receives an ia_2 and pads the indicator 10 dp on each side.
 */
package app.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.ThemeColors
import com.melrorel.winyourdreamcar.R
import app.ui4.ia_2
import app.ui4.oa_2
import app.ui4.sa_2
import androidx.compose.ui.graphics.Color as c0_2
import i2.q0_2

class TabIndicators(val tabState: PagerState, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * tabPositions must hold an oa_2 at tabState.currentPage, or the lookup throws
     * IndexOutOfBoundsException or ClassCastException; only kind 0 first applies c0_2.i with
     * q0_2.b to the modifier.
     */
    private fun simpleTabIndicator(tabPositions: List<*>, composer: Composer, changed: Int) {
        val tabRowDefaults = sa_2.a
        tabRowDefaults.b(
            sa_2.d(b0.r_2.f(Modifier, c0_2.i, q0_2.b), tabPositions[tabState.currentPage] as oa_2),
            1.5f,
            ThemeColors.themedColor(R.color.primary, 0.0f, composer, 0, 1),
            composer,
            48,
            0
        )
    }

    /**
     * Differs from the other list-based kinds only in passing 2 instead of 1.5.
     */
    private fun faqTabIndicator(tabPositions: List<*>, composer: Composer, changed: Int) {
        sa_2.a.b(
            sa_2.d(Modifier, tabPositions[tabState.currentPage] as oa_2),
            2f,
            ThemeColors.themedColor(R.color.primary, 0.0f, composer, 0, 1),
            composer,
            48,
            0
        )
    }

    private fun withoutStartShapeTabIndicator(tabPositions: List<*>, composer: Composer, changed: Int) {
        sa_2.a.b(
            sa_2.d(Modifier, tabPositions[tabState.currentPage] as oa_2),
            1.5f,
            ThemeColors.themedColor(R.color.primary, 0.0f, composer, 0, 1),
            composer,
            48,
            0
        )
    }

    /**
     * Same calls and values as withoutStartShapeTabIndicator, so kinds 2 and 3 draw alike.
     */
    private fun tabIndicator(tabPositions: List<*>, composer: Composer, changed: Int) {
        sa_2.a.b(
            sa_2.d(Modifier, tabPositions[tabState.currentPage] as oa_2),
            1.5f,
            ThemeColors.themedColor(R.color.primary, 0.0f, composer, 0, 1),
            composer,
            48,
            0
        )
    }

    private fun someTabIndicator(it: ia_2, composer: Composer, changed: Int) {
        val tabRowDefaults = sa_2.a
        val indicatorModifier = it.a(Modifier, tabState.currentPage, false).padding(horizontal = 10f.dp)
        // Float.NaN leaves the indicator width unspecified
        tabRowDefaults.a(indicatorModifier, Float.NaN, 0.0f, 0L, null, composer, 48, 28)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // A kind of 4 or more, or a negative kind, falls through to someTabIndicator, so its first
        // argument must be an ia_2 and not a list.
        when (kind) {
            0 -> simpleTabIndicator(p1 as List<*>, p2 as Composer, p3 as Int)
            1 -> faqTabIndicator(p1 as List<*>, p2 as Composer, p3 as Int)
            2 -> withoutStartShapeTabIndicator(p1 as List<*>, p2 as Composer, p3 as Int)
            3 -> tabIndicator(p1 as List<*>, p2 as Composer, p3 as Int)
            else -> someTabIndicator(p1 as ia_2, p2 as Composer, p3 as Int)
        }
        return Unit
    }
}
