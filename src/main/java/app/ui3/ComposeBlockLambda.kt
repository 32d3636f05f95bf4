/*
 * Runs one of five Compose bodies behind a single three-argument invoke, chosen by decoderId. Each
 * branch casts case and decoder to the types it needs and uses caseId as a Boolean switch inside.
 * Branch 0 is a measure block that sizes a child between a collapsed and an expanded height by a
 * progress state, then hands placement to LayoutLambda case 0. Branches 1 to 3 emit composable
 * content and return Unit, and every other value builds and returns a Modifier from m2_2.b. Values
 * read with Q are compared with Composer.Empty and are rebuilt and stored through n0 when the slot
 * is empty or a g or h check returns true.
 */
package app.ui3

import app.layout.g2_2
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

import app.coroutines.m2_2
import androidx.compose.foundation.gestures.ScrollableState as v2_2
import app.coroutines.w2_2
import androidx.compose.foundation.gestures.Orientation as x1_2

import app.ui4.g0_2
import app.ui4.hc_2
import app.ui4.o4_2
import app.ui4.o7
import app.ui4.qb_2
import app.ui4.w0_2
import app.ui4.x0_2
import app.ui4.x4_2

import app.compose2.e2_2
import androidx.compose.runtime.MutableState as f3_2
import androidx.compose.runtime.Composer as k0_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import ui.compose.s1_2
import ui.compose.u1_2

import androidx.compose.ui.layout.Measurable as r0_2

class ComposeBlockLambda(
    val case: Any?,
    val caseId: Boolean,
    val decoder: Any?,
    val decoderId: Int
) : mq.n_2<Any, Any, Any, Any> {

    /**
     * Takes the Boolean first and forwards to the primary constructor with case and caseId swapped
     * back, so both argument orders produce the same object.
     */
    constructor(caseId: Boolean, case: Any?, decoder: Any?, decoderId: Int) : this(case, caseId, decoder, decoderId)

    /**
     * Casts are unchecked, so arguments that do not match the chosen decoderId fail with a
     * ClassCastException at the cast. Branch 0 returns the result of u0_2.E, branches 1 to 3
     * return Unit, and any other decoderId returns a Modifier.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val empty = androidx.compose.runtime.Composer.Empty
        val value = decoder
        val flag = caseId
        val subject = this.case
        // i holds 4, the bit that branch 3 ORs into its flags when the g or i check on ac returns
        // true; no other branch reads it.
        var i = 4
        when (decoderId) {
            0 -> {
                val progress = subject as f3_2<*>
                val items = value as List<*>
                val scope = p1 as z2.u0_2
                val measurable = p2 as r0_2
                val constraints = p3 as y3.b_2
                val topOffset = scope.w0(ExpandableLayoutDimens.topOffset)
                val gap = scope.w0(
                    y9.s.G(
                        ExpandableLayoutDimens.collapsedGap,
                        ExpandableLayoutDimens.expandedGap,
                        (progress.value as Number).toFloat()
                    )
                )
                val maxWidth = y3.b_2.i(constraints.a)
                val margin = ExpandableLayoutDimens.horizontalMargin
                val f = 2f
                // The collapsed height is the smaller of the width left after two horizontal
                // margins and collapsedSize, so on narrow constraints the margins decide it.
                val collapsedHeight = Math.min(
                    maxWidth - scope.w0(margin * f),
                    scope.w0(ExpandableLayoutDimens.collapsedSize)
                )
                val footer = if (flag) ExpandableLayoutDimens.footerHeight + ExpandableLayoutDimens.footerSpacing else 0f
                // The expanded height grows with the list: for 3 items and flag false it is w0 of
                // 2 × expandedPadding + 3 × itemHeight, and an empty list leaves only the padding.
                val itemsHeight = ExpandableLayoutDimens.itemHeight * items.size
                val expandedHeight = scope.w0(ExpandableLayoutDimens.expandedPadding * f + itemsHeight + footer)
                val height = y9.s.H((progress.value as Number).toFloat(), collapsedHeight, expandedHeight)
                // Any negative result from y9.s.H is raised to 0 before it goes into the child
                // constraints.
                val clampedHeight = if (height < 0) 0 else height
                val placeable = measurable.B(y3.b_2.b(constraints.a, 0, clampedHeight, 0, 0, 8))
                val width = y3.b_2.i(constraints.a)
                // The reported height is placeable.b plus topOffset plus gap. Because a Placeable
                // is passed first, the second LayoutLambda constructor is chosen: target is
                // placeable, offset is width and extent is topOffset, so case 0 centres the child
                // horizontally at y = topOffset.
                return z2.u0_2.E(
                    scope,
                    width,
                    placeable.b + topOffset + gap,
                    LayoutLambda(placeable, width, topOffset, 0)
                )
            }
            1 -> {
                val content = subject as androidx.compose.runtime.internal.ComposableLambda
                val config = value as jc.e_2
                val ac = p1 as fd.a_2
                val composer = p2 as androidx.compose.runtime.Composer

                // cardColor is assigned once in either branch. With flag true, w0_2 gets five
                // resource colors plus j1.l_2 constants, with primary passed twice. With flag
                // false, x0_2.e gets five resource colors and a fixed integer.
                val cardColor: w0_2
                if (flag) {
                    val composerImpl = composer as k0_2
                    composerImpl.c0(-1574421442)
                    val primary = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val menuBackground = ga.f_2.p(R.color.menu_background, 0.0f, composer, 0, 1)
                    val white = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                    val darkGray = ga.f_2.p(R.color.darkGray, 0.0f, composer, 0, 1)
                    val error = ga.f_2.p(R.color.error, 0.0f, composer, 0, 1)
                    cardColor = w0_2(
                        primary, j1.l_2.h, j1.l_2.x, j1.l_2.i, j1.l_2.c, menuBackground, j1.l_2.l, j1.l_2.B,
                        j1.l_2.m, darkGray, j1.l_2.r, j1.l_2.N, j1.l_2.s, white, j1.l_2.e, j1.l_2.E, j1.l_2.p,
                        j1.l_2.M, j1.l_2.q, primary, j1.l_2.d, j1.l_2.b, error, j1.l_2.f, j1.l_2.a, j1.l_2.g,
                        j1.l_2.v, j1.l_2.w, j1.l_2.A, j1.l_2.F, j1.l_2.L, j1.l_2.G, j1.l_2.H, j1.l_2.I, j1.l_2.J,
                        j1.l_2.K, j1.l_2.y, j1.l_2.z, j1.l_2.j, j1.l_2.k, j1.l_2.C, j1.l_2.D, j1.l_2.n, j1.l_2.o,
                        j1.l_2.O, j1.l_2.P, j1.l_2.t, j1.l_2.u
                    )
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as k0_2
                    composerImpl.c0(-1574131654)
                    val primary = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val menuBackground = ga.f_2.p(R.color.menu_background, 0.0f, composer, 0, 1)
                    cardColor = x0_2.e(
                        primary,
                        ga.f_2.p(R.color.secondary, 0.0f, composer, 0, 1),
                        ga.f_2.p(R.color.darkGray, 0.0f, composer, 0, 1),
                        menuBackground,
                        ga.f_2.p(R.color.error, 0.0f, composer, 0, 1),
                        -4203042
                    )
                    composerImpl.q(false)
                }

                val photobg = ac.a.a
                val style = hc_2(
                    photobg.b,
                    photobg.c,
                    photobg.d,
                    photobg.e,
                    photobg.f,
                    photobg.g,
                    photobg.j,
                    photobg.k,
                    photobg.m,
                    photobg.l,
                    photobg.n,
                    8584
                )
                val f = 16f
                // The slot content is a rememberComposableLambda around af.j_2 case 10 over
                // content and config, so content and config reach that lambda rather than being
                // invoked here.
                x4_2.b(
                    cardColor,
                    o7(p0.e_2.a(50), p0.e_2.b(f), p0.e_2.b(f), 17),
                    style,
                    androidx.compose.runtime.internal.rememberComposableLambda(-214521558, true, af.j_2(10, content, config)),
                    composer,
                    3072
                )
                return Unit
            }
            2 -> {
                val prize = subject as Prize
                val action = value as Function0<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // changed is false only when bit 0 of flags is clear and bit 4 is set: flags 16
                // gives false, while 17 or 0 give true. When T returns false, the branch only
                // calls W.
                val changed = (flags and 0x11) != 16
                val staticFlags = flags and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(staticFlags, changed)) {
                    val review = prize.review
                    // The icon shows when review has text, otherwise when quickViewText has text;
                    // when both are null or empty, flag alone decides.
                    var shouldShow = true
                    if (review.isNullOrEmpty()) {
                        val quickView = prize.quickViewText
                        if (quickView.isNullOrEmpty()) {
                            shouldShow = flag
                        }
                    }
                    if (shouldShow) {
                        composerImpl.c0(1361573359)
                        val icon = at.b_2.u()
                        val tint = ga.f_2.p(R.color.darkGray, 0.0f, composer, 0, 1)
                        val baseModifier = androidx.compose.ui.Modifier.Companion.padding(start = 8f.dp, top = 4f.dp)
                        // he.p_2(21, action) is rebuilt when g(action) returns true or the slot is
                        // Composer.Empty, so the stored click lambda follows the current action.
                        val changed2 = composerImpl.g(action)
                        var rememberedValue = composerImpl.Q()
                        if (changed2 || rememberedValue === empty) {
                            rememberedValue = he.p_2(21, action)
                            composerImpl.n0(rememberedValue)
                        }
                        val finalModifier = b0.r_2.m(
                            baseModifier,
                            false,
                            null,
                            null,
                            rememberedValue as Function0<Unit>,
                            15
                        )
                        o4_2.b(icon, "Info icon", finalModifier, tint, composer, 48, 0)
                    } else {
                        // The hidden path calls c0 under a separate key, so the single q(false)
                        // below pairs with a c0 call on both paths.
                        composerImpl.c0(1335450558)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            3 -> {
                var flags1: Int = p3 as Int
                val action = subject as androidx.compose.ui.Modifier
                val isExpanded = value as Function1<Any?, Any?>
                val ac = p1 as fd.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                // When bits 1 and 2 of flags1 are clear, ac is checked with g or i depending on
                // bit 3, and flags1 gains 2 for a false check or 4 for a true one. Example: flags1
                // 0 with a false check becomes 2, and (2 and 0x13) is 2, not 18, so changed is
                // true. flags1 18 skips this block and gives changed false.
                if ((flags1 and 6) == 0) {
                    val changedAc = if ((flags1 and 8) == 0) (composer as k0_2).g(ac) else (composer as k0_2).i(ac)
                    flags1 = flags1 or if (!changedAc) 2 else i
                }
                val changed = (flags1 and 0x13) != 18
                val flags = flags1 and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(flags, changed)) {
                    val colors = ac.a.b.c
                    // flag true picks R.string.show and false picks R.string.hide. The same flag
                    // is captured by g0_2, which is rebuilt when g(isExpanded) or h(flag) returns
                    // true.
                    val label = a.a_2.Y(composer, if (flag) R.string.show else R.string.hide)
                    val fontSize = nb.f_2.Q(12)
                    val color = ga.f_2.p(R.color.colorDarkGray, 0.0f, composer, 0, 1)
                    val invalid = composerImpl.g(isExpanded) or composerImpl.h(flag)
                    var push = composerImpl.Q()
                    if (invalid || push === empty) {
                        push = g0_2(isExpanded, flag, 2)
                        composerImpl.n0(push)
                    }
                    qb_2.b(
                        label,
                        b0.r_2.m(action, false, null, null, push as Function0<Unit>, 15).padding(horizontal = 8f.dp),
                        color,
                        fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        24576,
                        0,
                        262120
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val pagerState = subject as u1_2
                val orientation = pagerState.f
                val interactionSource = value as f0.j_2
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as k0_2
                composerImpl.c0(-2137546592)
                val isRtl = if (composerImpl.k(g2_2.n) == y3.t_2.Rtl) 1 else 0
                // reverseScrolling is true for vertical orientation, and for any orientation when
                // the direction is not Rtl; only a non-vertical orientation under Rtl gives false.
                val reverseScrolling = (orientation.value as x1_2) == x1_2.Vertical || isRtl == 0
                val changed = composerImpl.g(pagerState)
                var remembered = composerImpl.Q()
                if (changed || remembered === empty) {
                    remembered = e2_2(pagerState, 15)
                    composerImpl.n0(remembered)
                }
                val latestState = k1.g_2.E(remembered as Function1<Any?, Any?>, composerImpl)
                // This slot is checked only for Composer.Empty, so the wrapper is built once
                // around the first latestState. The fling value below is rebuilt whenever g
                // returns true on the scroll state or on pagerState.
                var scrollable = composerImpl.Q()
                if (scrollable === empty) {
                    val w = w2_2(latestState, 0)
                    val wrapper = d0.n_2(w)
                    composerImpl.n0(wrapper)
                    scrollable = wrapper
                }
                val scrollableState = scrollable as v2_2
                val invalid = composerImpl.g(scrollableState) or composerImpl.g(pagerState)
                var fling = composerImpl.Q()
                if (invalid || fling === empty) {
                    fling = s1_2(scrollableState, pagerState)
                    composerImpl.n0(fling)
                }
                val flingBehavior = fling as s1_2
                // The fourth argument is true only when flag is true and pagerState.b.h() is not
                // 0.0f.
                val modifier = m2_2.b(
                    androidx.compose.ui.Modifier.Companion,
                    flingBehavior,
                    orientation.value as x1_2,
                    flag && pagerState.b.h() != 0.0f,
                    reverseScrolling,
                    interactionSource
                )
                composerImpl.q(false)
                return modifier
            }
        }
    }

}
