/*
 * Supplies one callback whose invoke dispatches on variant, draws a single pager element per call
 * and always returns Unit. The fields first and second are untyped, and each branch casts them to
 * what it needs. A caller must therefore pair the variant with matching arguments, or invoke fails
 * with ClassCastException. Branches 0 and 3 use index as a page number into an ArrayList, branch 2
 * maps it to a PrizeTab, and branch 1 ignores it.
 */
package app.prize.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import callbacks.ClickCallback
import callbacks.TabRowContent
import colors.ColorResources
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import app.ui4.p6_2
import app.ui4.u2_2
import app.ui4.y6_2
import i2.q0_2
import images.PagerImages
import indicators.IndicatorContent
import app.compose2.k0_2
import app.compose2.m1_2
import m0.y_2
import tabpages.TabPageActions
import tabpages.TabPageState
import tabs.PrizeTab
import tabs.PrizeTabs
import views.ImageViewFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Composable bodies used by the prize pager: [variant] 0 draws an image page,
 * 1 the sticky tab header, 2 a tab page and 3 (the default) a remote image page.
 */
class PagerItemContent : mq.o_2 {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(variant: Int, first: Any?, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * The arguments land swapped relative to the general constructor: images go in first and
     * context in second, which is the order branch 3 casts them back from.
     */
    constructor(context: Context, images: ArrayList<*>) {
        variant = 3
        second = context
        first = images
    }

    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val shape = q0_2.b
        // empty is the marker compared against the result of Q to decide whether a new callback or
        // factory must be built.
        val empty = k1.l_2.b
        when (variant) {
            0 -> {
                val pages = first as ArrayList<*>
                val onClick = second as Function0<*>
                val page = index as Int
                val composer = composerArg as k1.m
                // Each page entry must be a Pair whose second element is the URL string. A page
                // outside the list throws IndexOutOfBoundsException.
                val url = (pages[page] as Pair<*, *>).second as String
                val composerImpl = composer as k0_2
                val changed = composerImpl.g(onClick)
                var action = composerImpl.Q()
                // A new ClickCallback is built and handed to n0 only when g reports onClick as
                // changed or Q returned the empty marker. Otherwise the object from Q is passed on
                // unchanged.
                if (changed || action === empty) {
                    action = ClickCallback(19, onClick)
                    composerImpl.n0(action)
                }
                PagerImages.PagerImage(false, null, url, action as Function0<*>, composer, 0, 3)
            }
            1 -> {
                val pagerState = first as y_2
                val coroutineScope = second as CoroutineScope
                val composer = composerArg as k1.m
                val flags = flagsArg as Int
                val composerImpl = composer as k0_2
                // The second argument is false only when bit 7 of flags is set and bit 0 is clear.
                // For example, 128 gives false, while 0 or 129 give true. When T returns false,
                // the branch only calls W.
                if (composerImpl.T(flags and 1, (flags and 0x81) != 128)) {
                    val modifiers = b2.t_2.Companion
                    val background = b0.r_2.f(
                        l2_2.e(modifiers, 1f),
                        ColorResources.colorResource(R.color.white, 0f, composer, 0, 1),
                        shape
                    )
                    val columnPolicy = w_2.a(h0.k_2.c, b2.b_2.o, composer, 48)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val modifier = b2.a_2.c(background, composer)
                    val nodeFactory = b3.g_2.b
                    // g0 opens the node that q(true) closes at the end. Between them,
                    // l(nodeFactory) runs when S is true and q0 otherwise, and then policy,
                    // locals, key hash and modifier are applied before any child is emitted.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                    k1.g_2.G(locals, composer, b3.g_2.e)
                    k1.g_2.G(keyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(modifier, composer, b3.g_2.d)
                    val rowModifier = l2_2.e(modifiers, 1f)
                    val transparent = i2.c0_2.i
                    // The selected index is read from pagerState on every call, by the same path
                    // TabIndicator uses to pick its tab.
                    val selectedTab = (pagerState.d.c as m1_2).h()
                    val indicator = u1.d_2.f(-1984664476, IndicatorContent(pagerState, 4), composer)
                    val tabs = u1.d_2.f(1355758458, TabRowContent(23, pagerState, coroutineScope), composer)
                    y6_2.k(selectedTab, rowModifier, transparent, transparent, indicator, PrizeTabs.TabDivider, tabs, composer, 1797552)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            2 -> {
                val state = first as TabPageState
                val actions = second as TabPageActions
                val page = index as Int
                val composer = composerArg as k1.m
                // Only the ordinal of PrizeTab.all[index] decides the page: 0 draws FirstTabPage
                // and 1 draws SecondTabPage. Any other ordinal throws whatever u2_2.u returns.
                // Each page sits between its own c0 key and a q(false).
                val ordinal = (PrizeTab.all[page] as PrizeTab).ordinal
                val composerImpl = composer as k0_2
                if (ordinal == 0) {
                    composerImpl.c0(150909476)
                    PrizeTabs.FirstTabPage(state, actions, composer, 72)
                    composerImpl.q(false)
                } else if (ordinal == 1) {
                    composerImpl.c0(151024517)
                    PrizeTabs.SecondTabPage(state, actions, composer, 72)
                    composerImpl.q(false)
                } else {
                    throw u2_2.u(composerImpl, -1657701975, false)
                }
            }
            else -> {
                val context = second as Context
                val images = first as ArrayList<*>
                val page = index as Int
                val composer = composerArg as k1.m
                var flags = flagsArg as Int
                val composerImpl = composer as k0_2
                // When neither bit 4 nor bit 5 is set, one of them is filled in from e(page): true
                // adds 32 and false adds 16. For example, flags 0 with e false becomes 16, and (16
                // and 0x91) is 16, not 144, so T gets true.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composerImpl.e(page)) 32 else 16
                }
                if (composerImpl.T(flags and 1, (flags and 0x91) != 144)) {
                    // The request takes images[page] in c and a fresh ya.e_2 in t, and has v, w
                    // and x cleared before a() builds what na.o_2.g consumes.
                    val request = xa.h_2(context)
                    request.c = images[page]
                    request.t = ya.e_2()
                    request.v = null
                    request.w = null
                    request.x = null
                    val result = na.o_2.g(request.a(), composer, 0).M.value as na.j_2
                    if (result is na.i_2) {
                        composerImpl.c0(1062290789)
                        val drawable: Drawable = result.b.a
                        val fillMax = l2_2.c
                        b2.t_2.Companion.e(fillMax)
                        // Using or rather than || makes both i calls run on every pass. The
                        // ImageViewFactory is rebuilt and stored with n0 when either call reports
                        // a change or Q returned the empty marker.
                        val changed = composerImpl.i(context) or composerImpl.i(drawable)
                        var factory = composerImpl.Q()
                        if (changed || factory === empty) {
                            factory = ImageViewFactory(16, context, drawable)
                            composerImpl.n0(factory)
                        }
                        b4.n_2.a(factory as Function1<*, *>, fillMax, null, composer, 48, 4)
                        composerImpl.q(false)
                    } else {
                        // Placeholder with a progress indicator while the image loads or fails.
                        composerImpl.c0(1063223176)
                        val fillMax = l2_2.c
                        b2.t_2.Companion.e(fillMax)
                        val background = b0.r_2.f(
                            fillMax,
                            ColorResources.colorResource(R.color.lobbyBackground, 0f, composer, 0, 1),
                            shape
                        )
                        val boxPolicy = h0.q_2.d(b2.b_2.f, false)
                        val keyHash = composerImpl.T.hashCode()
                        val locals = composerImpl.m()
                        val modifier = b2.a_2.c(background, composer)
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
                        p6_2.a(0f, 0f, 0, 0, 61, ColorResources.colorResource(R.color.primary, 0f, composer, 0, 1), 0L, null, composer)
                        // q(true) closes the node opened by g0, and q(false) closes the group
                        // opened by c0(1063223176), so these two calls must stay in this order.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
            }
        }
        return Unit
    }
}
