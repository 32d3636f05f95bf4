/*
 * Dispatches one three-argument callback type on the integer kind, with one branch for each value
 * from 0 to 16 and a fallback for every other value. Each branch casts the captured value and the
 * three arguments to the types it expects. Many branches draw UI: a prize card, a benefits sheet,
 * an FAQ entry, a label, and wrappers that pass content or state on to other drawing functions.
 * The rest are handlers: they post a new selection, clear a field and call f, forward a throwable,
 * measure a layout, or apply a text range and report whether it was applied. The drawing branches
 * share one pattern: they test the flag word in p3, then either draw or call W, and they open and
 * close groups on the context in matching pairs.
 */
package app.prize.ui

import app.layout.g2_2

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompPrize
import com.melrorel.winyourdreamcar.R

import androidx.compose.foundation.gestures.Orientation as x1_2

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.b8_2
import app.ui4.e9_2
import app.ui4.i8_2
import app.ui4.i9_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.w6_2

import java.util.Locale

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

import app.home.c2_2
import app.home.d2_2
import app.home.f2_2
import app.home.k3_2

/**
 * Shared three-argument callback; [kind] selects which composable body or handler runs
 * with the [captured] value.
 */
class ComposeLambda3(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : mq.n_2 {

    /**
     * Builds an instance with kind 6 around mutex, so invoke takes the branch that clears a field
     * through gr.c_2.h and then calls f(null). mutex may be null here, but that branch casts it to
     * a non-null type, so the cast fails on null.
     */
    constructor(mutex: gr.c_2?, owner: gr.b_2?) : this(mutex, 6)

    /**
     * The meaning of p1, p2 and p3 depends on kind, and a value of the wrong type throws
     * ClassCastException at the cast. Kind 0 returns a modifier, kind 8 returns a layout result
     * and kind 14 returns a Boolean. Every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val capture = captured
        // Any kind outside 0..16, negative values included, falls to the else branch, which draws
        // the SEND EVENTS label.
        when (kind) {
            0 -> {
                val manager = capture as m1_2
                val modifier = p1 as b2.t_2
                val composer = p2 as k1.m
                val context = composer as k1.k0_2
                // c0 opens a group with a fixed key, and context.q(false) closes it just before
                // the return. An early return added between them would leave the group unbalanced.
                context.c0(1980580247)
                val density = context.k(g2_2.h) as y3.d_2
                // Q returns the stored slot. Only when that slot still equals the marker k1.l_2.b
                // is a new value built from y3.s(0L) and stored with n0, so later calls reuse the
                // same size object.
                var sizeState = context.Q()
                val empty = k1.l_2.b
                if (sizeState == empty) {
                    sizeState = k1.g_2.y(y3.s(0L))
                    context.n0(sizeState)
                }
                val size = sizeState as k1.c1_2
                // onStart is rebuilt when i reports a change in manager or when the slot is still
                // empty. Otherwise the stored callback is reused, together with the manager and
                // size it captured.
                val managerChanged = context.i(manager)
                var onStart = context.Q()
                if (managerChanged || onStart == empty) {
                    onStart = a2.h_2(5, manager, size)
                    context.n0(onStart)
                }
                val startCallback = onStart as Function0<*>
                // onMeasured follows the same rule, but it is keyed on density through g instead
                // of i.
                val densityChanged = context.g(density)
                var onMeasured = context.Q()
                if (densityChanged || onMeasured == empty) {
                    onMeasured = q1_2(density, size, 1)
                    context.n0(onMeasured)
                }
                val measuredCallback = onMeasured as Function1<*, *>
                // Both callbacks go into ae.c_2 with tag 2. Kind 0 returns the result of applying
                // them to the incoming modifier through b2.a_2.a, not Unit.
                val result = b2.a_2.a(modifier, ae.c_2(2, startCallback, measuredCallback))
                context.q(false)
                return result
            }
            1 -> {
                val viewModel = capture as f2_2
                val composer = p2 as k1.m
                val context = composer as k1.k0_2
                // The click callback is rebuilt only when viewModel changes or nothing is stored
                // yet. It is bound with be.d_2 and tag 1, then handed to ze.l0_2.j with a null
                // second argument.
                val changed = context.i(viewModel)
                var onClick = context.Q()
                if (changed || onClick == k1.l_2.b) {
                    onClick = be.d_2(viewModel, 1)
                    context.n0(onClick)
                }
                ze.l0_2.j(onClick as Function0<Unit>, null, composer, 0)
                return Unit
            }
            2 -> {
                val state = capture as k3_2
                val competition = p1 as Competition
                val composer = p2 as k1.m
                val changed = p3 as Int
                // The flag word is shifted into the next field and combined with 6. For changed =
                // 5: 5 shl 3 = 40, 40 and 0x70 = 32, and 32 or 6 = 38. The competition and four
                // fields of state go along with a modifier built from full width and 8.
                zd.g_2.d(
                    h0.d_2.w(l2_2.c(b2.t_2.Companion, 1.0f), 8f), competition, state.l, state.a,
                    state.q, state.d, null, composer, ((changed shl 3) and 0x70) or 6, 64
                )
                return Unit
            }
            3 -> {
                val tracker = capture as i0_2
                val current = p2 as v2.x_2
                // p3 is only type-checked here, so a non-null value of another type throws before
                // anything is forwarded.
                p3 as h2.d_2?
                val position = current.c
                val target = tracker.b
                // Hands the c field of the current value to the a method of tracker.b, together
                // with d0_2.b.
                target.a(position, d0_2.b)
                return Unit
            }
            4 -> {
                val viewModel = capture as d2_2
                val prize = p1 as Prize
                val quantity = p2 as Int
                val selected = p3 as Boolean
                // The result of b() is only cast, so a value that is neither null nor a c2_2
                // throws before any update is posted. After that, a new c2_2 flagged true,
                // carrying the prize, quantity and selected flag, is handed to an.d_2.h together
                // with viewModel.
                viewModel.b() as c2_2?
                an.d_2.h(viewModel, c2_2(true, prize, quantity, selected), null, null, false, 14)
                return Unit
            }
            5 -> {
                val entries = (capture as fe.j_2).a
                val composer = p2 as k1.m
                val changed = p3 as Int
                // Worked values: changed = 16 gives 16 and 0x11 = 16, so shouldCompose is false.
                // changed = 17 gives 17, which differs from 16, so shouldCompose is true. In both
                // cases bit 0 goes to T separately.
                val shouldCompose = (changed and 0x11) != 16
                val context = composer as k1.k0_2
                // When T returns false, the body is skipped and W is called instead. Every drawing
                // branch below follows this same split.
                if (context.T(changed and 1, shouldCompose)) {
                    var status: ee.c_2? = null
                    // An empty list leaves status null. Otherwise status is ee.c_2.h when the b of
                    // the last entry is an fe.b_2, and ee.c_2.e in every other case.
                    if (!entries.isEmpty()) {
                        val isLastB = (entries.last() as fe.a_2).b is fe.b_2
                        status = if (isLastB) ee.c_2.h else if (isLastB) ee.c_2.f else ee.c_2.e
                    }
                    // e is called with true and 48 whether or not status is null.
                    ee.j0_2.e(status, true, composer, 48)
                } else {
                    context.W()
                }
                return Unit
            }
            6 -> {
                val mutex = capture as gr.c_2
                // The field is set to null through gr.c_2.h before f(null) runs, so anything f
                // reads from that field already sees null. Reversing the two steps would change
                // what f observes.
                gr.c_2.h.set(mutex, null)
                mutex.f(null)
                return Unit
            }
            // Only calls b on the captured gr.h_2. All three arguments are ignored.
            7 -> {
                (capture as gr.h_2).b()
                return Unit
            }
            8 -> {
                val container = capture as i9_2
                val scope = p1 as z2.u0_2
                // Measures p2 with the a field of the y3.b_2 passed as p3. The placeable's a and b
                // are then used as width and height.
                val placeable = (p2 as z2.r0_2).B((p3 as y3.b_2).a)
                // When y3.h_2.c returns true, the offset is half of a if container.G is Vertical
                // and half of b otherwise, using integer division, so a = 41 gives 20.
                val offset = if (y3.h_2.c(Float.NaN, Float.NaN)) {
                    if (container.G == x1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    scope.w0(Float.NaN)
                }
                val width = placeable.a
                val height = placeable.b
                val line = e9_2.f
                // The result holds one alignment entry, mapping e9_2.f to the offset, plus a
                // placement callback built by a1.m with tag 10.
                return scope.u(width, height, mapOf(Pair(line, offset)), a1.m(placeable, 10))
            }
            9 -> {
                val content = capture as fg.n_2
                val scope = p1 as h0.v_2
                val composer = p2 as k1.m
                var changed = p3 as Int
                // When neither bit of the mask 6 is set, the flags are completed from g(scope): 4
                // if it reports a change, 2 if not. For changed = 0 with a change, changed becomes
                // 4, and 4 and 0x13 = 0, which is not 18, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as k1.k0_2).g(scope)) 2 else 4)
                }
                val shouldCompose = (changed and 0x13) != 18
                val context = composer as k1.k0_2
                if (context.T(changed and 1, shouldCompose)) {
                    val companion = b2.t_2.Companion
                    val fillMaxSize = l2_2.c
                    companion.e(fillMaxSize)
                    // Draws content through b_2.L inside scope.b, using a modifier built from
                    // l2_2.c and b2.b_2.f.
                    android.support.v4.media.session.b_2.L(h0.u_2.a.a(fillMaxSize, b2.b_2.f), scope.b, content, composer, 512)
                } else {
                    context.W()
                }
                return Unit
            }
            10 -> {
                val benefits = capture as gg.c_2
                val composer = p2 as k1.m
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val context = composer as k1.k0_2
                if (context.T(skipFlag, shouldCompose)) {
                    val companion = b2.t_2.Companion
                    val fullWidth = l2_2.e(companion, 1.0f)
                    val mediumGap = 12f
                    val sheetModifier = h0.d_2.A(h0.d_2.y(fullWidth, mediumGap, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val columnPolicy = h0.w_2.a(h0.k_2.c, b2.b_2.o, composer, 48)
                    val columnKey = java.lang.Long.hashCode(context.T)
                    val columnLocals = context.m()
                    val columnModifier = b2.a_2.c(sheetModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // g0 starts a node. The branch on context.S calls l with nodeFactory in one
                    // case and q0 in the other. The G and C calls that follow store the policy,
                    // locals, key and modifier through the b3.g_2 setters, and the row and list
                    // below repeat this sequence.
                    context.g0()
                    if (context.S) {
                        context.l(nodeFactory)
                    } else {
                        context.q0()
                    }
                    val setPolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setPolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(columnLocals, composer, setLocals)
                    val setKey = b3.g_2.g
                    k1.g_2.G(columnKey, composer, setKey)
                    val setKeyHash = b3.g_2.h
                    k1.g_2.C(composer, setKeyHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)
                    // Opens the group for the title, which context.q(false) closes once the styled
                    // string is built.
                    context.c0(973880530)
                    val builder = m3.e_2()
                    val primaryStyle = builder.h(
                        m3.n0_2(
                            ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1), 0L, null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65534
                        )
                    )
                    // Each value from h is handed to d in a finally block, so the pair stays
                    // matched even if appending the text throws. The first part uses the primary
                    // text color and the second a fixed color value.
                    try {
                        builder.a("Your Monthly ")
                    } finally {
                        builder.d(primaryStyle)
                    }
                    val accentStyle = builder.h(
                        m3.n0_2(
                            i2.q0_2.e(4294935040L), 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534
                        )
                    )
                    try {
                        builder.a("Benefits")
                    } finally {
                        builder.d(accentStyle)
                    }
                    // i produces the finished title from both styled parts, reading Your Monthly
                    // Benefits.
                    val title = builder.i()
                    context.q(false)
                    val titleSize = nb.f_2.Q(24)
                    val titleLineHeight = nb.f_2.Q(30)
                    // The title is drawn at size 24 with line height 30 in the bold Jost font.
                    qb_2.c(
                        title, null, 0L, titleSize, null, null, ga.f_2.s(R.font.jost_bold), 0L,
                        u2_2.s(x3.y_2.Companion, 3), titleLineHeight, 0, false, 0, 0, null, null, null, composer, 24576, 48,
                        521070
                    )
                    val smallGap = 8f
                    // An 8 unit spacer sits above the subtitle, and a 12 unit spacer follows it
                    // before the counts row.
                    h0.d_2.f(l2_2.g(companion, smallGap), composer)
                    val subtitleSize = nb.f_2.Q(16)
                    val subtitleLineHeight = nb.f_2.Q(22)
                    val jost = ga.f_2.s(R.font.jost)
                    qb_2.b(
                        "Everything included in your Essential Plan", null,
                        ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1), subtitleSize, null, null, jost, 0L, null,
                        x3.y_2(3), subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24582, 48, 258922
                    )
                    h0.d_2.f(l2_2.g(companion, mediumGap), composer)
                    val rowPolicy = e2_2.a(h0.k_2.h(smallGap), b2.b_2.l, composer, 54)
                    val rowKey = java.lang.Long.hashCode(context.T)
                    val rowLocals = context.m()
                    val rowModifier = b2.a_2.c(companion, composer)
                    context.g0()
                    if (context.S) {
                        context.l(nodeFactory)
                    } else {
                        context.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, setPolicy)
                    k1.g_2.G(rowLocals, composer, setLocals)
                    m6.a_2.r(rowKey, composer, setKey, composer, setKeyHash)
                    k1.g_2.G(rowModifier, composer, setModifier)
                    // The label is built from benefits.a and the suffix " entries", and the
                    // competitions label below is built the same way from benefits.b.
                    val entriesText = m6.a_2.h(benefits.a, " entries")
                    val entriesSize = nb.f_2.Q(14)
                    val entriesLineHeight = nb.f_2.Q(20)
                    val entriesFont = ga.f_2.s(R.font.jost_medium)
                    qb_2.b(
                        entriesText, null, ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1), entriesSize, null, null,
                        entriesFont, 0L, null, null, entriesLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946
                    )
                    // A 5 unit box, filled with the tertiary text color and shaped by
                    // p0.e_2.a(50), separates the two counts.
                    h0.d_2.f(
                        b0.r_2.f(
                            l2_2.o(companion, 5f), ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1),
                            p0.e_2.a(50)
                        ), composer
                    )
                    val competitionsText = m6.a_2.h(benefits.b, " competitions")
                    val competitionsSize = nb.f_2.Q(14)
                    val competitionsLineHeight = nb.f_2.Q(20)
                    val competitionsFont = ga.f_2.s(R.font.jost_medium)
                    qb_2.b(
                        competitionsText, null, ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1), competitionsSize,
                        null, null, competitionsFont, 0L, null, null, competitionsLineHeight, 0, false, 0, 0, null, null,
                        composer, 24576, 48, 259946
                    )
                    // q(true) pairs with the g0 of the row, so the spacer and the list that follow
                    // sit outside the row.
                    context.q(true)
                    h0.d_2.f(l2_2.g(companion, 16f), composer)
                    val listPolicy = h0.w_2.a(h0.k_2.h(mediumGap), b2.b_2.n, composer, 6)
                    val listKey = java.lang.Long.hashCode(context.T)
                    val listLocals = context.m()
                    val listModifier = b2.a_2.c(companion, composer)
                    context.g0()
                    if (context.S) {
                        context.l(nodeFactory)
                    } else {
                        context.q0()
                    }
                    k1.g_2.G(listPolicy, composer, setPolicy)
                    k1.g_2.G(listLocals, composer, setLocals)
                    m6.a_2.r(listKey, composer, setKey, composer, setKeyHash)
                    k1.g_2.G(listModifier, composer, setModifier)
                    // Each entry of benefits.c is cast to gg.b_2 and drawn in order by n2.b_2.a.
                    // An empty list draws no rows, but the list node is still emitted.
                    context.c0(-1183451389)
                    val iterator = benefits.c.iterator()
                    while (iterator.hasNext()) {
                        n2.b_2.a(iterator.next() as gg.b_2, composer, 8)
                    }
                    u2_2.z(context, false, true, true)
                } else {
                    context.W()
                }
                return Unit
            }
            11 -> {
                val sheetState = capture as b8_2
                val state = p1 as w6_2
                val composer = p2 as k1.m
                var changed = p3 as Int
                // When both bits of the mask 6 are clear, bit 8 chooses how state is compared: g
                // when bit 8 is clear, i when it is set. A change adds 4, and no change adds 2.
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) {
                        (composer as k1.k0_2).g(state)
                    } else {
                        (composer as k1.k0_2).i(state)
                    }
                    changed = changed or (if (!stateChanged) 2 else 4)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val context = composer as k1.k0_2
                if (context.T(skipFlag, shouldCompose)) {
                    // Passes state and sheetState to i8_2.a.b. Only the 0xe bits of changed are
                    // forwarded, merged into 0x6000008, so changed = 4 yields 0x600000C.
                    i8_2.a.b(state, null, false, sheetState, null, null, 0.0f, 0.0f, composer, 0x6000008 or (changed and 0xe), 246)
                } else {
                    context.W()
                }
                return Unit
            }
            12 -> {
                val onCancel = capture as b0.v_2
                // The throwable may be null and is forwarded unchanged.
                val throwable = p1 as Throwable?
                onCancel.invoke(throwable)
                return Unit
            }
            13 -> {
                val prize = capture as SubscriberCompPrize
                val composer = p2 as k1.m
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val context = composer as k1.k0_2
                if (context.T(skipFlag, shouldCompose)) {
                    val companion = b2.t_2.Companion
                    val arrangement = h0.k_2.c
                    val columnPolicy = h0.w_2.a(arrangement, b2.b_2.n, composer, 0)
                    val columnKey = java.lang.Long.hashCode(context.T)
                    val columnLocals = context.m()
                    val columnModifier = b2.a_2.c(companion, composer)
                    val nodeFactory = b3.g_2.b
                    context.g0()
                    if (context.S) {
                        context.l(nodeFactory)
                    } else {
                        context.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                    k1.g_2.G(columnLocals, composer, b3.g_2.e)
                    k1.g_2.G(columnKey, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(columnModifier, composer, b3.g_2.d)
                    // Uppercasing with Locale.ROOT keeps the badge text independent of the device
                    // language.
                    val badgeText = a.a_2.Y(composer, R.string.to_be_won).uppercase(Locale.ROOT)
                    val primary = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val small = 4f
                    val zero = 0f
                    val badgeModifier = h0.d_2.x(b0.r_2.f(companion, primary, p0.e_2.c(small, zero, small, zero)), 10f, 2f)
                    val white = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                    val badgeSize = nb.f_2.Q(10)
                    val badgeLineHeight = nb.f_2.Q(12)
                    qb_2.b(
                        badgeText, badgeModifier, white, badgeSize, null, null, ga.f_2.s(R.font.jost_semibold), 0L, null, null,
                        badgeLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259944
                    )
                    // Each nullable field opens a group with one key when it is null and the next
                    // key up when it is present. A null imageUrl draws nothing and only opens and
                    // closes its group.
                    val imageUrl = prize.imageUrl
                    if (imageUrl == null) {
                        context.c0(-1815088008)
                        context.q(false)
                    } else {
                        context.c0(-1815088007)
                        // The image fills the width and also receives 1.64f through h0.d_2.g.
                        y9.s.a(
                            imageUrl, h0.d_2.g(h0.d_2.y(l2_2.e(companion, 1.0f), 8f, 0.0f, 2), 1.64f), null, null, null,
                            null, null, null, 0.0f, false, null, composer, 48, 0, 8188
                        )
                        context.q(false)
                    }
                    val title = prize.title
                    if (title == null) {
                        context.c0(-1814817936)
                        context.q(false)
                    } else {
                        context.c0(-1814817935)
                        val gap = 8f
                        val titleModifier = h0.d_2.y(l2_2.e(h0.d_2.A(companion, 0.0f, gap, 0.0f, 0.0f, 13), 1.0f), gap, 0.0f, 2)
                        val titleColor = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        val titleSize = nb.f_2.Q(16)
                        val titleLineHeight = nb.f_2.Q(22)
                        val titleFont = ga.f_2.s(R.font.jost_bold)
                        // Title text uses size 16 with line height 22 in bold Jost and the
                        // tertiary text color.
                        qb_2.b(
                            title, titleModifier, titleColor, titleSize, null, null, titleFont, 0L, null,
                            u2_2.s(x3.y_2.Companion, 3), titleLineHeight, 2, false, 1, 0, null, null, composer, 24624, 25008,
                            238440
                        )
                        context.q(false)
                    }
                    // Unlike the image and title, neither description branch closes its group
                    // inside the if/else. The q(false) after it closes the group in both cases.
                    val description = prize.description
                    if (description == null) {
                        context.c0(-1814196851)
                    } else {
                        context.c0(-1814196850)
                        val gap = 8f
                        val descriptionModifier = l2_2.e(h0.d_2.z(companion, gap, small, gap, 12f), 1.0f)
                        val descriptionColor = i2.q0_2.e(4288848546L)
                        val descriptionSize = nb.f_2.Q(12)
                        val descriptionLineHeight = nb.f_2.Q(16)
                        val descriptionFont = ga.f_2.s(R.font.jost)
                        qb_2.b(
                            description, descriptionModifier, descriptionColor, descriptionSize, null, null, descriptionFont,
                            0L, null, u2_2.s(x3.y_2.Companion, 3), descriptionLineHeight, 2, false, 1, 0, null, null,
                            composer, 24960, 25008, 238440
                        )
                    }
                    context.q(false)
                    // q(true) matches the g0 of the column opened at the start of this branch.
                    context.q(true)
                } else {
                    context.W()
                }
                return Unit
            }
            14 -> {
                val textField = capture as z0.g_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginal = p3 as Boolean
                // When isOriginal is false, both ends are passed through textField.R.j first. When
                // it is true, they are used as given.
                if (!isOriginal) {
                    start = textField.R.j(start)
                }
                if (!isOriginal) {
                    end = textField.R.j(end)
                }
                var handled = false
                // Unless P is set, nothing changes and false is returned.
                if (textField.P) {
                    val selection = textField.N.b
                    // The current selection is packed into one Long, with start in the high 32
                    // bits and end in the low 32. For selection = (3L shl 32) or 7, a request of
                    // (3, 7) matches, so nothing happens and false is returned.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0 and the text length. With length 10, the
                        // range (2, 12) fails, so only S is reset and no new value is posted.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= textField.N.a.b.length) {
                            // A mapped range that is not collapsed calls h(true) on S. An original
                            // or collapsed range calls v(false) and sets None instead.
                            if (!isOriginal && start != end) {
                                textField.S.h(true)
                            } else {
                                val manager = textField.S
                                manager.v(false)
                                manager.r(q0.l0_2.None)
                            }
                            // The posted value keeps the text of textField.N.a and carries the
                            // range built by m3.m0_2.b. Only this path returns true.
                            textField.O.v.invoke(r3.g0_2(textField.N.a, m3.m0_2.b(start, end), null))
                            handled = true
                        } else {
                            val manager = textField.S
                            manager.v(false)
                            manager.r(q0.l0_2.None)
                        }
                    }
                }
                return handled
            }
            15 -> {
                val faq = capture as jc.a_2
                val composer = p2 as k1.m
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val context = composer as k1.k0_2
                if (context.T(skipFlag, shouldCompose)) {
                    val companion = b2.t_2.Companion
                    h0.d_2.f(l2_2.g(companion, 24f), composer)
                    val horizontalPadding = 10f
                    val questionModifier = h0.d_2.y(companion, horizontalPadding, 0.0f, 2)
                    val question = faq.a
                    val answer = faq.b
                    // The question is uppercased with Locale.ROOT, so it does not change with the
                    // device language.
                    val heading = question.uppercase(Locale.ROOT)
                    val headingSize = nb.f_2.Q(16)
                    val headingLineHeight = nb.f_2.Q(22)
                    val headingFont = ga.f_2.s(R.font.jost_bold)
                    qb_2.b(
                        heading, questionModifier, ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), headingSize, null, null,
                        headingFont, 0L, null, null, headingLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259944
                    )
                    // A null, empty or whitespace-only answer such as two spaces skips the answer
                    // text and opens group 895131515 instead. The q(false) after the if/else
                    // closes whichever outer group was opened.
                    if (answer != null && !answer.isBlank()) {
                        context.c0(998774400)
                        // The inner group is closed by the q(false) right after the answer text,
                        // before the outer group closes.
                        context.c0(897235330)
                        val answerModifier = h0.d_2.y(companion, horizontalPadding, 0.0f, 2)
                        val answerSize = nb.f_2.Q(14)
                        val answerLineHeight = nb.f_2.Q(20)
                        val answerFont = ga.f_2.s(R.font.jost_medium)
                        qb_2.b(
                            answer, answerModifier, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1), answerSize,
                            null, null, answerFont, 0L, null, null, answerLineHeight, 0, false, 0, 0, null, null, composer,
                            24624, 48, 259944
                        )
                        context.q(false)
                    } else {
                        context.c0(895131515)
                    }
                    context.q(false)
                    // A 16 unit spacer follows each entry, matching the 24 unit spacer placed
                    // above the question.
                    h0.d_2.f(l2_2.g(companion, 16f), composer)
                } else {
                    context.W()
                }
                return Unit
            }
            16 -> {
                val content = capture as kc.a_2
                val composer = p2 as k1.m
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val context = composer as k1.k0_2
                if (context.T(skipFlag, shouldCompose)) {
                    // Draws content through b_2.J with a full-width modifier and a null second
                    // argument. p1 is not read in this branch.
                    android.support.v4.media.session.b_2.J(l2_2.e(b2.t_2.Companion, 1.0f), null, content, composer, 6)
                } else {
                    context.W()
                }
                return Unit
            }
            else -> {
                val theme = capture as fd.a_2
                val composer = p2 as k1.m
                // Uppercasing with Locale.ROOT gives SEND EVENTS whatever the device language.
                val label = "send events".uppercase(Locale.ROOT)
                // The style starts from theme.a.a.i and sets size 10 through nb.f_2.Q.
                val labelStyle = m3.a1_2.a(
                    theme.a.a.i, 0L, nb.f_2.Q(10), null, null, null, 0L, null, 0L, null, null,
                    16777213
                )
                val labelColor = ga.f_2.p(R.color.darkerGray, 0.0f, composer, 0, 1)
                // The darkerGray color is wrapped in i2.c0_2 before it is passed to n1.n_2.g
                // together with the label and style.
                n1.n_2.g(
                    label, null, i2.c0_2(labelColor), labelStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                    composer, 0, 0, 65522
                )
                return Unit
            }
        }
    }
}
