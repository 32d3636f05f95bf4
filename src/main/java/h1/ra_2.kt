/*
 * Packs many small composable lambdas into one three-argument callable. ra_2 stores a captured
 * value and an arity code, and invoke switches on that code to pick exactly one branch. Every
 * branch casts second to a composer type, and most cast captured to a type specific to that
 * branch, so an arity must always be paired with the matching captured object or a
 * ClassCastException follows. Branches 0 and 1 return a value built from first, and the rest emit
 * content and return Unit. Callbacks and effects are cached by comparing the value from
 * composer.Q() with emptySlot, and branches 2, 7 and 15 first resolve wf.m5_2 through Koin.
 */
package h1

import android.app.RemoteAction
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.winyourdreamcar.R
import java.util.Locale
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope

// Remembered slot values are stored untyped; the receiving parameter decides the type.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castUnchecked(): T = this as T

/**
 * Holds one captured object and an arity code. Both are vals set once at construction, so one
 * instance always runs the same branch of invoke.
 */
class ra_2(captured: Any, arity: Int) : mq.n_2 {
    /**
     * Branch selector. Values 0 to 15 have their own branch, and any other value, including the 16
     * set by the secondary constructor, reaches the else branch.
     */
    @JvmField
    val arity: Int = arity

    /**
     * Input for the chosen branch, cast inside it to the type that branch expects. A mismatch is
     * not caught here: it throws only when invoke runs.
     */
    @JvmField
    val captured: Any = captured

    /**
     * Stores model as captured with arity 16, which matches no numbered case, so invoke on such an
     * instance always takes the else branch.
     */
    constructor(model: zk.g_2, extra: zk.m) : this(model, 16)

    /**
     * Returns the branch result, which is Unit for every branch that emits content. third is read
     * as an Int bit mask only in branches 3, 4, 5, 8, 11 to 14 and the else branch; first is read
     * only in 0, 1, 6 and 11.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        // Read once before the switch because branches 14 and 15 both pass it to h0.w_2.a.
        val horizontalAlignment = b2.b_2.n
        // Sentinel compared by identity with the value returned from composer.Q(). A match, or a
        // changed input, makes a branch build a fresh object and hand it to composer.n0();
        // otherwise the earlier object is reused.
        val emptySlot = k1.l_2.b
        val value = captured
        when (arity) {
            0 -> {
                val modifier = first as b2.t_2
                val composer = second as k1.k0_2
                composer.c0(-1541271084)
                val style = value as oa_2
                val spatial = j1.d0_2.DefaultSpatial
                // Both animated values use the same spatial spec from y6_2.A: style.b feeds
                // sizeAnimation and style.a feeds offsetAnimation, with identical trailing
                // arguments 0 and 12.
                val sizeAnimation = z.e_2.a(style.b, y6_2.A(spatial, composer), null, composer, 0, 12)
                val offsetAnimation = z.e_2.a(style.a, y6_2.A(spatial, composer), null, composer, 0, 12)
                val filled = h0.l2_2.e(modifier, 1.0f)
                val aligned = h0.l2_2.x(filled, b2.b_2.h, 2)
                val changed = composer.g(offsetAnimation)
                var block = composer.Q()
                // The block is rebuilt only when offsetAnimation differs from the previous call's
                // or nothing is cached yet, so repeated calls with the same animation object keep
                // one block instance.
                if (changed || block === emptySlot) {
                    block = o3_2(offsetAnimation, 1)
                    composer.n0(block)
                }
                // sizeAnimation.value must be a y3.h_2, or the cast throws; its a field is passed
                // as the last argument.
                val result = h0.l2_2.s(h0.d_2.r(aligned, block.castUnchecked()), (sizeAnimation.value as y3.h_2).a)
                // Matches the c0 call at the top of this branch; keep the two in step when adding
                // returns.
                composer.q(false)
                return result
            }
            1 -> {
                val modifier = first as b2.t_2
                val composer = second as k1.k0_2
                composer.c0(-1498516085)
                val spatialSpec = y6_2.A(j1.d0_2.FastSpatial, composer)
                val effectsSpec = y6_2.A(j1.d0_2.FastEffects, composer)
                val transition = value as z.v1
                val converter = z.d_2.k
                val current = transition.a
                val target = transition.d
                val currentVisible = current.g() as Boolean
                composer.c0(-1553362193)
                // Visibility maps to scale: true gives 1.0 and false gives 0.8, so a hidden state
                // sits at 80 percent.
                val currentScale = if (currentVisible) 1.0f else 0.8f
                composer.q(false)
                val targetVisible = target.value as Boolean
                composer.c0(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.q(false)
                transition.f()
                composer.c0(386845748)
                composer.q(false)
                // Animates between the current and target scales. For current false and target
                // true it runs from 0.8 to 1.0 on the fast spatial spec.
                val scale = z.d_2.p(transition, currentScale, targetScale, spatialSpec, converter, composer, 196608)
                val currentShown = transition.a.g() as Boolean
                composer.c0(2073045083)
                // Alpha reads the same Booleans but maps false to 0.0, so a hidden state is fully
                // transparent, and it animates on the fast effects spec rather than the spatial
                // one.
                val currentAlpha = if (currentShown) 1.0f else 0.0f
                composer.q(false)
                val targetShown = target.value as Boolean
                composer.c0(2073045083)
                val targetAlpha = if (targetShown) 1.0f else 0.0f
                composer.q(false)
                transition.f()
                composer.c0(-281714272)
                composer.q(false)
                val alpha = z.d_2.p(transition, currentAlpha, targetAlpha, effectsSpec, converter, composer, 196608)
                // The scale value is passed as both the second and third arguments and alpha as
                // the fourth, so both scale arguments always get the same number.
                val result = i2.q0_2.s(
                    modifier,
                    (scale.w.value as Number).toFloat(),
                    (scale.w.value as Number).toFloat(),
                    (alpha.w.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                composer.q(false)
                return result
            }
            2 -> {
                val composer = second as k1.k0_2
                val context = composer.k(LocalContext) as Context
                // Prefers the hosting activity as view model store owner, else the local owner.
                var owner: androidx.lifecycle.t1_2? = null
                // An f.n_2 context is accepted only if it is also an l.l_2. Any other
                // ContextWrapper goes through a_2.c with the getBaseContext label, and that result
                // gets the same l.l_2 test.
                if (context is f.n_2) {
                    if (context is l.l_2) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is l.l_2) {
                        owner = activity
                    }
                }
                // When neither test matched, the owner comes from h6.a_2.a, and a null there ends
                // this call with IllegalStateException. The two c0 keys differ between the
                // fallback path and the activity path.
                if (owner == null) {
                    composer.c0(1715643347)
                    owner = h6.a_2.a(composer) ?: throw IllegalStateException("Required value was null.")
                } else {
                    composer.c0(1715642975)
                }
                composer.q(false)
                composer.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                // Resolves wf.m5_2 in the owner's view model store with Koin's current scope and
                // default extras. Calls with the same owner therefore get the instance already
                // held in that store.
                val homeViewModel = resolveViewModel(wf.m5_2::class, owner.viewModelStore, null, extras, null, scope, null)
                composer.q(false)
                composer.c0(463663042)
                val filled = h0.l2_2.e(value as b2.t_2, 1.0f)
                // The click handler is rebuilt when composer.i(homeViewModel) reports a change or
                // nothing is cached, so a new view model instance replaces the handler bound to
                // the old one.
                val changed = composer.i(homeViewModel)
                var onClick = composer.Q()
                if (changed || onClick === emptySlot) {
                    onClick = af.q_2(homeViewModel, 1)
                    composer.n0(onClick)
                }
                // The cached onClick goes to b0.r_2.m on the full-width modifier; a fixed color
                // constant, i2.q0_2.b and 14f are applied after it.
                val textModifier = h0.d_2.y(
                    b0.r_2.f(
                        b0.r_2.m(filled, false, null, null, onClick.castUnchecked(), 15),
                        i2.q0_2.e(4293388265L),
                        i2.q0_2.b
                    ),
                    0.0f,
                    14f,
                    1
                )
                // Sizes pass through nb.f_2.Q: 12 for the font and 16 for the line height.
                val fontSize = nb.f_2.Q(12)
                val lineHeight = nb.f_2.Q(16)
                val fontFamily = ga.f_2.s(R.font.jost)
                val color = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                val textAlign = x3.y_2(3)
                // The label is a literal here, while branches 5, 8 and 10 load theirs from string
                // resources.
                qb_2.b(
                    "View Terms and Conditions", textModifier, color, fontSize, null, null, fontFamily, 0L,
                    x3.a0_2.c, textAlign, lineHeight, 0, false, 0, 0, null, null, composer, 805330950, 48, 258408
                )
                composer.q(false)
                return Unit
            }
            3 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                // changed is the caller's bit mask. composer.T receives bit 0 and whether bits 0
                // and 4 (mask 0x11) differ from exactly 16. For example, changed = 16 gives false
                // and changed = 17 gives true. When T returns false the branch calls W instead of
                // emitting. Branches 4, 5, 8, 12, 13 and 14 use the same test.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // castUnchecked hands captured to bf.a_2.a as whatever type that call
                    // declares, so no type check happens at this point.
                    bf.a_2.a(value.castUnchecked(), composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
            4 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // height.h() is read each time this branch runs, then converted through
                    // density.W before h0.l2_2.g receives it.
                    val density = composer.k(c3.g2_2.h) as y3.d_2
                    val height = value as k1.m1_2
                    h0.d_2.f(h0.l2_2.g(b2.t_2.Companion, density.W(height.h())), composer)
                } else {
                    composer.W()
                }
                return Unit
            }
            5 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Formats ticketPrice with field f of the wf.j4_2 as its only argument, then
                    // uppercases with Locale.ROOT so the result does not depend on the device
                    // locale, for example Turkish dotted and dotless i.
                    val price = a.a_2.X(R.string.ticketPrice, arrayOf<Any?>((value as wf.j4_2).f), composer)
                        .uppercase(Locale.ROOT)
                    val fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_bold, null, 14))
                    val fontSize = nb.f_2.Q(24)
                    val color = ga.f_2.p(R.color.darkText, 0.0f, composer, 0, 1)
                    n1.n_2.g(
                        price, h0.d_2.A(b2.t_2.Companion, 0.0f, 24f, 0.0f, 0.0f, 13), i2.c0_2(color), null, 0,
                        fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, null, composer, 196656, 0, 65240
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            6 -> {
                val scope = first as ia_2
                // Here second is cast to k1.m rather than k1.k0_2, and third is never read, so
                // this branch has no skip test.
                val composer = second as k1.m
                val defaults = sa_2.a
                // The captured value must be an m0.c_2 whose d.c is a k1.m1_2. Its h() value goes
                // to scope.a, and the result is wrapped with 20f.
                val indicatorModifier = h0.d_2.y(
                    scope.a(b2.t_2.Companion, ((value as m0.c_2).d.c as k1.m1_2).h(), false),
                    20f,
                    0.0f,
                    2
                )
                // Float.NaN is passed as the second argument.
                defaults.a(indicatorModifier, Float.NaN, 1, 0L, null, composer, 432, 24)
                return Unit
            }
            7 -> {
                val composer = second as k1.k0_2
                // captured must be a function with no parameters. It feeds both the cached effect
                // and the content lambda below.
                val onShow = value as () -> Unit
                val context = composer.k(LocalContext) as Context
                // Prefers the hosting activity as view model store owner, else the local owner.
                var owner: androidx.lifecycle.t1_2? = null
                if (context is f.n_2) {
                    if (context is l.l_2) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is l.l_2) {
                        owner = activity
                    }
                }
                if (owner == null) {
                    composer.c0(1715643347)
                    owner = h6.a_2.a(composer) ?: throw IllegalStateException("Required value was null.")
                } else {
                    composer.c0(1715642975)
                }
                composer.q(false)
                composer.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                resolveViewModel(wf.m5_2::class, owner.viewModelStore, null, extras, null, scope, null)
                composer.q(false)
                composer.c0(1377685451)
                val changed = composer.g(onShow)
                var effect = composer.Q()
                // The effect block is rebuilt only when onShow changes or nothing is cached.
                // k1.g_2.i receives Unit as its first argument, a constant that is the same on
                // every call.
                if (changed || effect === emptySlot) {
                    effect = ag.q_2(21, null, onShow)
                    composer.n0(effect)
                }
                k1.g_2.i(Unit, composer, effect.castUnchecked())
                var onDismiss = composer.Q()
                // onDismiss has no input to compare, so it is stored only when the slot still
                // holds emptySlot and is then reused on every later call.
                if (onDismiss === emptySlot) {
                    onDismiss = pe.d0_2.b
                    composer.n0(onDismiss)
                }
                // md.y_2(1, onShow) is wrapped by u1.d_2.f under a fixed key, while c4.a0_2(false,
                // 3) is built anew on every call.
                nb.f_2.b(
                    onDismiss.castUnchecked(), c4.a0_2(false, 3), null, false, 0L,
                    u1.d_2.f(1522909030, md.y_2(1, onShow), composer), composer, 196662, 28
                )
                composer.q(false)
                return Unit
            }
            8 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Title text comes from the free_postal_entry string resource and is drawn
                    // with the same padding value later reused for the HTML block.
                    val title = a.a_2.Y(composer, R.string.free_postal_entry)
                    val fontSize = nb.f_2.Q(18)
                    val lineHeight = nb.f_2.Q(24)
                    val fontFamily = ga.f_2.s(R.font.jost_medium)
                    val color = ga.f_2.p(R.color.black, 0.0f, composer, 0, 1)
                    val modifier = b2.t_2.Companion
                    val padding = 16f
                    c1.x0_2.a(
                        title, h0.d_2.w(modifier, padding), color, fontSize, null, fontFamily, 0L, null, null,
                        lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129968
                    )
                    val html = (value as wf.o1_2).m
                    // When field m is null only the title and the trailing 32 spacer are emitted.
                    // The c0 keys of the null and non-null paths differ by one.
                    if (html == null) {
                        composer.c0(-248796917)
                    } else {
                        composer.c0(-248796916)
                        // A fixed style block is put in front of html. Rules inside html come
                        // later in the document, so under CSS cascade they override these at equal
                        // specificity. An empty html still yields the style block alone.
                        val styledHtml = "<style>\n    body {\n        font-family: Roboto, sans-serif;\n        color: #222;\n        line-height: 20px; \n        font-size: 12px;  \n        text-align: left;\n        padding: 8px 16px;\n    }\n    h2 {\n        font-size: 14px;  \n        font-weight: 600;\n        margin-top: 16px;\n        margin-bottom: 8px;\n        text-align: left;\n        color: #000;\n        text-transform: none;\n    }\n    p {\n        margin-bottom: 12px;\n    }\n    ul {\n        margin: 8px 0;\n        padding-left: 20px;\n    }\n    li {\n        margin-bottom: 6px;\n        list-style-type: disc;\n    }\n</style>"
                            .plus(html)
                        // The block is sized 208f, made full width, and given padding as its
                        // fourth inset value; the remaining arguments are fixed constants.
                        ze.f_2.j(
                            h0.d_2.A(
                                h0.l2_2.e(b0.r_2.t(h0.l2_2.g(modifier, 208f), b0.r_2.s(composer), true), 1.0f),
                                0.0f, 0.0f, 0.0f, padding, 7
                            ),
                            styledHtml, false, false, composer, 0, 12
                        )
                    }
                    composer.q(false)
                    // Emitted whether or not html was null, so the branch always ends with this
                    // spacer.
                    h0.d_2.f(h0.l2_2.g(modifier, 32f), composer)
                } else {
                    composer.W()
                }
                return Unit
            }
            9 -> {
                val composer = second as k1.k0_2
                val passViewModel = value as xf.i_2
                val changed = composer.i(passViewModel)
                var onGetPass = composer.Q()
                if (changed || onGetPass === emptySlot) {
                    // The strings give the method name onGetPassClick and its JVM descriptor ()V,
                    // which means no parameters and a void return; passViewModel is passed
                    // alongside them. The object is rebuilt only when passViewModel changes or
                    // nothing is cached.
                    onGetPass = b0.p0_2(0, passViewModel, xf.i_2::class.java, "onGetPassClick", "onGetPassClick()V", 0, 24)
                    composer.n0(onGetPass)
                }
                ff.k_2.a(0, null, composer, onGetPass.castUnchecked())
                return Unit
            }
            10 -> {
                val textModifier = h0.d_2.y(h0.l2_2.e(b2.t_2.Companion, 1.0f), 8f, 0.0f, 2)
                // second is cast to k1.m for this lookup and to k1.k0_2 below, so the composer
                // passed in must be both types.
                val text = a.a_2.Y(second as k1.m, R.string.how_to_get_more_free_tickets)
                val ticketsState = value as wf.d1
                val composer = second as k1.k0_2
                val changed = composer.i(ticketsState)
                var onClick = composer.Q()
                // The handler is keyed on ticketsState. A new state object rebuilds ud.c_2, and
                // the same object reuses the cached one.
                if (changed || onClick === emptySlot) {
                    onClick = ud.c_2(ticketsState, 3)
                    composer.n0(onClick)
                }
                a.a_2.h(textModifier, text, 5, null, null, onClick.castUnchecked(), composer, 6, 120)
                return Unit
            }
            11 -> {
                val color = (first as i2.c0_2).a
                val composer = second as k1.k0_2
                var changed = (third as Number).toInt()
                // When bits 1 and 2 (mask 6) are empty, the branch fills them itself: 4 when
                // composer.f(color) is true, 2 otherwise. For example, changed = 0 with f true
                // becomes 4, and then (4 and 0x13) != 18 is true, so the content is emitted. The
                // mask is 0x13 and not 0x11 because color adds its own bits.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(color)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // changed shl 3 and 0x70 moves bits 1 to 3 into bits 4 to 6 for the callee;
                    // changed = 4 becomes 32.
                    v0.j_2.b((value as t0.e_2).c, color, composer, changed shl 3 and 0x70)
                } else {
                    composer.W()
                }
                return Unit
            }
            12 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val drawable = value as Drawable
                    // Same skip test as branch 3. The captured object must be a Drawable and is
                    // passed with flags 48.
                    v0.q_2.a.a(drawable, composer, 48)
                } else {
                    composer.W()
                }
                return Unit
            }
            13 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // RemoteAction.icon is an android.graphics.drawable.Icon, not a Drawable, so
                    // this branch uses member b of v0.q_2.a while branch 12 uses member a.
                    val icon = (value as RemoteAction).icon
                    v0.q_2.a.b(icon, composer, 48)
                } else {
                    composer.W()
                }
                return Unit
            }
            14 -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val background = h0.l2_2.e(
                        b0.r_2.f(b2.t_2.Companion, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), i2.q0_2.b),
                        1.0f
                    )
                    val details = value as wf.n5_2
                    val arrangement = h0.k_2.c
                    val measurePolicy = h0.w_2.a(arrangement, horizontalAlignment, composer, 0)
                    // compositeKey, locals and materialized are read before g0.
                    // composer.l(nodeFactory) runs when composer.S is true and composer.q0()
                    // otherwise, and the values then go to k1.g_2.G and C with the b3.g_2
                    // constants in a fixed sequence.
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = b2.a_2.c(background, composer)
                    val nodeFactory = b3.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(locals, composer, b3.g_2.e)
                    k1.g_2.G(compositeKey, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // The details children run in the order c, b, d, and q(true) then closes the
                    // block opened by g0.
                    ze.l0_2.f(0, null, details.c, composer)
                    x9.f0_2.j(null, details.b, null, true, composer, 3072, 5)
                    md.b_2.o(details.d, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            15 -> {
                val composer = second as k1.k0_2
                val winner = value as HomePageWinner
                val context = composer.k(LocalContext) as Context
                // Prefers the hosting activity as view model store owner, else the local owner.
                var owner: androidx.lifecycle.t1_2? = null
                if (context is f.n_2) {
                    if (context is l.l_2) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is l.l_2) {
                        owner = activity
                    }
                }
                if (owner == null) {
                    composer.c0(1715643347)
                    owner = h6.a_2.a(composer) ?: throw IllegalStateException("Required value was null.")
                } else {
                    composer.c0(1715642975)
                }
                composer.q(false)
                composer.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                resolveViewModel(wf.m5_2::class, owner.viewModelStore, null, extras, null, scope, null)
                composer.q(false)
                composer.c0(-1422272386)
                val modifier = b2.t_2.Companion
                val boxModifier = h0.l2_2.v(h0.l2_2.e(modifier, 1.0f))
                val boxAlignment = b2.b_2.b
                val boxPolicy = h0.q_2.d(boxAlignment, false)
                val boxKey = composer.T.hashCode()
                val boxLocals = composer.m()
                val boxMaterialized = b2.a_2.c(boxModifier, composer)
                val nodeFactory = b3.g_2.b
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                val setLocals = b3.g_2.e
                k1.g_2.G(boxLocals, composer, setLocals)
                val setCompositeKey = b3.g_2.g
                k1.g_2.G(boxKey, composer, setCompositeKey)
                val applyCompositeKey = b3.g_2.h
                k1.g_2.C(composer, applyCompositeKey)
                val setModifier = b3.g_2.d
                k1.g_2.G(boxMaterialized, composer, setModifier)
                // Only the first prize image is used. A null list and an empty list both give
                // null, and then no image is emitted.
                val imageUrl = winner.prizeImages?.firstOrNull()
                val boxScope = h0.u_2.a
                if (imageUrl == null) {
                    composer.c0(2039325625)
                    composer.q(false)
                } else {
                    composer.c0(2039325626)
                    // The image is sized 97f, gets a 1f border in the primary color, and is given
                    // the circle shape both for the border and for f2.k_2.c.
                    val imageModifier = h0.l2_2.o(boxScope.a(modifier, b2.b_2.d), 97f)
                    val borderColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val circle = p0.e_2.a
                    y9.s.a(
                        imageUrl,
                        b2.a_2.d(f2.k_2.c(b0.r_2.h(imageModifier, 1f, borderColor, circle), circle), 3.0f),
                        z2.k_2.b, null, null, null, null, null, 0.0f, false, null, composer, 384, 0, 8184
                    )
                    composer.q(false)
                }
                // The badge drawable is emitted whether or not an image exists. It is sized 80f,
                // shifted by -25f in the second offset value, and placed with boxAlignment, the
                // same alignment given to the box policy.
                b0.r_2.c(
                    y9.s.I(R.drawable.botb_pass_winner, composer, 0),
                    null,
                    b2.a_2.d(h0.d_2.s(boxScope.a(h0.l2_2.o(modifier, 80f), boxAlignment), 0f, -25f), 2.0f),
                    null, null, 0.0f, null, composer, 56, 120
                )
                // A second block is set up after the badge with the same nodeFactory and the
                // setter constants fetched above, and its modifier has an 8f shadow and a
                // background with 12f corners.
                val cardModifier = h0.l2_2.v(h0.l2_2.e(modifier, 1.0f))
                val cornerRadius = 12f
                val shadowed = f2.k_2.k(cardModifier, 8f, p0.e_2.b(cornerRadius), 0L, 0L, 28)
                val cardBackground = b2.a_2.d(b0.r_2.f(shadowed, i2.c0_2.e, p0.e_2.b(cornerRadius)), 1.0f)
                val columnPolicy = h0.w_2.a(h0.k_2.c, horizontalAlignment, composer, 0)
                val columnKey = composer.T.hashCode()
                val columnLocals = composer.m()
                val columnMaterialized = b2.a_2.c(cardBackground, composer)
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.q0()
                }
                k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                k1.g_2.G(columnLocals, composer, setLocals)
                // Here the composite key goes through one m6.a_2.r call that receives both
                // setCompositeKey and applyCompositeKey, instead of the separate G and C calls
                // used in branch 14.
                m6.a_2.r(columnKey, composer, setCompositeKey, composer, applyCompositeKey)
                k1.g_2.G(columnMaterialized, composer, setModifier)
                ze.f_2.o(winner, composer, 0)
                // Called last, after the winner content from ze.f_2.o; nothing else is emitted in
                // this branch.
                u2_2.z(composer, true, true, false)
                return Unit
            }
            else -> {
                val composer = second as k1.k0_2
                val changed = (third as Number).toInt()
                // Skips only when bits 0 and 4 of changed equal exactly 16 and composer.F() is
                // true. For example, changed = 16 with F true calls W, while changed = 17 never
                // does.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    // Composition locals are read, but nothing is emitted.
                    composer.k(c3.g2_2.h)
                    composer.k(zk.b_2.a)
                    // d0 is followed at once by q(false), with nothing emitted between them.
                    composer.d0(1470671993)
                    composer.q(false)
                }
                return Unit
            }
        }
    }
}
