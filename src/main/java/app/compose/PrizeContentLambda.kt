/*
 * Draws one of five prize-related Compose layouts from a single class whose invoke switches on an
 * integer kind fixed by the chosen constructor. Each public constructor packs its arguments into
 * the same generic slots (first, prize, third, onClick, flag), and invoke casts them back by kind,
 * so a constructor and its branch must agree on slot order. Kinds 0 and 3 hand their content to
 * other composables, while kinds 1, 2 and 4 build their layouts inline through a repeated composer
 * sequence that computes a policy, local map, hash and modifier and then applies them in a fixed
 * order. Event lambdas are kept in composer slots and rebuilt only when their keys change or the
 * slot still holds the empty marker.
 */
package app.compose

import android.content.res.Configuration
import android.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.shouldShowCashAlternative
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.a2_2
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.w0_2
import app.layout.modifier.w_2
import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.y6_2
import i2.q0_2
import app.compose2.k0_2
import m3.a1_2
import m3.n0_2
import q3.c0_2
import app.io2.e0_2
import app.ui6.f0_2
import y.y_2
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable content lambda shared by several prize screens; [kind] selects which content is drawn.
 */
class PrizeContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val prize: Any?,
    @JvmField val onClick: () -> Unit,
    @JvmField val flag: Boolean,
    @JvmField val third: Any?,
) : mq.n_2 {

    /**
     * Kind 0: first holds the modifier, prize the TorsaVikPrize and third the secondary click.
     * invoke reads the fields back in this same layout, so a slot change here must be matched in
     * branch 0.
     */
    constructor(
        modifier: b2.t_2,
        torsaVikPrize: TorsaVikPrize,
        onClick: () -> Unit,
        flag: Boolean,
        onSecondaryClick: () -> Unit,
    ) : this(0, modifier, torsaVikPrize, onClick, flag, onSecondaryClick)

    /**
     * Kind 1: the Competition goes into the prize slot and the modifier into first, the reverse of
     * the argument order here. ticketCount, a String that invoke compares as text, goes into
     * third, and branch 1 reads all three back with matching casts.
     */
    constructor(
        competition: Competition,
        modifier: b2.t_2,
        onClick: () -> Unit,
        flag: Boolean,
        ticketCount: String,
    ) : this(1, modifier, competition, onClick, flag, ticketCount)

    /**
     * Kind 4, drawn by invoke's else branch: the Prize sits in first, the House in the prize slot
     * and onInfoClick in third. The primary constructor is private, so only these five
     * constructors set kind, and else therefore only ever receives 4.
     */
    constructor(
        prize: Prize,
        house: House,
        flag: Boolean,
        onClick: () -> Unit,
        onInfoClick: () -> Unit,
    ) : this(4, prize, house, onClick, flag, onInfoClick)

    /**
     * Kind 3: items go in first, the zf.f_2 data in the prize slot and the one-argument onSelect
     * in third, while the no-argument onClick keeps its own slot. Branch 3 passes data.c onward
     * rather than data itself.
     */
    constructor(
        items: List<*>,
        data: zf.f_2,
        onSelect: (Any?) -> Unit,
        flag: Boolean,
        onClick: () -> Unit,
    ) : this(3, items, data, onClick, flag, onSelect)

    /**
     * Kind 2: the wf.c_2 state takes the prize slot, the modifier goes in first and the wf.m view
     * model in third. Branch 2 reads the competition, prices and flags from the state and builds
     * the add-to-basket action from the view model.
     */
    constructor(
        state: wf.c_2,
        onClick: () -> Unit,
        modifier: b2.t_2,
        flag: Boolean,
        viewModel: wf.m,
    ) : this(2, modifier, state, onClick, flag, viewModel)

    /**
     * Draws the content for the stored kind. scopeArg and composerArg are cast to the types each
     * branch expects, so passing another type fails with ClassCastException. Only kind 3 reads
     * changedArg; the other kinds ignore it. Each branch draws through calls on the composer, so
     * the return value carries no result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // These are shared across branches. centerVertically goes to the row policies of kinds 1
        // and 4, start goes to the column policies of kinds 1, 2 and 4, and empty is the marker
        // that every Q() result is compared against before a new value is built and stored with
        // n0.
        val centerVertically = b2.b_2.l
        val empty = k1.l_2.b
        val start = b2.b_2.n
        when (kind) {
            0 -> {
                val modifier = first as b2.t_2
                val torsaVikPrize = prize as TorsaVikPrize
                val onSecondaryClick = third as () -> Unit
                val scope = scopeArg as fd.a_2
                val composer = composerArg as k1.m
                // The width comes from the current Configuration through LocalConfiguration. For
                // example, a 320dp screen gives 320/375 ≈ 0.853, while 375dp or wider leaves 1.0.
                // scale is only passed to g_2 together with the prize, the scope, flag and both
                // clicks.
                val screenWidthDp =
                    ((composer as k0_2).k(LocalConfiguration) as Configuration).screenWidthDp.toDouble()
                // Scale content down on screens narrower than 375dp
                val scale = if (screenWidthDp < 375.0) screenWidthDp / 375.0 else 1.0
                val zero = 0f
                // The card takes the caller's modifier through h0.d_2.w with zero, gets elevation
                // from y6_2.w(62, zero), uses an 8f shape and takes its colours from the white
                // resource. Its content is the g_2 lambda registered under key 1245941209.
                val paddedModifier = h0.d_2.w(modifier, zero)
                val elevation = y6_2.w(62, zero)
                val shape = p0.e_2.b(8f)
                val colors = y6_2.v(f0_2.z(composer, R.color.white), composer, 0)
                y6_2.b(
                    paddedModifier, shape, colors, elevation, null,
                    u1.d_2.f(1245941209, g_2(torsaVikPrize, scope, scale, onClick, flag, onSecondaryClick), composer),
                    composer, 196608, 16
                )
            }
            1 -> {
                val competition = prize as Competition
                val modifier = first as b2.t_2
                val ticketCount = third as String
                val scope = scopeArg as fd.a_2
                val composer = composerArg as k1.m
                val titleColor: Long
                // typeId 1 takes the title colour from the primary resource. Any other type parses
                // competitionButtonColor, and Color.parseColor throws IllegalArgumentException on
                // a string it cannot read, so those competitions need a value such as #RRGGBB. In
                // the else path the c0/q(false) pair runs before the parse.
                if (competition.typeId == 1) {
                    val composerImpl = composer as k0_2
                    composerImpl.c0(259792266)
                    titleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as k0_2
                    composerImpl.c0(259792765)
                    composerImpl.q(false)
                    titleColor = q0_2.c(Color.parseColor(competition.competitionButtonColor))
                }
                // This is computed once here but read only after the ticket label, where it
                // decides whether the add-ons line is shown.
                val isDreamCar = competition.overrideCompetitionTypeID == CompetitionTypeID.DreamCar
                // This starts the outer full-width row. The sequence that follows (g0, a choice on
                // S, then policy, locals, hash, attach and modifier) recurs twelve times in this
                // file with the setters always in this order. Any edit to one instance should keep
                // that order.
                val rowModifier = l2_2.e(modifier, 1.0f)
                val rowPolicy = e2_2.a(h0.k_2.g, centerVertically, composer, 54)
                val composerImpl = composer as k0_2
                // The hash and locals are read before g0 and applied only after the node step,
                // through setHash and setLocalMap.
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowMaterialized = b2.a_2.c(rowModifier, composer)
                val createNode = b3.g_2.b
                composerImpl.g0()
                // S decides whether createNode is passed to l or q0() is called instead. The
                // setters after this point run on both paths.
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(rowLocals, composer, setLocalMap)
                val setHash = b3.g_2.g
                k1.g_2.G(rowHash, composer, setHash)
                val onAttach = b3.g_2.h
                k1.g_2.C(composer, onAttach)
                val setModifier = b3.g_2.d
                k1.g_2.G(rowMaterialized, composer, setModifier)
                val companion = b2.t_2.Companion
                // The inner row holds a 4f spacer, the 44f thumbnail clipped with a 4f corner
                // shape, a 12f spacer, and then the text column.
                val innerRowModifier = l2_2.y(companion, 3)
                val arrangementStart = h0.k_2.a
                val innerRowPolicy = e2_2.a(arrangementStart, centerVertically, composer, 48)
                val innerRowHash = composerImpl.T.hashCode()
                val innerRowLocals = composerImpl.m()
                val innerRowMaterialized = b2.a_2.c(innerRowModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(innerRowPolicy, composer, setMeasurePolicy)
                k1.g_2.G(innerRowLocals, composer, setLocalMap)
                // m6.a_2.r receives the hash, setHash and onAttach in one call, where the outer
                // row used separate G and C calls.
                m6.a_2.r(innerRowHash, composer, setHash, composer, onAttach)
                k1.g_2.G(innerRowMaterialized, composer, setModifier)
                val spacing = 4f
                h0.d_2.f(l2_2.s(companion, spacing), composer)
                val thumbnailModifier = f2.k_2.c(l2_2.o(companion, 44f), p0.e_2.b(spacing))
                val competitionThumbnailPicture = competition.competitionThumbnailPicture
                na.o_2.c(competitionThumbnailPicture, null, thumbnailModifier, z2.k_2.b, null, composer, 1572912, 4024)
                h0.d_2.f(l2_2.s(companion, 12f), composer)
                val arrangementTop = h0.k_2.c
                val textColumnPolicy = w_2.a(arrangementTop, start, composer, 0)
                val textColumnHash = composerImpl.T.hashCode()
                val textColumnLocals = composerImpl.m()
                val textColumnMaterialized = b2.a_2.c(companion, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(textColumnPolicy, composer, setMeasurePolicy)
                k1.g_2.G(textColumnLocals, composer, setLocalMap)
                m6.a_2.r(textColumnHash, composer, setHash, composer, onAttach)
                k1.g_2.G(textColumnMaterialized, composer, setModifier)
                // A null title becomes "" before it is passed to a_2.h together with " " and
                // additionalCashText.
                val title = competition.title
                val titleText = com.google.android.gms.internal.measurement.a_2.h(
                    title ?: "", " ", competition.additionalCashText
                )
                // The title uses size 14 and line height 20 through nb.f_2.Q, the jost_medium
                // font, and the colour chosen at the top of this branch.
                val titleFontSize = nb.f_2.Q(14)
                val titleLineHeight = nb.f_2.Q(20)
                val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                qb_2.b(
                    titleText, null, titleColor, titleFontSize, null, c0_2.v, titleFont, 0L, null, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 259882
                )
                // The ticket row uses b2.b_2.k rather than centerVertically. It holds a 20f ticket
                // icon tinted text_quaternary, a 4f spacer, and a column containing the label and
                // the optional add-ons line.
                val ticketRowPolicy = e2_2.a(arrangementStart, b2.b_2.k, composer, 54)
                val ticketRowHash = composerImpl.T.hashCode()
                val ticketRowLocals = composerImpl.m()
                val ticketRowMaterialized = b2.a_2.c(companion, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(ticketRowPolicy, composer, setMeasurePolicy)
                k1.g_2.G(ticketRowLocals, composer, setLocalMap)
                m6.a_2.r(ticketRowHash, composer, setHash, composer, onAttach)
                k1.g_2.G(ticketRowMaterialized, composer, setModifier)
                val ticketIconModifier = l2_2.o(companion, 20f)
                o4_2.a(
                    y9.s.I(R.drawable.ic_free_tickets, composer, 0), "ticket image", ticketIconModifier,
                    ga.f_2.p(R.color.text_quaternary, 0.0f, composer, 0, 1), composer, 440, 0
                )
                h0.d_2.f(l2_2.s(companion, spacing), composer)
                val ticketColumnPolicy = w_2.a(arrangementTop, start, composer, 0)
                val ticketColumnHash = composerImpl.T.hashCode()
                val ticketColumnLocals = composerImpl.m()
                val ticketColumnMaterialized = b2.a_2.c(companion, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(ticketColumnPolicy, composer, setMeasurePolicy)
                k1.g_2.G(ticketColumnLocals, composer, setLocalMap)
                m6.a_2.r(ticketColumnHash, composer, setHash, composer, onAttach)
                k1.g_2.G(ticketColumnMaterialized, composer, setModifier)
                // The label is chosen by string comparison. flag true with "1" gives "1 ticket",
                // and flag true with "5" gives ticketCount plus " tickets". flag false with "1"
                // gives "1 draw ticket", and any other case adds " draw tickets". Only the exact
                // text "1" picks a singular form, so "01" takes the plural path.
                val ticketsText = if (flag && ticketCount == "1") {
                    "1 ticket"
                } else if (flag) {
                    u8.a_2.k(ticketCount, " tickets")
                } else if (ticketCount == "1") {
                    "1 draw ticket"
                } else {
                    u8.a_2.k(ticketCount, " draw tickets")
                }
                val ticketFontSize = nb.f_2.Q(12)
                val ticketLineHeight = nb.f_2.Q(16)
                val ticketFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                // The label's colour (white), size 12, line height 16, weight 500 and jost_medium
                // font are all packed into one a1_2 style instead of the separate text arguments.
                val mediumWeight = c0_2(500)
                val white = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                qb_2.b(
                    ticketsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a1_2(white, ticketFontSize, mediumWeight, null, ticketFont, 0L, null, 0, ticketLineHeight, null, null, 16646104),
                    composer, 0, 0, 131070
                )
                // Only DreamCar competitions show the add-ons line. Its style starts from
                // scope.a.a.g at size 10, and its colour is text_quaternary for typeId 1 or
                // i2.c0_2.i otherwise, mirroring the title's typeId test. The shown and hidden
                // paths open with different c0 keys, and one q(false) after the if closes either.
                if (isDreamCar) {
                    composerImpl.c0(416259828)
                    val extraStyle = scope.a.a.g
                    val extraColor: Long
                    if (competition.typeId == 1) {
                        composerImpl.c0(1814552514)
                        extraColor = ga.f_2.p(R.color.text_quaternary, 0.0f, composer, 0, 1)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(1814555558)
                        composerImpl.q(false)
                        extraColor = i2.c0_2.i
                    }
                    qb_2.b(
                        "+ extra tickets for add-ons", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        a1_2.a(extraStyle, extraColor, nb.f_2.Q(10), null, null, null, 0L, null, 0L, null, null, 16777212),
                        composer, 6, 0, 131070
                    )
                } else {
                    composerImpl.c0(340586503)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                h0.d_2.f(l2_2.s(companion, spacing), composer)
                u2_2.z(composerImpl, true, true, true)
                // The enter pill is 60f by 32f with zero content padding. Its style merges the
                // bf_raffle surface and pill-text colours and an 8f shape into scope.a.b.a.
                val enterModifier = l2_2.g(l2_2.s(companion, 60f), 32f)
                val noPadding = 0f
                val contentPadding = a2_2(noPadding, noPadding, noPadding, noPadding)
                val baseStyle = scope.a.b.a
                val pillStyle = fb.b_2.a(
                    baseStyle,
                    fb.c_2.a(baseStyle.a, R.color.bf_raffle_surface_inner, R.color.bf_raffle_enter_pill_text, 12),
                    p0.e_2.b(8f), 10
                )
                // he.p_2(18, onClick) is rebuilt when g(onClick) reports a change or the slot
                // still holds the empty marker. A new onClick from the caller therefore replaces
                // the stored wrapper, and otherwise the value from Q() is used as it is.
                val onClickChanged = composerImpl.g(onClick)
                var enterClick = composerImpl.Q()
                if (onClickChanged || enterClick === empty) {
                    enterClick = he.p_2(18, onClick)
                    composerImpl.n0(enterClick)
                }
                f0_2.k(
                    enterModifier, null, null, null, null, false, false, null, true, pillStyle, 0, false,
                    contentPadding, ie.b_2.c, null, enterClick as () -> Unit, composer, 100663302, 3456, 19710
                )
                composerImpl.q(true)
            }
            2 -> {
                // state.h is the competition and may be null. state.e, state.w and state.b are
                // read once here and feed the effect, the was-price text and the remaining-count
                // blocks.
                val state = prize as wf.c_2
                val competition = state.h
                val modifier = first as b2.t_2
                val viewModel = third as wf.m
                scopeArg as fd.a_2
                val composer = composerArg as k1.m
                val isVisible = state.e
                val wasPrice = state.w
                val remaining = state.b
                val composerImpl = composer as k0_2
                // Kotlin's or on Booleans does not short-circuit, so both i(state) and g(onClick)
                // run on every pass; with ||, g would be skipped whenever i returned true. The
                // effect ag.p_2(state, onClick, null, 22) is rebuilt when either call reports a
                // change or the slot is empty, and then goes to k1.g_2.i together with isVisible.
                val effectKeysChanged = composerImpl.i(state) or composerImpl.g(onClick)
                var effect = composerImpl.Q()
                if (effectKeysChanged || effect === empty) {
                    effect = ag.p_2(state, onClick, null, 22)
                    composerImpl.n0(effect)
                }
                k1.g_2.i(isVisible, composer, effect as (Any?, Any?) -> Any?)
                // The outer box is full width, passed through l2_2.v, and uses a topStart policy;
                // the footer box further down uses the same alignment.
                val boxModifier = l2_2.v(l2_2.e(modifier, 1.0f))
                val topStart = b2.b_2.i
                val boxPolicy = h0.q_2.d(topStart, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.m()
                val boxMaterialized = b2.a_2.c(boxModifier, composer)
                val createNode = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(boxLocals, composer, setLocalMap)
                val setHash = b3.g_2.g
                k1.g_2.G(boxHash, composer, setHash)
                val onAttach = b3.g_2.h
                k1.g_2.C(composer, onAttach)
                val setModifier = b3.g_2.d
                k1.g_2.G(boxMaterialized, composer, setModifier)
                val contentBaseModifier = l2_2.v(l2_2.e(modifier, 1.0f))
                val spacing = 4f
                // flag is read in only two places in this branch. It chooses 24f instead of 0f for
                // the outer h0.d_2.A inset here, and it hides the divider below. The inner call
                // applies spacing and 16f.
                val contentModifier = b0.r_2.t(
                    h0.d_2.A(
                        h0.d_2.A(contentBaseModifier, spacing, 0.0f, spacing, 16f, 2),
                        0.0f, if (flag) 24f else 0f, 0.0f, 0.0f, 13
                    ),
                    b0.r_2.s(composer), true
                )
                val contentPolicy = w_2.a(h0.k_2.d, start, composer, 6)
                val contentHash = composerImpl.T.hashCode()
                val contentLocals = composerImpl.m()
                val contentMaterialized = b2.a_2.c(contentModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(contentPolicy, composer, setMeasurePolicy)
                k1.g_2.G(contentLocals, composer, setLocalMap)
                m6.a_2.r(contentHash, composer, setHash, composer, onAttach)
                k1.g_2.G(contentMaterialized, composer, setModifier)
                // When flag is false, a 1.5f divider is drawn in black at 0.08 alpha through
                // i2.c0_2.c, with 18f passed to h0.d_2.A. When flag is true, only c0 key
                // 2092527412 is emitted, the same key the other empty else paths in this branch
                // use.
                if (!flag) {
                    composerImpl.c0(2102930113)
                    val dividerColor = i2.c0_2.c(
                        ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), 0.08f, 0.0f, 0.0f, 0.0f, 14
                    )
                    y6_2.f(h0.d_2.A(b2.t_2.Companion, 0.0f, 0.0f, 0.0f, 18f, 7), 1.5f, dividerColor, composer, 54, 0)
                } else {
                    composerImpl.c0(2092527412)
                }
                composerImpl.q(false)
                // If the state has no prize, od.j_2.i is skipped. Otherwise it receives
                // isRewardCompetition, which falls back to false when competition is null.
                val statePrize = state.a
                if (statePrize == null) {
                    composerImpl.c0(2103177275)
                } else {
                    composerImpl.c0(2103177276)
                    od.j_2.i(statePrize, competition?.isRewardCompetition ?: false, false, composer, 384)
                }
                composerImpl.q(false)
                val companion = b2.t_2.Companion
                val sectionGap = 24f
                // After a 24f gap, y_2.d receives state.k and content built from state and
                // viewModel under key -419263386, followed by a 12f gap.
                h0.d_2.f(l2_2.g(companion, sectionGap), composer)
                y_2.d(
                    state.k, null, null, null, null,
                    u1.d_2.f(-419263386, ae.c_2(12, state, viewModel), composer), composer, 1572870, 30
                )
                val smallGap = 12f
                h0.d_2.f(n9.a_2.h(l2_2.g(companion, smallGap)), composer)
                // The competition block needs both state.s and a non-null competition, and it
                // brings its own 24f gap. When it is skipped, the 12f gap above is the only
                // spacing before the next block.
                if (state.s) {
                    composerImpl.c0(2007589095)
                    if (competition == null) {
                        composerImpl.c0(2105719802)
                    } else {
                        composerImpl.c0(2105719803)
                        od.j_2.c(competition, composer, 0)
                        h0.d_2.f(l2_2.g(companion, sectionGap), composer)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(2092527412)
                }
                composerImpl.q(false)
                // hasTorsaVik and isRewardCompetition both treat a null competition as false. A
                // state without a competition therefore shows neither the remaining-count block
                // nor the reward block, and falls to the 32 gap.
                if (competition?.hasTorsaVik ?: false) {
                    // Unlike the other paths here, this one ends through u2_2.x, called with
                    // composerImpl and false, instead of a direct q(false).
                    composerImpl.c0(2105890551)
                    od.j_2.f(remaining, composer, 0)
                    u2_2.x(companion, smallGap, composer, composerImpl, false)
                } else {
                    composerImpl.c0(2092527412)
                    composerImpl.q(false)
                }
                // Reward competitions get od.j_2.u for the remaining count with 10f and 24f
                // insets. Any other case, including a null competition, gets the 32f spacer
                // through u2_2.x. An 80f spacer follows in either case.
                if (competition?.isRewardCompetition ?: false) {
                    composerImpl.c0(2106060462)
                    od.j_2.u(h0.d_2.A(companion, 0.0f, 10f, 0.0f, sectionGap, 5), remaining, composer, 6)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(2106289707)
                    u2_2.x(companion, 32f, composer, composerImpl, false)
                }
                h0.d_2.f(l2_2.g(companion, 80f), composer)
                composerImpl.q(true)
                // The coroutine scope is created from EmptyCoroutineContext only while the slot
                // holds the empty marker. There is no key check, so later passes use the value Q()
                // returns.
                var rememberedScope = composerImpl.Q()
                if (rememberedScope === empty) {
                    rememberedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                    composerImpl.n0(rememberedScope)
                }
                val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
                // The add-to-basket action follows the same rule: od.c_2(viewModel, 0) and the
                // scope are combined by pn.a_2 only on the first build, and neither viewModel nor
                // the scope is compared afterwards.
                var rememberedAction = composerImpl.Q()
                if (rememberedAction === empty) {
                    val addAction = od.c_2(viewModel, 0)
                    rememberedAction = pn.a_2(coroutineScope, addAction)
                    composerImpl.n0(rememberedAction)
                }
                val addToBasketAction = rememberedAction as pn.a_2
                // The footer box is full width with a white background (b0.r_2.f with q0_2.b) and
                // has 10f passed to h0.d_2.A. Inside it, a full-width column holds the price and
                // the button.
                val footerModifier = h0.d_2.A(
                    l2_2.e(b0.r_2.f(companion, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), q0_2.b), 1.0f),
                    0.0f, 0.0f, 0.0f, 10f, 7
                )
                val footerPolicy = h0.q_2.d(topStart, false)
                val footerHash = composerImpl.T.hashCode()
                val footerLocals = composerImpl.m()
                val footerMaterialized = b2.a_2.c(footerModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(footerPolicy, composer, setMeasurePolicy)
                k1.g_2.G(footerLocals, composer, setLocalMap)
                m6.a_2.r(footerHash, composer, setHash, composer, onAttach)
                k1.g_2.G(footerMaterialized, composer, setModifier)
                val footerColumnModifier = l2_2.v(l2_2.e(companion, 1.0f))
                val footerColumnPolicy = w_2.a(h0.k_2.c, start, composer, 0)
                val footerColumnHash = composerImpl.T.hashCode()
                val footerColumnLocals = composerImpl.m()
                val footerColumnMaterialized = b2.a_2.c(footerColumnModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(footerColumnPolicy, composer, setMeasurePolicy)
                k1.g_2.G(footerColumnLocals, composer, setLocalMap)
                m6.a_2.r(footerColumnHash, composer, setHash, composer, onAttach)
                k1.g_2.G(footerColumnMaterialized, composer, setModifier)
                val locale = Locale.ENGLISH
                // Both prices go through m6.a_2.n with the "%.2f" pattern and Locale.ENGLISH. A
                // null wasPrice skips the call, and null is passed to od.j_2.h alongside the
                // current price from state.v.
                val priceText = m6.a_2.n(arrayOf<Any?>(state.v), 1, locale, "%.2f", "format(...)")
                val wasPriceText =
                    if (wasPrice != null) m6.a_2.n(arrayOf<Any?>(wasPrice), 1, locale, "%.2f", "format(...)") else null
                od.j_2.h(0, h0.d_2.A(w0_2(start), 0.0f, 0.0f, 0.0f, 8f, 7), priceText, wasPriceText, composer)
                val buttonModifier = h0.d_2.A(l2_2.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, 32f, 7)
                // uppercase(Locale.ROOT) keeps the button text independent of the device's case
                // rules; under a Turkish locale, for example, "i" would otherwise become "İ".
                val buttonText = a.a_2.Y(composer, R.string.add_to_basket).uppercase(Locale.ROOT)
                val buttonFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                // state.g is passed as the button's loading argument. The click wrapper od.d_2 is
                // rebuilt only when i(addToBasketAction) reports a change or the slot still holds
                // the empty marker.
                val isLoading = state.g
                val buttonContent = od.j_2.a_3
                val actionChanged = composerImpl.i(addToBasketAction)
                var addClick = composerImpl.Q()
                if (actionChanged || addClick === empty) {
                    addClick = od.d_2(addToBasketAction, 0)
                    composerImpl.n0(addClick)
                }
                f0_2.k(
                    buttonModifier, null, buttonText, null, buttonContent, false, isLoading, buttonFont, false,
                    null, 0, false, null, null, null, addClick as () -> Unit, composer, 24582, 0, 32554
                )
                u2_2.z(composerImpl, true, true, true)
            }
            3 -> {
                val items = first as List<*>
                val data = prize as zf.f_2
                val onSelect = third as (Any?) -> Unit
                scopeArg as j0.b_2
                val composer = composerArg as k1.m
                val changed = changedArg as Int
                // Worked values: changed 16 gives 16 and 0x11 = 16, so shouldCompose is false,
                // while 17 gives 17 and 0 gives 0, both of which are true. T receives the low bit
                // and this flag; only a true result calls td.f_2.b, and otherwise only W() runs.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    td.f_2.b(items, data.c, onSelect, flag, onClick, composer, 0, 0)
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val prizeItem = first as Prize
                val house = prize as House
                val onInfoClick = third as () -> Unit
                val scope = scopeArg as fd.a_2
                val composer = composerArg as k1.m
                val companion = b2.t_2.Companion
                // The outer column is full width with a white background, passed through l2_2.v,
                // and uses top arrangement with start alignment.
                val columnModifier = l2_2.v(
                    l2_2.e(b0.r_2.f(companion, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), q0_2.b), 1.0f)
                )
                val arrangementTop = h0.k_2.c
                val columnPolicy = w_2.a(arrangementTop, start, composer, 0)
                val composerImpl = composer as k0_2
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnMaterialized = b2.a_2.c(columnModifier, composer)
                val createNode = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(columnLocals, composer, setLocalMap)
                val setHash = b3.g_2.g
                k1.g_2.G(columnHash, composer, setHash)
                val onAttach = b3.g_2.h
                k1.g_2.C(composer, onAttach)
                val setModifier = b3.g_2.d
                k1.g_2.G(columnMaterialized, composer, setModifier)
                // The inline icon pairs a 36 by 36 placeholder with content built from
                // onInfoClick. It is stored under "iconId", and that map goes to n2.b_2.g with the
                // title text.
                val iconWidth = nb.f_2.Q(36)
                val iconHeight = nb.f_2.Q(36)
                val iconPlaceholder = m3.y_2(iconWidth, iconHeight, 7)
                val iconContent = u1.d_2.f(-1430705385, b0.b0_2(5, onInfoClick), composer)
                val inlineIcon = q0.q0_2(iconPlaceholder, iconContent)
                val inlineContent = mapOf(Pair("iconId", inlineIcon))
                val semiBold = c0_2.G
                val primary = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                // The title comes from S_info with a "clickable" style in the primary colour at
                // semi-bold weight. The prize name is trimmed first, so leading or trailing spaces
                // in the data never reach the text.
                val titleText = hb.a_2.b(
                    R.string.S_info,
                    u2_2.o(
                        "clickable",
                        n0_2(primary, 0L, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    ),
                    arrayOf<Any?>(prizeItem.name.trim()), composer
                )
                val titleBaseModifier = l2_2.e(companion, 1.0f)
                val horizontalPadding = 16f
                val titleModifier = h0.d_2.A(titleBaseModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                val titleFontSize = nb.f_2.Q(20)
                val titleLineHeight = nb.f_2.Q(24)
                val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                val titleStyle = a1_2(0L, titleFontSize, null, null, titleFont, 0L, null, 0, titleLineHeight, null, null, 16646109)
                // e0_2(23) has no key and is built only while the slot holds the empty marker.
                var onTextLayout = composerImpl.Q()
                if (onTextLayout === empty) {
                    onTextLayout = e0_2(23)
                    composerImpl.n0(onTextLayout)
                }
                n2.b_2.g(
                    titleText, inlineContent, titleModifier, titleStyle, 0, false, 2, 3, null,
                    onTextLayout as (Any?) -> Unit, composer, 819462528, 304
                )
                // The subtitle comes from house.prizeSubtitle with the same 16f side padding as
                // the title.
                val prizeSubtitle = house.prizeSubtitle
                ze.f_2.j(
                    h0.d_2.A(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                    prizeSubtitle, false, false, composer, 6, 12
                )
                // The cash row appears only when shouldShowCashAlternative(flag) is true. Its
                // wrapper sd.b_2(7, onClick) is rebuilt when g(onClick) reports a change or the
                // slot is empty, the same rule as the enter pill in kind 1.
                if (prizeItem.shouldShowCashAlternative(flag)) {
                    composerImpl.c0(1530073148)
                    val cashBaseModifier = h0.d_2.A(
                        l2_2.e(companion, 1.0f), horizontalPadding, horizontalPadding, horizontalPadding, 0.0f, 8
                    )
                    val onClickChanged = composerImpl.g(onClick)
                    var cashClick = composerImpl.Q()
                    if (onClickChanged || cashClick === empty) {
                        cashClick = sd.b_2(7, onClick)
                        composerImpl.n0(cashClick)
                    }
                    // The row is made clickable through b0.r_2.m and then bordered with a 1f
                    // elevation_divider line in an 8f-corner shape. cornerSize is also passed to
                    // h0.d_2.w and to the text modifier below.
                    val clickableModifier = b0.r_2.m(cashBaseModifier, false, null, null, cashClick as () -> Unit, 15)
                    val borderColor = ga.f_2.p(R.color.elevation_divider, 0.0f, composer, 0, 1)
                    val cornerSize = 8f
                    val cashRowModifier = h0.d_2.w(
                        b0.r_2.h(clickableModifier, 1f, borderColor, p0.e_2.b(cornerSize)), cornerSize
                    )
                    val cashRowPolicy = e2_2.a(h0.k_2.e, centerVertically, composer, 54)
                    val cashRowHash = composerImpl.T.hashCode()
                    val cashRowLocals = composerImpl.m()
                    val cashRowMaterialized = b2.a_2.c(cashRowModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(cashRowPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(cashRowLocals, composer, setLocalMap)
                    m6.a_2.r(cashRowHash, composer, setHash, composer, onAttach)
                    k1.g_2.G(cashRowMaterialized, composer, setModifier)
                    // The row holds an icon, the cash text (which takes the remaining width with
                    // weight 1 and fill true), and a chevron, arranged with h0.k_2.e.
                    o4_2.a(
                        y9.s.I(R.drawable.house_comp_pound, composer, 0), "pound icon", null,
                        ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1), composer, 56, 4
                    )
                    val boldColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    // or_take_upto_cash is formatted with prizeItem.cashAlternative, and its
                    // "bold" style uses the primary colour at semi-bold weight.
                    val cashText = hb.a_2.b(
                        R.string.or_take_upto_cash,
                        u2_2.o(
                            "bold",
                            n0_2(boldColor, 0L, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                        ),
                        arrayOf<Any?>(prizeItem.cashAlternative), composer
                    )
                    val cashTextBaseModifier = l2_2.e(companion, 1.0f)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val cashTextModifier = h0.d_2.y(cashTextBaseModifier.e(m1_2(1.0f, true)), cornerSize, 0.0f, 2)
                    val cashLineHeight = nb.f_2.Q(24)
                    val cashFont = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14))
                    n1.n_2.h(
                        cashText, cashTextModifier, null, null, 0, nb.f_2.Q(16), null, cashFont, 0L, cashLineHeight,
                        0, false, 0, null, null, composer, 196608, 48, 128732
                    )
                    o4_2.a(
                        y9.s.I(R.drawable.icon_chevron_right, composer, 0), "pound icon", null,
                        ga.f_2.p(R.color.text_quaternary, 0.0f, composer, 0, 1), composer, 56, 4
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.c0(1501740109)
                }
                composerImpl.q(false)
                val priceAndColor: Pair<m3.i_2, i2.c0_2>
                // An activePrice above 0.0 shows formattedPrice, coloured primary when
                // salePercentage is set and darkText otherwise. A value of 0.0, a negative value
                // or NaN (every comparison with NaN is false) shows the free_entry string in
                // primary instead. For example, activePrice 0.0 gives the free entry label in
                // primary even when salePercentage is set.
                if (prizeItem.activePrice > 0.0) {
                    composerImpl.c0(1532214690)
                    val formattedPrice = ld.a_2.h(prizeItem.formattedPrice)
                    val colorRes: Int
                    if (prizeItem.salePercentage != null) {
                        composerImpl.c0(-227664036)
                        colorRes = R.color.primary
                    } else {
                        composerImpl.c0(-227663076)
                        colorRes = R.color.darkText
                    }
                    val priceColor = ga.f_2.p(colorRes, 0.0f, composer, 0, 1)
                    composerImpl.q(false)
                    // The colour is wrapped in i2.c0_2 so it can sit in the Pair, and it is
                    // unwrapped with .a at the price row.
                    val boxedColor = i2.c0_2(priceColor)
                    priceAndColor = Pair(formattedPrice, boxedColor)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(1532420127)
                    val freeEntry = m3.i_2(a.a_2.Y(composer, R.string.free_entry))
                    val freeColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val boxedColor = i2.c0_2(freeColor)
                    priceAndColor = Pair(freeEntry, boxedColor)
                    composerImpl.q(false)
                }
                val priceRowModifier = l2_2.e(companion, 1.0f)
                val priceRowPolicy = e2_2.a(h0.k_2.a, centerVertically, composer, 48)
                val priceRowHash = composerImpl.T.hashCode()
                val priceRowLocals = composerImpl.m()
                val priceRowMaterialized = b2.a_2.c(priceRowModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(priceRowPolicy, composer, setMeasurePolicy)
                k1.g_2.G(priceRowLocals, composer, setLocalMap)
                m6.a_2.r(priceRowHash, composer, setHash, composer, onAttach)
                k1.g_2.G(priceRowMaterialized, composer, setModifier)
                // The price text has 16f on all four sides, size 20 with line height 24, and
                // roboto_bold at weight 700, and takes its colour from the pair.
                val priceModifier = h0.d_2.z(
                    companion, horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding
                )
                val priceLabel = priceAndColor.first
                val priceColor = priceAndColor.second.a
                val priceFontSize = nb.f_2.Q(20)
                val priceLineHeight = nb.f_2.Q(24)
                val priceFont = n1.n_2.f(n8.w_2.b(R.font.roboto_bold, null, 14))
                val boldWeight = c0_2(700)
                val priceStyle = a1_2(0L, priceFontSize, boldWeight, null, priceFont, 0L, null, 0, priceLineHeight, null, null, 16646105)
                n1.n_2.h(
                    priceLabel, priceModifier, i2.c0_2(priceColor), priceStyle, 0, 0L, null, null, 0L, 0L, 0,
                    false, 0, null, null, composer, 48, 0, 131056
                )
                // With a sale, the row continues with the base price, a 6f spacer and the sale
                // text; a salePercentage of 20, for example, reads "20% off". basePrice is shown
                // through toString(), not through the formatting applied to formattedPrice.
                val salePercentage = prizeItem.salePercentage
                if (salePercentage == null) {
                    composerImpl.c0(1084222914)
                } else {
                    composerImpl.c0(1084222915)
                    val basePriceText = prizeItem.basePrice.toString()
                    // The base price style takes its font family and size from scope.a.a.j.a, adds
                    // x3.a0_2.d, and is coloured text_quaternary. The sale text uses scope.a.a.j
                    // directly in the primary colour.
                    val smallSpanStyle = scope.a.a.j.a
                    val smallFontFamily = smallSpanStyle.f
                    val smallFontSize = smallSpanStyle.b
                    val lineThrough = x3.a0_2.d
                    val basePriceStyle = a1_2(
                        0L, smallFontSize, null, null, smallFontFamily, 0L, lineThrough, 0, 0L, null, null, 16773085
                    )
                    val basePriceColor = f0_2.z(composer, R.color.text_quaternary)
                    n1.n_2.g(
                        basePriceText, null, i2.c0_2(basePriceColor), basePriceStyle, 0, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, null, composer, 0, 0, 65522
                    )
                    h0.d_2.f(l2_2.s(companion, 6f), composer)
                    val saleText = salePercentage + "% off"
                    val saleStyle = scope.a.a.j
                    val saleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    n1.n_2.g(
                        saleText, null, i2.c0_2(saleColor), saleStyle, 0, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, null, composer, 0, 0, 65522
                    )
                }
                composerImpl.q(false)
                composerImpl.q(true)
                composerImpl.q(true)
            }
        }
        // Every kind reaches this return, so invoke always yields Unit; what it draws happens
        // through the composer calls above.
        return Unit
    }
}
