package app.ui

import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import app.coroutines.a3_2
import app.coroutines.c3_2
import dt.r0_2
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import app.ui4.kb_2
import app.ui4.lb_2
import app.ui4.na_2
import app.ui4.o4_2
import app.ui4.oa_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.y6_2
import androidx.compose.material3.SheetState as y7_2
import i2.c0_2
import androidx.compose.runtime.Composer as k0_2
import app.compose2.m1_2
import kotlin.jvm.internal.Ref.FloatRef as d0_2
import kotlin.jvm.internal.Ref.IntRef as e0_2
import m0.a0_2
import m3.a1_2
import m3.n0_2
import app.subscription2.m0_2
import app.subscription2.t1_2
import app.subscription2.z_2
import app.home.p4_2
import app.home.w5_2
import app.ui6.f0_2
import z2.z1_2

/**
 * Wraps thirty UI behaviours in one two-argument function object, selected by kind. Kinds 0
 * through 28 each have their own branch, and every other value goes to the else branch. Each
 * branch casts the three captured values and both arguments to the types it needs, so a kind
 * paired with the wrong captured values fails with a ClassCastException at the first bad cast.
 * Most branches return Unit. Kind 14 instead returns whatever z2.u0_2.E produces.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The fourth argument is dropped without being read, so only the fifth argument decides the
     * branch.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, ignored: Int, kind: Int) :
        this(captured1, captured2, captured3, kind)

    /**
     * Builds the kind 26 content inside one scrollable column, in this order: a header box holding
     * an image and a close button, a headline, a styled message, an optional plan pager with its
     * indicator, and a button. captured1 must be a List and the other two captured values must be
     * zero-argument functions. p1 must be the composer and p2 an Int.
     */
    private fun renderRetentionContent(p1: Any?, p2: Any?): Any? {
        val plans = captured1 as List<*>
        val onSeeAllPlans = captured2 as () -> Unit
        val onClose = captured3 as () -> Unit
        val composer = p1 as k1.m
        val changed = p2 as Int
        val composerImpl = composer as k0_2
        // The body runs only when T returns true; otherwise only W is called and nothing is laid
        // out. Worked values: changed 3 gives T(1, true), changed 2 gives T(0, false), and changed
        // 0 gives T(0, true).
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
            val modifier = b2.t_2.Companion
            val scrollModifier = b0.r_2.t(l2_2.e(modifier, 1.0f), b0.r_2.s(composer), true)
            // Scrollable column node
            val columnPolicy = w_2.a(h0.k_2.c, b2.b_2.o, composer, 48)
            // The hash is read from T before g0 opens the node, and it is written into the node
            // later through the setHash setter.
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = b2.a_2.c(scrollModifier, composer)
            val nodeFactory = b3.g_2.b
            // g0 comes first, then l(nodeFactory) or q0 depending on S, then the setter calls. The
            // same sequence repeats for every layout node in this file, so the setters always
            // apply to the node that was just opened.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            // The setters run in a fixed order: measure policy, locals, hash, composite key, then
            // modifier. The header node and the close-button node below repeat this order.
            k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
            val setLocals = b3.g_2.e
            k1.g_2.G(columnLocals, composer, setLocals)
            val setHash = b3.g_2.g
            k1.g_2.G(columnHash, composer, setHash)
            val setCompositeKey = b3.g_2.h
            k1.g_2.C(composer, setCompositeKey)
            val setModifier = b3.g_2.d
            k1.g_2.G(columnModifier, composer, setModifier)

            // Header box with image and close button
            val headerModifier = l2_2.e(modifier, 1.0f)
            // The header is a box whose policy is built from b2.b_2.b. The close button inside it
            // is positioned separately through h0.u_2.a.a with b2.b_2.d.
            val headerPolicy = h0.q_2.d(b2.b_2.b, false)
            val headerHash = composerImpl.T.hashCode()
            val headerLocals = composerImpl.m()
            val headerMaterialized = b2.a_2.c(headerModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(headerPolicy, composer, setMeasurePolicy)
            k1.g_2.G(headerLocals, composer, setLocals)
            // This single call receives both the hash with its setter and the composite-key
            // setter. The outer column applied the same pair through separate G and C calls.
            m6.a_2.r(headerHash, composer, setHash, composer, setCompositeKey)
            k1.g_2.G(headerMaterialized, composer, setModifier)
            // Only the first two of the four corner values given to p0.e_2.d below are 8; the
            // other two are 0, so the image is rounded on two corners only.
            val headerImage = y9.s.I(R.drawable.retention_dialog_header, composer, 0)
            val imageModifier = h0.d_2.g(l2_2.e(modifier, 1.0f), 2.24f)
            // This 8f value is reused below as the close button's offset from h0.u_2.a.a, so
            // changing it also moves the button.
            val cornerRadius = 8f
            b0.r_2.c(headerImage, null, f2.k_2.c(imageModifier, p0.e_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), null,
                z2.k_2.b, 0.0f, null, composer, 24632, 104)
            val topEnd = b2.b_2.d
            val closeSizeModifier = l2_2.o(h0.d_2.w(h0.u_2.a.a(modifier, topEnd), cornerRadius), 28f)
            // The close button's background colour is c0_2.b passed through c0_2.c with 0.3f as
            // the first float argument. The shape is p0.e_2.a.
            val closeBackgroundModifier = b0.r_2.f(closeSizeModifier, c0_2.c(c0_2.b, 0.3f, 0.0f, 0.0f, 0.0f, 14), p0.e_2.a)
            // This sentinel is compared by identity with the value returned from Q(). The slot
            // holds it before anything has been stored, so the wrapper is also created on the
            // first pass even when g reports no change.
            val empty = k1.l_2.b
            // Remembered click handler, recreated when the callback changes
            val closeChanged = composerImpl.g(onClose)
            var onCloseClick = composerImpl.Q()
            if (closeChanged || onCloseClick === empty) {
                // The stored wrapper is cast to () -> Unit when it is used, so whatever md.v_2
                // builds must be callable without arguments.
                onCloseClick = md.v_2(25, onClose)
                composerImpl.n0(onCloseClick)
            }
            // Because the remembered wrapper is reused while onClose is unchanged, the click
            // modifier receives the same instance across passes.
            val closeModifier = b0.r_2.m(closeBackgroundModifier, false, null, null, onCloseClick as () -> Unit, 15)
            val closePolicy = h0.q_2.d(b2.b_2.f, false)
            val closeHash = composerImpl.T.hashCode()
            val closeLocals = composerImpl.m()
            val closeMaterialized = b2.a_2.c(closeModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(closePolicy, composer, setMeasurePolicy)
            k1.g_2.G(closeLocals, composer, setLocals)
            m6.a_2.r(closeHash, composer, setHash, composer, setCompositeKey)
            k1.g_2.G(closeMaterialized, composer, setModifier)
            val closeIcon = y9.s.I(R.drawable.close_dialog, composer, 0)
            val iconTint = c0_2.e
            val largeSpacing = 16f
            // The icon is drawn at size 16 with tint c0_2.e, inside the close box.
            o4_2.a(closeIcon, null, l2_2.o(modifier, largeSpacing), iconTint, composer, 3512, 0)
            // These two q(true) calls follow the close-button node and the header node. Content
            // after them is therefore placed back in the outer column instead of inside the header
            // box.
            composerImpl.q(true)
            composerImpl.q(true)

            val smallSpacing = 12f
            // A 12-unit spacer separates the header from the headline. The same value separates
            // the headline from the message and the pager from its indicator.
            h0.d_2.f(l2_2.g(modifier, smallSpacing), composer)
            val headlineModifier = h0.d_2.y(modifier, largeSpacing, 0.0f, 2)
            val headline = a.a_2.Y(composer, R.string.retention_headline)
            val headlineFontSize = nb.f_2.Q(20)
            val headlineLineHeight = nb.f_2.Q(26)
            // The headline uses jost_semibold at size 20 with line height 26, weight 600 and the
            // primary colour, all built into the a1_2 style passed to qb_2.b.
            val headlineFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
            val headlineWeight = q3.c0_2(600)
            val headlineColor = f0_2.z(composer, R.color.primary)
            qb_2.b(headline, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                a1_2(headlineColor, headlineFontSize, headlineWeight, null, headlineFont, 0L, null, 3, headlineLineHeight,
                    null, null, 16613336), composer, 48, 0, 131068)
            h0.d_2.f(l2_2.g(modifier, smallSpacing), composer)
            val messageModifier = h0.d_2.y(modifier, largeSpacing, 0.0f, 2)
            val boldWeight = q3.c0_2.w
            val boldFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
            val boldColor = ga.f_2.p(R.color.darkText, 0.0f, composer, 0, 1)
            // The string "bold" and a style carrying the semibold font, bold weight and dark text
            // colour are passed together with the retention_dont_miss_out resource. The result is
            // drawn with qb_2.c, not with the qb_2.b used for the headline.
            val message = m6.a_2.o("bold",
                n0_2(boldColor, 0L, boldWeight, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65498),
                R.string.retention_dont_miss_out, composer, 0)
            // The message body uses jost at size 14 with line height 20 in the newTextSecondary
            // colour.
            val messageFontSize = nb.f_2.Q(14)
            val messageLineHeight = nb.f_2.Q(20)
            val messageFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
            val messageColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1)
            qb_2.c(message, messageModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                a1_2(messageColor, messageFontSize, null, null, messageFont, 0L, null, 3, messageLineHeight, null, null,
                    16613340), composer, 48, 0, 262140)
            // The two branches open c0 with different keys and share the single q(false) after the
            // if. With an empty list, the message is followed directly by the button code, with no
            // pager and no indicator.
            if (plans.isNotEmpty()) {
                composerImpl.c0(103845176)
                h0.d_2.f(l2_2.g(modifier, largeSpacing), composer)
                // The value passed to the pager is remembered keyed on plans. It is rebuilt with
                // cf.c_2(plans, 7) only when i reports a change or the slot still holds the
                // sentinel.
                val plansChanged = composerImpl.i(plans)
                var pageCount = composerImpl.Q()
                if (plansChanged || pageCount === empty) {
                    pageCount = cf.c_2(plans, 7)
                    composerImpl.n0(pageCount)
                }
                // The one pagerState is passed to both the pager at the next call and t1_2.d
                // below, so both read the same position.
                val pagerState = a0_2.b(0, 0, 3, composer, pageCount as () -> Any?)
                val pagerPadding = h0.d_2.c(2, largeSpacing)
                // The page content is cf.l_2(plans, 3) wrapped by u1.d_2.f under key -530087852.
                // The pager is given a spacing of 12, full width, and horizontal padding of 16
                // from h0.d_2.c(2, 16).
                f0_2.i(smallSpacing, 197040, 16344, null, null, l2_2.e(modifier, 1.0f), null, null, pagerPadding, composer,
                    null, null, pagerState, u1.d_2.f(-530087852, cf.l_2(plans, 3), composer), null, false)
                h0.d_2.f(l2_2.g(modifier, smallSpacing), composer)
                t1_2.d(pagerState, composer, 0)
            } else {
                composerImpl.c0(97743818)
            }
            composerImpl.q(false)
            // The button's base modifier comes from m6.a_2.c with 32f and 1.0f. Horizontal padding
            // of 24 is then added to it.
            val buttonBaseModifier = m6.a_2.c(modifier, 32f, composer, modifier, 1.0f)
            val buttonSpacing = 24f
            val buttonModifier = h0.d_2.y(buttonBaseModifier, buttonSpacing, 0.0f, 2)
            val buttonFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
            val buttonText = a.a_2.Y(composer, R.string.see_all_plans)
            val buttonIcon = z_2.x
            // The see-all click wrapper follows the same remember rule as the close button, but
            // uses md.v_2 with 26 and the onSeeAllPlans callback.
            val seeAllChanged = composerImpl.g(onSeeAllPlans)
            var onSeeAllClick = composerImpl.Q()
            if (seeAllChanged || onSeeAllClick === empty) {
                onSeeAllClick = md.v_2(26, onSeeAllPlans)
                composerImpl.n0(onSeeAllClick)
            }
            // The button shows the see_all_plans text with z_2.x as its icon and the jost_medium
            // font. It calls the remembered onSeeAllClick wrapper.
            f0_2.k(buttonModifier, null, buttonText, null, buttonIcon, false, false, buttonFont, false, null, 0, true, null,
                null, null, onSeeAllClick as () -> Unit, composer, 24582, 48, 30570)
            // u2_2.x receives the 24 spacing together with both composer references after the
            // button.
            u2_2.x(modifier, buttonSpacing, composer, composerImpl, true)
        } else {
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Most branches treat p1 as the composer and p2 as an Int. Branch 4 treats both as Float, and
     * branch 14 treats them as a z1_2 scope and y3.b_2 constraints. Branches that only delegate
     * cast p2 but do not use it; they pass a fixed k1.g_2.J value instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // startAlignment is used only by branches 6 and 12. The sentinel is shared by every branch
        // that remembers a click wrapper.
        val startAlignment = b2.b_2.o
        val empty = k1.l_2.b
        return when (kind) {
            // Draws one na_2.b entry per item and marks an entry selected when h() of the pager's
            // current value equals its index. Worked example: with three items and h() returning
            // 1, only the second entry is selected.
            0 -> {
                val items = captured1 as ArrayList<*>
                val pagerState = captured2 as m0.c_2
                val scope = captured3 as kotlinx.coroutines.CoroutineScope
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    items.forEachIndexed { index, item ->
                        val frame = item as w5_2
                        // The pager's value is cast to m1_2 again for each item, so a value of
                        // another type fails on the first item.
                        val selected = (pagerState.d.c as m1_2).h() == index
                        // The non-short-circuit or runs all three of i, g and e on every item.
                        // With ||, a true first result would skip the later calls. The wrapper is
                        // rebuilt only when scope, pagerState or index changed, or when the slot
                        // is empty.
                        val clickChanged = composerImpl.i(scope) or composerImpl.g(pagerState) or composerImpl.e(index)
                        var onClick = composerImpl.Q()
                        if (clickChanged || onClick === empty) {
                            // Kind 0 builds the wrapper with 0 as the last argument, while kind 19
                            // uses 1. Kind 18 uses cf.o_2 with 1.
                            onClick = o_2(scope, pagerState, index, 0)
                            composerImpl.n0(onClick)
                        }
                        // The entry content is p_2(frame, index, 0, pagerState) wrapped under key
                        // 1061530607.
                        na_2.b(selected, onClick as () -> Unit, null, false,
                            u1.d_2.f(1061530607, p_2(frame, index, 0, pagerState), composer), 0L, 0L, composer, 24576, 492)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }
            1 -> {
                val modifier = captured1 as b2.t_2
                val onFirstClick = captured2 as () -> Unit
                val onSecondClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                // The cast is kept only as a check. A p2 that is not an Int throws here, before
                // a.a_2.g runs.
                p2 as Int
                a.a_2.g(modifier, onFirstClick, onSecondClick, composer, k1.g_2.J(1))
                Unit
            }
            2 -> {
                val modifier = captured1 as b2.t_2
                val contentScale = captured2 as z2.l_2
                val pickerState = captured3 as kc.a_2
                val composer = p1 as k1.m
                p2 as Int
                android.support.v4.media.session.b_2.J(modifier, contentScale, pickerState, composer, k1.g_2.J(7))
                Unit
            }
            3 -> {
                val modifier = captured1 as b2.t_2
                val onFirstChange = captured2 as (Any?) -> Unit
                val onSecondChange = captured3 as (Any?) -> Unit
                val composer = p1 as k1.m
                p2 as Int
                bf.a_2.c(modifier, onFirstChange, onSecondChange, composer, k1.g_2.J(7))
                Unit
            }
            4 -> {
                // offset is shared by every call of this branch and holds the total amount
                // consumed so far. Each call therefore works from the difference between the new
                // value and that total.
                val offset = captured1 as d0_2
                val scrollScope = captured2 as c3_2
                val dragScope = captured3 as a3_2
                val value = p1 as Float
                p2 as Float
                // Worked example: with offset 10 and value 25, the difference 15 is passed through
                // d and then h before it reaches state.c.
                val delta = scrollScope.h(scrollScope.d(value - offset.element))
                val state = dragScope.a
                // Only the consumed amount is added to offset. If part of the delta is not
                // consumed, it is still included in the difference on the next call.
                val consumed = scrollScope.d(scrollScope.g(state.c(state.k, delta, 1)))
                offset.element += consumed
                Unit
            }
            5 -> {
                // This branch passes a Lifecycle.Event, a LifecycleOwner and a callback to
                // ga.f_2.f without changing them.
                val owningLifecycle = captured1 as androidx.lifecycle.Lifecycle.Event
                val owningLifecycle2 = captured2 as androidx.lifecycle.LifecycleOwner
                val onAction = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                ga.f_2.f(owningLifecycle, owningLifecycle2, onAction, composer, k1.g_2.J(7))
                Unit
            }
            // Lays out a padded full-width column whose parts come from the five fields of
            // content. Fields a, b and c are optional image, title and subtitle; d and e are
            // optional primary and secondary button texts. Worked example: with only d set, the
            // column shows the 16-unit spacer and the primary button and nothing else.
            6 -> {
                val content = captured1 as fe.i_2
                val onPrimaryClick = captured2 as () -> Unit
                val onSecondaryClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = b2.t_2.Companion
                    // Padding of 28 and 32 is applied to a full-width modifier through h0.d_2.x.
                    val columnModifier = h0.d_2.x(l2_2.e(modifier, 1.0f), 28f, 32f)
                    val columnPolicy = w_2.a(h0.k_2.c, startAlignment, composer, 48)
                    val hash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = b2.a_2.c(columnModifier, composer)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                    k1.g_2.G(locals, composer, b3.g_2.e)
                    k1.g_2.G(hash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    val image = content.a
                    // Each optional part opens c0 with one key when null and the next key when
                    // present. Each part then closes with q(false), so the number of groups stays
                    // the same either way.
                    if (image == null) {
                        composerImpl.c0(1404434985)
                    } else {
                        composerImpl.c0(1404434986)
                        // The image is drawn at a fixed size of 56.
                        b0.r_2.c(image, null, l2_2.o(modifier, 56f), null, null, 0.0f, null, composer, 440, 120)
                    }
                    composerImpl.q(false)
                    val title = content.b
                    if (title == null) {
                        composerImpl.c0(1404558489)
                    } else {
                        composerImpl.c0(1404558490)
                        // The title has top padding of 12 and uses jost_semibold at size 18 with
                        // line height 24 in newTextPrimary.
                        val titleModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13)
                        val fontSize = nb.f_2.Q(18)
                        val lineHeight = nb.f_2.Q(24)
                        val fontFamily = ga.f_2.s(R.font.jost_semibold)
                        val color = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                        qb_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            a1_2(color, fontSize, null, null, fontFamily, 0L, null, 3, lineHeight, null, null, 16613340),
                            composer, 48, 0, 131068)
                    }
                    composerImpl.q(false)
                    val subtitle = content.c
                    if (subtitle == null) {
                        composerImpl.c0(1405133601)
                    } else {
                        composerImpl.c0(1405133602)
                        // The subtitle uses the same 12 top padding but with jost at size 14, line
                        // height 20 and newTextTertiary.
                        val subtitleModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13)
                        val fontSize = nb.f_2.Q(14)
                        val lineHeight = nb.f_2.Q(20)
                        val fontFamily = ga.f_2.s(R.font.jost)
                        val color = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        qb_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, a1_2(color, fontSize, null, null, fontFamily, 0L, null, 3, lineHeight, null, null,
                                16613340), composer, 48, 0, 131068)
                    }
                    composerImpl.q(false)
                    val spacing = 16f
                    // The 16-unit spacer is drawn even when every optional field is null.
                    h0.d_2.f(l2_2.g(modifier, spacing), composer)
                    val primaryText = content.d
                    // Unlike the other optional parts, q(false) here sits inside each arm. Each
                    // arm still pairs one c0 with one q(false).
                    if (primaryText == null) {
                        composerImpl.c0(1405736644)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(1405736645)
                        val buttonModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13)
                        val primaryChanged = composerImpl.g(onPrimaryClick)
                        var onClick = composerImpl.Q()
                        if (primaryChanged || onClick === empty) {
                            // The primary click wrapper is af.c_2 with 16 and the callback. It is
                            // rebuilt only when g reports a new onPrimaryClick or the slot is
                            // empty.
                            onClick = af.c_2(16, onPrimaryClick)
                            composerImpl.n0(onClick)
                        }
                        f0_2.k(buttonModifier, null, primaryText, null, null, false, false, null, false, null, 0, false,
                            null, null, null, onClick as () -> Unit, composer, 6, 0, 32762)
                        composerImpl.q(false)
                    }
                    val secondaryText = content.e
                    if (secondaryText == null) {
                        composerImpl.c0(1406042087)
                    } else {
                        composerImpl.c0(1406042088)
                        val secondaryChanged = composerImpl.g(onSecondaryClick)
                        var onClick = composerImpl.Q()
                        if (secondaryChanged || onClick === empty) {
                            // The secondary wrapper uses af.c_2 with 17. Its label is
                            // bf.f_2(secondaryText, 2) wrapped under key 2118448451 and passed to
                            // y6_2.t.
                            onClick = af.c_2(17, onSecondaryClick)
                            composerImpl.n0(onClick)
                        }
                        y6_2.t(onClick as () -> Unit, h0.d_2.A(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), false, null, null,
                            null, null, u1.d_2.f(2118448451, bf.f_2(secondaryText, 2), composer), composer, 805306416, 508)
                    }
                    composerImpl.q(false)
                    // This q(true) follows the column opened by the g0 call at the start of this
                    // branch.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            7 -> {
                val session = captured1 as android.support.v4.media.session.b_2
                val state = captured2 as ee.a_2
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                // Kinds 7, 8 and 9 all pass an ee.a_2 state and a callback to ee.a0_2, but each
                // calls a different function and casts captured1 to a different type.
                ee.a0_2.f(session, state, onClick, composer, k1.g_2.J(1))
                Unit
            }
            8 -> {
                val text = captured1 as String
                val state = captured2 as ee.a_2
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                ee.a0_2.b(text, state, onClick, composer, k1.g_2.J(7))
                Unit
            }
            9 -> {
                val item = captured1 as ys.a_2
                val state = captured2 as ee.a_2
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                ee.a0_2.a(item, state, onClick, composer, k1.g_2.J(1))
                Unit
            }
            10 -> {
                val onFirstClick = captured1 as () -> Unit
                val onSecondClick = captured2 as () -> Unit
                val flow = captured3 as r0_2
                val composer = p1 as k1.m
                p2 as Int
                // captured3 is cast to r0_2 and passed as the third argument after the two
                // callbacks.
                ge.a_2.e(onFirstClick, onSecondClick, flow, composer, k1.g_2.J(1))
                Unit
            }
            11 -> {
                val id = captured1 as String
                val style = captured2 as a1_2
                val modifier = captured3 as b2.t_2
                val composer = p1 as k1.m
                p2 as Int
                ge.a_2.b(id, style, modifier, composer, k1.g_2.J(7))
                Unit
            }
            // Builds a full-width column containing a close button, a user_guide title and a
            // nested scrollable column of seven guide entries.
            12 -> {
                val interactionSource = captured1 as f0.j_2
                val onClose = captured2 as () -> Unit
                val theme = captured3 as fd.a_2
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = b2.t_2.Companion
                    val columnModifier = l2_2.e(modifier, 1.0f)
                    val arrangement = h0.k_2.c
                    val horizontalAlignment = b2.b_2.n
                    val columnPolicy = w_2.a(arrangement, horizontalAlignment, composer, 48)
                    val hash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = b2.a_2.c(columnModifier, composer)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(locals, composer, setLocals)
                    val setHash = b3.g_2.g
                    k1.g_2.G(hash, composer, setHash)
                    val setCompositeKey = b3.g_2.h
                    k1.g_2.C(composer, setCompositeKey)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(materialized, composer, setModifier)
                    val closeIcon = y9.s.I(R.drawable.close_dialog, composer, 0)
                    val padding = 16f
                    // The close background is lightGray with shape p0.e_2.b(20). Its padding is 0,
                    // 16, 16, 0 with mask 9.
                    val closeBackground = b0.r_2.f(h0.d_2.A(modifier, 0.0f, padding, padding, 0.0f, 9),
                        ga.f_2.p(R.color.lightGray, 0.0f, composer, 0, 1), p0.e_2.b(20))
                    // The background modifier is combined with alignment b2.b_2.p through a_2.d.
                    val closeModifier = com.google.android.gms.internal.measurement.a_2.d(b2.b_2.p, closeBackground)
                    val closeChanged = composerImpl.g(onClose)
                    var onCloseClick = composerImpl.Q()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = af.c_2(22, onClose)
                        composerImpl.n0(onCloseClick)
                    }
                    // The shared interactionSource and the remembered af.c_2(22, onClose) wrapper
                    // both go to b0.r_2.l for the icon's click handling.
                    o4_2.a(closeIcon, null,
                        b0.r_2.l(closeModifier, interactionSource, null, false, null, onCloseClick as () -> Unit, 28), 0L,
                        composer, 56, 8)
                    val title = a.a_2.Y(composer, R.string.user_guide)
                    // The title style comes from the theme's nested field a.a.b rather than being
                    // built here. The colour is passed separately as primary.
                    val titleStyle = theme.a.a.b
                    val titleModifier = com.google.android.gms.internal.measurement.a_2.d(startAlignment,
                        h0.d_2.A(modifier, 0.0f, 0.0f, 0.0f, 8f, 7))
                    val titleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    n1.n_2.g(title, titleModifier, c0_2(titleColor), titleStyle, 0, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, null, composer, 0, 0, 65520)
                    // Scrollable list of guide entries
                    val scrollState = b0.r_2.s(composer)
                    val listModifier = b0.r_2.t(l2_2.e(modifier, 1.0f), scrollState, true)
                    // The nested list reuses the outer arrangement and alignment. The hash and
                    // composite key are applied through m6.a_2.r, as in the header box of kind 26.
                    val listPolicy = w_2.a(arrangement, horizontalAlignment, composer, 48)
                    val listHash = composerImpl.T.hashCode()
                    val listLocals = composerImpl.m()
                    val listMaterialized = b2.a_2.c(listModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(listPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(listLocals, composer, setLocals)
                    m6.a_2.r(listHash, composer, setHash, composer, setCompositeKey)
                    k1.g_2.G(listMaterialized, composer, setModifier)
                    // Each bf.a_2.k call pairs a drawable with a string resource. The seven
                    // entries are laid out in the order of these calls.
                    bf.a_2.k(R.drawable.ic_settings, 0.0f, a.a_2.Y(composer, R.string.info_adjust_settings), composer, 0)
                    bf.a_2.k(R.drawable.icon_two_fingers, 0.0f, a.a_2.Y(composer, R.string.info_zoom), composer, 0)
                    bf.a_2.k(R.drawable.icon_finger, 0.0f, a.a_2.Y(composer, R.string.info_drag_lens_to_move_it), composer,
                        0)
                    bf.a_2.k(R.drawable.ic_draw, 0.0f, a.a_2.Y(composer, R.string.info_draw_lines_to_help_you_play),
                        composer, 0)
                    bf.a_2.k(R.drawable.hide_tickets, 0.0f, a.a_2.Y(composer, R.string.info_view_hide), composer, 0)
                    bf.a_2.k(R.drawable.icon_place, 0.0f, a.a_2.Y(composer, R.string.info_play_tiket), composer, 0)
                    bf.a_2.k(R.drawable.ic_exit, 0.0f, a.a_2.Y(composer, R.string.exit_spot_the_ball), composer, 0)
                    // u2_2.x gets the 16 padding and both composer references before the final
                    // q(true).
                    u2_2.x(modifier, padding, composer, composerImpl, true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            13 -> {
                val firstContent = captured1 as u1.c_2
                val modifier = captured2 as b2.t_2
                val secondContent = captured3 as u1.c_2
                val composer = p1 as k1.m
                p2 as Int
                // Kinds 13, 20, 21, 22 and 27 differ only in the target function and the fixed J
                // value passed in place of p2.
                h1.o_2.b(firstContent, modifier, secondContent, composer, k1.g_2.J(439))
                Unit
            }
            14 -> {
                val tabs = captured1 as u1.c_2
                val indicator = captured2 as (Any?, Any?) -> Any?
                val divider = captured3 as u1.c_2
                // In this branch p1 is the z1_2 scope and p2 the constraints. The result of
                // z2.u0_2.E is returned instead of Unit.
                val scope = p1 as z1_2
                val constraints = p2 as y3.b_2
                // width is read from constraints.a through y3.b_2.i and then split evenly among
                // the tabs.
                val width = y3.b_2.i(constraints.a)
                val measurables = scope.m(lb_2.Tabs, tabs)
                val count = measurables.size
                // tabWidth is kept in an IntRef so the same holder can be passed to kb_2 below.
                val tabWidth = e0_2()
                // With no tabs the width stays 0, which also avoids dividing by zero. Worked
                // example: width 1080 with four tabs gives 270 each. Width 1000 with three tabs
                // gives 333 each, leaving 1 unused because of integer division.
                if (count > 0) {
                    tabWidth.element = width / count
                }
                var tabHeight = 0
                // tabHeight starts at 0 and becomes the largest value returned by c(tabWidth)
                // across the tabs, so every tab is measured at the tallest tab's height.
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index] as z2.r0_2
                    tabHeight = Math.max(measurable.c(tabWidth.element), tabHeight)
                }

                val placeables = ArrayList<Any?>(measurables.size)
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index] as z2.r0_2
                    val fixedWidth = tabWidth.element
                    // The minimum and maximum passed for each dimension are equal, so each
                    // placeable is measured with one fixed width and one fixed height.
                    placeables.add(measurable.B(y3.b_2.a(fixedWidth, fixedWidth, tabHeight, tabHeight)))
                }

                val tabPositions = ArrayList<Any?>(count)
                for (index in 0 until count) {
                    // The content width is the smaller of x(tabHeight) and the tab width,
                    // converted by scope.W, minus twice na_2.b.
                    val contentWidth = scope.W(Math.min((measurables[index] as z2.r0_2).x(tabHeight), tabWidth.element)) -
                        na_2.b * 2
                    // Indicator width is at least 24
                    val indicatorWidth = (bq.c_2.c(y3.h_2(contentWidth), y3.h_2(24f)) as y3.h_2).a
                    // Each position starts at W(tabWidth) times the index and spans W(tabWidth).
                    // Worked example: with a tab width of 270, index 2 starts at W(270) times 2.
                    tabPositions.add(oa_2(scope.W(tabWidth.element) * index, scope.W(tabWidth.element), indicatorWidth))
                }

                // The layout is sized to the full width and tabHeight. kb_2 receives the
                // placeables, the indicator, the divider and the tab positions computed above.
                z2.u0_2.E(scope, width, tabHeight,
                    kb_2(placeables, scope, indicator, tabWidth, constraints, tabHeight, divider, tabPositions, width))
            }
            15 -> {
                val title = captured1 as String
                val actions = captured2 as ag.m
                val userDetails = captured3 as UserDetails
                val composer = p1 as k1.m
                p2 as Int
                hd.g_2.a(title, actions, userDetails, composer, k1.g_2.J(1))
                Unit
            }
            16 -> {
                val item = captured1 as p4_2
                val onFirstClick = captured2 as () -> Unit
                val onSecondClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                he.a_2.s(item, onFirstClick, onSecondClick, composer, k1.g_2.J(1))
                Unit
            }
            17 -> {
                val text = captured1 as String
                val fontFamily = captured2 as q3.p_2
                val colors = captured3 as hn.a_2
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The box has horizontal padding of 12 and an alignment policy from b2.b_2.f.
                    val boxModifier = h0.d_2.y(b2.t_2.Companion, 12f, 0.0f, 2)
                    val boxPolicy = h0.q_2.d(b2.b_2.f, false)
                    val hash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = b2.a_2.c(boxModifier, composer)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, b3.g_2.f)
                    k1.g_2.G(locals, composer, b3.g_2.e)
                    k1.g_2.G(hash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // A base a1_2 with size 14 and the captured fontFamily is passed to a1_2.a
                    // together with colors.h. The text is therefore drawn in colors.h.
                    qb_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a1_2.a(a1_2(0L, nb.f_2.Q(14), null, null, fontFamily, 0L, null, 0, 0L, null, null, 16777181),
                            colors.h, 0L, null, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 131070)
                    // This group is opened and closed immediately with nothing inside. q(true)
                    // then follows the box.
                    composerImpl.c0(58638328)
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            18 -> {
                val items = captured1 as ArrayList<*>
                val pagerState = captured2 as m0.y_2
                val scope = captured3 as kotlinx.coroutines.CoroutineScope
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    items.forEachIndexed { index, item ->
                        val pair = item as Pair<*, *>
                        val label = pair.first as String
                        pair.second as String
                        // selected and isCurrent compare the same h() value with index. isCurrent
                        // drives na_2.b, and selected goes into the content built by cf.p_2.
                        val selected = index == (pagerState.d.c as m1_2).h()
                        val itemModifier = l2_2.e(b2.t_2.Companion, 1.0f)
                        val isCurrent = (pagerState.d.c as m1_2).h() == index
                        val clickChanged = composerImpl.i(scope) or composerImpl.g(pagerState) or composerImpl.e(index)
                        var onClick = composerImpl.Q()
                        if (clickChanged || onClick === empty) {
                            onClick = cf.o_2(scope, pagerState, index, 1)
                            composerImpl.n0(onClick)
                        }
                        // Unlike kinds 0 and 19, each entry here gets a full-width modifier.
                        na_2.b(isCurrent, onClick as () -> Unit, itemModifier, false,
                            u1.d_2.f(-310980118, cf.p_2(1, label, selected), composer), 0L, 0L, composer, 24960, 488)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }
            19 -> {
                // Works like kind 0, but iterates an fq.a_2 of ld.v_2 entries. The content is
                // built with p_2(entry, index, 15, pagerState) under key -586095416.
                val entries = captured1 as fq.a_2<*>
                val pagerState = captured2 as m0.c_2
                val scope = captured3 as kotlinx.coroutines.CoroutineScope
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    entries.forEachIndexed { index, item ->
                        val entry = item as ld.v_2
                        val selected = (pagerState.d.c as m1_2).h() == index
                        val clickChanged = composerImpl.i(scope) or composerImpl.g(pagerState) or composerImpl.e(index)
                        var onClick = composerImpl.Q()
                        if (clickChanged || onClick === empty) {
                            onClick = o_2(scope, pagerState, index, 1)
                            composerImpl.n0(onClick)
                        }
                        na_2.b(selected, onClick as () -> Unit, null, false,
                            u1.d_2.f(-586095416, p_2(entry, index, 15, pagerState), composer), 0L, 0L, composer, 24576,
                            492)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }
            20 -> {
                val modifier = captured1 as b2.t_2
                val text = captured2 as String
                val content = captured3 as u1.c_2
                val composer = p1 as k1.m
                p2 as Int
                nd.b_2.d(modifier, text, content, composer, k1.g_2.J(385))
                Unit
            }
            21 -> {
                val drawColor = captured1 as wf.c_2
                val drawState = captured2 as wf.m
                val modifier = captured3 as b2.t_2
                val composer = p1 as k1.m
                p2 as Int
                od.j_2.d(drawColor, drawState, modifier, composer, k1.g_2.J(457))
                Unit
            }
            22 -> {
                val modifier = captured1 as b2.t_2
                val drawColor = captured2 as wf.c_2
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                od.j_2.l(modifier, drawColor, onClick, composer, k1.g_2.J(65))
                Unit
            }
            23 -> {
                val state = captured1 as ag.d_2
                val userDetails = captured2 as UserDetails
                val actions = captured3 as ag.m
                val composer = p1 as k1.m
                p2 as Int
                pd.b_2.a(state, userDetails, actions, composer, k1.g_2.J(1))
                Unit
            }
            24 -> {
                val firstText = captured1 as String
                val secondText = captured2 as String
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                z_2.x(firstText, secondText, onClick, composer, k1.g_2.J(1))
                Unit
            }
            25 -> {
                val plan = captured1 as SubscriptionPlan
                val onClick = captured2 as () -> Unit
                // amount may be null, and it is passed unchanged to m0_2.k.
                val amount = captured3 as Double?
                val composer = p1 as k1.m
                p2 as Int
                m0_2.k(plan, onClick, amount, composer, k1.g_2.J(1))
                Unit
            }
            // Kind 26 is handled in renderRetentionContent, which reads the same captured values
            // and arguments.
            26 -> renderRetentionContent(p1, p2)
            27 -> {
                val modifier = captured1 as b2.t_2
                val state = captured2 as b1.m1_2
                val content = captured3 as u1.c_2
                val composer = p1 as k1.m
                p2 as Int
                q0.t_2.g(modifier, state, content, composer, k1.g_2.J(385))
                Unit
            }
            28 -> {
                val modifier = captured1 as b2.t_2
                val userDetails = captured2 as UserDetails
                val actions = captured3 as ag.m
                val composer = p1 as k1.m
                p2 as Int
                rd.a_2.b(modifier, userDetails, actions, composer, k1.g_2.J(7))
                Unit
            }
            else -> {
                // This else branch runs for every kind outside 0 to 28 and expects a SheetState, a
                // gg.c_2 and a callback.
                val state = captured1 as y7_2
                val drawState = captured2 as gg.c_2
                val onClick = captured3 as () -> Unit
                val composer = p1 as k1.m
                p2 as Int
                n2.b_2.b(state, drawState, onClick, composer, k1.g_2.J(449))
                Unit
            }
        }
    }
}
