/*
 * Holds the composable bodies for the pass and rewards screens in one two-argument function
 * object: invoke receives the composer as p1 and an Int of change flags as p2, and kind picks the
 * body. Each constructor fixes kind and stores its arguments in the same eight fields, whose
 * meaning shifts per kind. Kind 0 stacks the drawer sections and a formatted use-by date, kind 1
 * lays out the savings card with an optional details row and content below it, kind 2 forwards to
 * RewardsList and kind 3 forwards to PassContent. Kinds 0, 1 and 3 first ask composerImpl.T
 * whether to run, otherwise calling W.
 */
package app.rewards2

import app.ui.ContentLambda
import app.ui3.BottomNavKt
import app.ui3.PassViewState
import app.di.PassRewardsSavingsState
import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState
import com.melrorel.winyourdreamcar.R
import app.di2.StateAction
import ga.ResourceHelpers
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.ui4.o4_2
import app.ui4.qb_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.compose2.c1_2
import app.compose2.f3_2
import m3.a1_2
import app.home.PassData

/**
 * Composable lambda bodies; [kind] selects which one runs.
 */
class PassRewardsLambda : Function2<Any?, Any?, Unit> {
    /**
     * Each constructor sets one of 0 to 3; invoke treats any value above 2 as the pass-content
     * body.
     */
    @JvmField val kind: Int
    @JvmField val data: Any?
    @JvmField val extra: Any?
    @JvmField val enabled: Boolean
    /**
     * enabled and onRetry are used by every kind, going to Header, ContentLambda, RewardsList or
     * PassContent.
     */
    @JvmField val onRetry: Function0<Unit>?
    @JvmField val state: Any?
    @JvmField val handler: Any?
    @JvmField val callback: Any?

    constructor(
        data: b2.t_2?,
        extra: List<*>?,
        enabled: Boolean,
        onRetry: Function0<Unit>?,
        state: Function1<*, *>?,
        handler: Function1<*, *>?,
        callback: Function1<*, *>?,
        @Suppress("UNUSED_PARAMETER") variant: Int,
    ) {
        // Kind 2: data is the modifier, extra the item list, and state, handler and callback three
        // Function1 values handed to RewardsList in that order.
        this.kind = 2
        this.data = data
        this.extra = extra
        this.enabled = enabled
        this.onRetry = onRetry
        this.state = state
        this.handler = handler
        this.callback = callback
    }

    constructor(
        data: b2.t_2?,
        extra: PassData?,
        state: List<*>?,
        enabled: Boolean,
        handler: PassViewState?,
        callback: Function1<*, *>?,
        onRetry: Function0<Unit>?,
    ) {
        // Kind 3: state carries the item list and handler a PassViewState whose enabled flag is
        // read at each invocation.
        this.kind = 3
        this.data = data
        this.extra = extra
        this.state = state
        this.enabled = enabled
        this.handler = handler
        this.callback = callback
        this.onRetry = onRetry
    }

    constructor(
        data: DrawerTopSectionState?,
        extra: DrawerIncludedState?,
        state: String?,
        enabled: Boolean,
        onRetry: Function0<Unit>?,
        handler: DrawerHowToState?,
        callback: Long?,
    ) {
        // Kind 0: state is the header title, handler the how-to section and callback a Long use-by
        // timestamp in milliseconds, since it goes to Date(Long).
        this.kind = 0
        this.data = data
        this.extra = extra
        this.state = state
        this.enabled = enabled
        this.onRetry = onRetry
        this.handler = handler
        this.callback = callback
    }

    constructor(
        enabled: Boolean,
        data: PassRewardsSavingsState?,
        extra: c1_2?,
        state: f3_2?,
        handler: LoginUiState?,
        onRetry: Function0<Unit>?,
        callback: Function0<Unit>?,
    ) {
        // Kind 1: extra is the details-visibility state, state the chevron value source, handler
        // the login state and callback the details action passed on to ContentLambda.
        this.kind = 1
        this.enabled = enabled
        this.data = data
        this.extra = extra
        this.state = state
        this.handler = handler
        this.onRetry = onRetry
        this.callback = callback
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // Sentinel compared by identity with values read back through Q(); a match means nothing
        // is stored yet, so a fresh value is built and handed to n0.
        val empty = k1.l_2.b
        when (kind) {
            0 -> {
                val topSection = data as DrawerTopSectionState?
                val included = extra as DrawerIncludedState?
                val title = state as String?
                val howTo = handler as DrawerHowToState?
                val useBy = callback as Long?
                val composer = p1 as k1.m
                // changed is the Int in p2; the T call gets its lowest bit and whether its two low
                // bits differ from 2, e.g. 3 gives (1, true), 2 gives (0, false), 6 gives (0,
                // false).
                val changed = p2 as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The top section is drawn unconditionally and first; the other parts follow
                    // in a fixed order: included, header, how-to, use-by.
                    RewardsDialogs.DrawerTopSection(topSection, null, composer, 0)
                    // Each optional section is bracketed by c0 and q(false); the present branch
                    // uses its own key while every absent branch uses the same -21081161, so both
                    // paths call c0 exactly once.
                    if (included != null) {
                        composerImpl.c0(553770959)
                        SignalResponse.DrawerIncluded(included, null, composer, 8)
                    } else {
                        composerImpl.c0(-21081161)
                    }
                    composerImpl.q(false)
                    // The header always appears, between the included and how-to sections,
                    // receiving enabled and onRetry from the constructor.
                    RewardComposables.Header(title, enabled, onRetry, composer, 0)
                    if (howTo != null) {
                        composerImpl.c0(553778089)
                        RewardsDialogs.DrawerHowTo(howTo, null, composer, 8)
                    } else {
                        composerImpl.c0(-21081161)
                    }
                    composerImpl.q(false)
                    if (useBy != null) {
                        composerImpl.c0(-12677340)
                        // The formatted date is remembered and recomputed only when the timestamp changes.
                        val useByChanged = composerImpl.f(useBy as Any?)
                        var formatted = composerImpl.Q()
                        if (useByChanged || formatted === empty) {
                            // The pattern gives the day without padding, the full month name and a
                            // four-digit year, with UK month names and the default time zone.
                            formatted = SimpleDateFormat("d MMMM yyyy", Locale.UK).format(Date(useBy))
                            composerImpl.n0(formatted)
                        }
                        // The formatted date fills the pass_rewards_use_by string resource as its
                        // only format argument.
                        val text = a.a_2.X(R.string.pass_rewards_use_by, arrayOf<Any?>(formatted as String), composer)
                        // Shown only when a timestamp was passed to the kind-0 constructor.
                        RewardComposables.UseByText(text, composer, 0)
                    } else {
                        composerImpl.c0(-21081161)
                    }
                    composerImpl.q(false)
                } else {
                    // Reached when T returns false; nothing in this body is emitted on that call.
                    composerImpl.W()
                }
            }

            1 -> {
                // Cast without ?, so kind 1 needs a non-null savings state, details state and
                // chevron source; a null savings string only switches which texts are shown.
                val savingsState = data as PassRewardsSavingsState
                val savings = savingsState.savings
                val detailsVisible = extra as c1_2
                val chevronRotation = state as f3_2
                val loginState = handler as LoginUiState?
                val onDetails = callback as Function0<Unit>?
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Nesting: an outer column holds a row built from rowModifier, which holds the
                    // inner row (coins image and text column) and the optional details row;
                    // y.y_2.d follows that row inside the column.
                    val modifier = b2.t_2.Companion
                    val columnArrangement = h0.k_2.c
                    val startAlignment = b2.b_2.n
                    val columnPolicy = h0.w_2.a(columnArrangement, startAlignment, composer, 0)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = b2.a_2.c(modifier, composer)
                    // One node factory serves every column and row in this body.
                    val nodeFactory = b3.g_2.b
                    // Each layout node is created or reused, then gets its policy, locals, key hash and modifier.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setPolicy = b3.g_2.f
                    // Policy, locals, hash and modifier are set through setter objects read from
                    // b3.g_2; every later node reuses these same setters.
                    k1.g_2.G(columnPolicy, composer, setPolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(columnLocals, composer, setLocals)
                    val setHash = b3.g_2.g
                    k1.g_2.G(columnHash, composer, setHash)
                    val setHashAction = b3.g_2.h
                    // Here the hash and this follow-up setter are applied with two separate calls;
                    // the nested nodes below pass both setters to a single m6.a_2.r call instead.
                    k1.g_2.C(composer, setHashAction)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)

                    // The row modifier is built from modifier with 1.0f via l2_2.e and 12f via
                    // h0.d_2.w; centerAlignment is reused by the inner and details rows.
                    val rowModifier = h0.d_2.w(l2_2.e(modifier, 1.0f), 12f)
                    val rowArrangement = h0.k_2.g
                    val centerAlignment = b2.b_2.l
                    val rowPolicy = e2_2.a(rowArrangement, centerAlignment, composer, 54)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = b2.a_2.c(rowModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, setPolicy)
                    k1.g_2.G(rowLocals, composer, setLocals)
                    m6.a_2.r(rowHash, composer, setHash, composer, setHashAction)
                    k1.g_2.G(rowNodeModifier, composer, setModifier)

                    // The 8f gap is shared by the inner row and the details row.
                    val spacing = 8f
                    val innerRowPolicy = e2_2.a(h0.k_2.h(spacing), centerAlignment, composer, 54)
                    val innerRowHash = composerImpl.T.hashCode()
                    val innerRowLocals = composerImpl.m()
                    val innerRowModifier = b2.a_2.c(modifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(innerRowPolicy, composer, setPolicy)
                    k1.g_2.G(innerRowLocals, composer, setLocals)
                    m6.a_2.r(innerRowHash, composer, setHash, composer, setHashAction)
                    k1.g_2.G(innerRowModifier, composer, setModifier)
                    // The coins drawable is the first child of the inner row; its modifier gets
                    // 56f through l2_2.o, as the chevron's later gets 20f.
                    b0.r_2.c(
                        y9.s.I(R.drawable.pass_rewards_coins, composer, 0), null,
                        l2_2.o(modifier, 56f), null, null, 0.0f, null, composer, 440, 120
                    )
                    // With a savings string the text column shows heading, amount and note;
                    // without it a two-line message about the first subscription cycle replaces
                    // them, and both branches make the same c0, g0, q(true), q(false) sequence of
                    // calls.
                    if (savings != null) {
                        composerImpl.c0(-1676318407)
                        val textColumnPolicy = h0.w_2.a(h0.k_2.h(2f), startAlignment, composer, 6)
                        val textColumnHash = composerImpl.T.hashCode()
                        val textColumnLocals = composerImpl.m()
                        val textColumnModifier = b2.a_2.c(modifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(textColumnPolicy, composer, setPolicy)
                        k1.g_2.G(textColumnLocals, composer, setLocals)
                        m6.a_2.r(textColumnHash, composer, setHash, composer, setHashAction)
                        k1.g_2.G(textColumnModifier, composer, setModifier)
                        val headingSize = nb.f_2.Q(10)
                        val headingFont = ResourceHelpers.fontFamily(R.font.jost_medium)
                        val mediumWeight = q3.c0_2.v
                        val primaryColor = ResourceHelpers.color(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                        val headingLineHeight = nb.f_2.Q(12)
                        qb_2.b(
                            "Your savings as a Prizely Pass Member", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            a1_2(primaryColor, headingSize, mediumWeight, null, headingFont, 0L, null, 0, headingLineHeight, null, null, 16646104),
                            composer, 6, 0, 131070
                        )
                        val amountSize = nb.f_2.Q(24)
                        val amountFont = ResourceHelpers.fontFamily(R.font.jost_bold)
                        val boldWeight = q3.c0_2.G
                        // The amount is painted with PassBrushes.amountBrush rather than a color,
                        // through the shorter a1_2 overload.
                        val amountBrush = PassBrushes.amountBrush
                        val amountLineHeight = nb.f_2.Q(30)
                        // savings is shown as given, with no formatting here.
                        qb_2.b(
                            savings, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            a1_2(amountBrush, amountSize, boldWeight, amountFont, amountLineHeight, 33292210),
                            composer, 0, 0, 131070
                        )
                        val noteSize = nb.f_2.Q(10)
                        val noteFont = ResourceHelpers.fontFamily(R.font.jost_medium)
                        val tertiaryColor = ResourceHelpers.color(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        val noteLineHeight = nb.f_2.Q(12)
                        qb_2.b(
                            "Saved vs. paying full ticket price", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            a1_2(tertiaryColor, noteSize, mediumWeight, null, noteFont, 0L, null, 0, noteLineHeight, null, null, 16646104),
                            composer, 6, 0, 131070
                        )
                        // q(true) pairs with the text column's g0 and q(false) with this branch's
                        // c0.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1674456144)
                        val textColumnPolicy = h0.w_2.a(h0.k_2.h(2f), startAlignment, composer, 6)
                        val textColumnHash = composerImpl.T.hashCode()
                        val textColumnLocals = composerImpl.m()
                        val textColumnModifier = b2.a_2.c(modifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(textColumnPolicy, composer, setPolicy)
                        k1.g_2.G(textColumnLocals, composer, setLocals)
                        m6.a_2.r(textColumnHash, composer, setHash, composer, setHashAction)
                        k1.g_2.G(textColumnModifier, composer, setModifier)
                        val headingSize = nb.f_2.Q(10)
                        val headingFont = ResourceHelpers.fontFamily(R.font.jost_medium)
                        val mediumWeight = q3.c0_2.v
                        val primaryColor = ResourceHelpers.color(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                        val headingLineHeight = nb.f_2.Q(12)
                        qb_2.b(
                            "You just started your Prizely Pass membership!", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            a1_2(primaryColor, headingSize, mediumWeight, null, headingFont, 0L, null, 0, headingLineHeight, null, null, 16646104),
                            composer, 6, 0, 131070
                        )
                        val noteSize = nb.f_2.Q(10)
                        val noteFont = ResourceHelpers.fontFamily(R.font.jost_medium)
                        val tertiaryColor = ResourceHelpers.color(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        val noteLineHeight = nb.f_2.Q(12)
                        qb_2.b(
                            "Your savings will appear here at the end of your first subscription cycle.", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            a1_2(tertiaryColor, noteSize, mediumWeight, null, noteFont, 0L, null, 0, noteLineHeight, null, null, 16646104),
                            composer, 6, 0, 131070
                        )
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // Pairs with the inner row's g0, so what follows belongs to the outer row
                    // rather than the inner row.
                    composerImpl.q(true)
                    val showDetails = enabled
                    // The details row appears only when enabled is true and savings exist;
                    // otherwise an empty c0 branch keeps the q(false) below balanced.
                    if (showDetails && savings != null) {
                        composerImpl.c0(-2103397052)
                        val detailsArrangement = h0.k_2.h(spacing)
                        // The click handler is remembered once per composition.
                        var onClick = composerImpl.Q()
                        if (onClick === empty) {
                            // Built from detailsVisible and 2, then passed to b0.r_2.m together
                            // with showDetails for the details row's modifier.
                            onClick = StateAction(detailsVisible, 2)
                            composerImpl.n0(onClick)
                        }
                        val detailsModifier = b0.r_2.m(modifier, showDetails, null, null, onClick as Function0<Unit>, 14)
                        val detailsPolicy = e2_2.a(detailsArrangement, centerAlignment, composer, 54)
                        val detailsHash = composerImpl.T.hashCode()
                        val detailsLocals = composerImpl.m()
                        val detailsNodeModifier = b2.a_2.c(detailsModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(detailsPolicy, composer, setPolicy)
                        k1.g_2.G(detailsLocals, composer, setLocals)
                        m6.a_2.r(detailsHash, composer, setHash, composer, setHashAction)
                        k1.g_2.G(detailsNodeModifier, composer, setModifier)
                        val detailsSize = nb.f_2.Q(12)
                        val detailsFont = ResourceHelpers.fontFamily(R.font.jost)
                        val normalWeight = q3.c0_2.u
                        val detailsColor = ResourceHelpers.color(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        val detailsLineHeight = nb.f_2.Q(16)
                        qb_2.b(
                            "Details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            a1_2(detailsColor, detailsSize, normalWeight, null, detailsFont, 0L, x3.a0_2.c, 0, detailsLineHeight, null, null, 16642008),
                            composer, 6, 0, 131070
                        )
                        val chevron = y9.s.I(R.drawable.icon_chevron_right, composer, 0)
                        val chevronTint = ResourceHelpers.color(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                        // The chevron modifier combines 20f from l2_2.o with chevronRotation's
                        // current value, read as a Number and converted to Float.
                        o4_2.a(
                            chevron, null, f2.k_2.i(l2_2.o(modifier, 20f), (chevronRotation.value as Number).toFloat()),
                            chevronTint, composer, 56, 0
                        )
                        composerImpl.q(true)
                    } else {
                        composerImpl.c0(-2112461452)
                    }
                    // q(false) ends the details c0 group from either branch, then q(true) pairs
                    // with the outer row's g0.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // y.y_2.d receives detailsVisible's current Boolean first and, as its content,
                    // a ContentLambda built from the savings state, login state, onRetry and
                    // onDetails.
                    y.y_2.d(
                        detailsVisible.value as Boolean, null, y.m0_2.c(null, 15), y.m0_2.h(null, 15), null,
                        u1.d_2.f(1711558522, ContentLambda(savingsState, loginState, onRetry, onDetails, 1), composer),
                        composer, 1600518, 18
                    )
                    // Pairs with the outer column's g0 from the start of this body.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            2 -> {
                // No T check runs here and p2 is not read; the call passes k1.g_2.J(1) instead of
                // the incoming flags.
                val modifier = data as b2.t_2?
                val items = extra as List<*>?
                val stateAction = state as Function1<*, *>?
                val handlerAction = handler as Function1<*, *>?
                val callbackAction = callback as Function1<*, *>?
                val composer = p1 as k1.m
                RewardsDialogs.RewardsList(
                    modifier, items, enabled, onRetry, stateAction, handlerAction, callbackAction,
                    composer, k1.g_2.J(1)
                )
            }

            else -> {
                val modifier = data as b2.t_2?
                val passData = extra as PassData?
                val items = state as List<*>?
                val viewState = handler as PassViewState
                val onAction = callback as Function1<*, *>?
                val composer = p1 as k1.m
                val changed = p2 as Int
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Read at every invocation, so PassContent gets the view's current enabled
                    // flag alongside the constructor's fixed enabled; handler must be a non-null
                    // PassViewState.
                    val viewEnabled = viewState.enabled.value as Boolean
                    BottomNavKt.PassContent(modifier, passData, items, enabled, viewEnabled, onAction, onRetry, composer, 0)
                } else {
                    composerImpl.W()
                }
            }
        }
    }
}
