/*
 * Renders a competition card in two stages through one class whose `kind` field selects the branch
 * taken by `invoke`. Kind 0 finds a view model store owner from the composition's Context,
 * resolves an `AppInitializer` through Koin and draws the clickable card container. For the
 * container's content it builds a kind 1 instance carrying the same competition data, with the
 * resolved view model put in `target` in place of the modifier. Kind 1 lays out the image box with
 * its badge, the title, an optional subtitle, an optional entered-tickets row and one of two
 * action layouts chosen by `isEnrolled`. Click handlers are cached and rebuilt only when their
 * inputs change, or when the value read back is the `empty` sentinel.
 */
package ui.lobby

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStoreOwner as t1_2
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import java.util.Locale
import mq.n_2
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import app.subscription2.CompetitionEventLambda
import app.home.AppInitializer
import app.ui.compose.HomeScreensKt

// Composable content for a competition card. Kind 0 resolves the view model and renders the
// card container; kind 1 renders the card body: hero image, subscriber badge, title, subtitle,
// entered tickets and the DETAILS / ENTER NOW actions.
class CompetitionCardContent : n_2 {
    /**
     * Only 0 or 1 is ever assigned, by the first and second constructor respectively; `invoke`
     * sends 0 to the container branch and any other value to the body branch.
     */
    @JvmField val kind: Int
    /**
     * Holds a `b2.t_2` modifier when `kind` is 0 and an `AppInitializer` when `kind` is 1. The
     * casts in `invoke` depend on this pairing, so pairing a kind with the other kind's value
     * fails with a ClassCastException.
     */
    @JvmField val target: Any
    /**
     * Supplies the thumbnail, title, additional cash text, both subtitle variants and the badge
     * label. It is also one of the two values checked before each CompetitionEventLambda is
     * rebuilt.
     */
    @JvmField val competition: Competition
    /**
     * Read only in the subtitle choice, where it matters only together with `isEnrolled`; it does
     * not hide or show the badge or the exclusive icon.
     */
    @JvmField val isSubscribed: Boolean
    /**
     * Chooses the subtitle together with `isSubscribed` and on its own chooses the action layout:
     * false gives the DETAILS row plus the ENTER NOW button, true gives a single details button.
     */
    @JvmField val isEnrolled: Boolean
    /**
     * Consulted only when the card is not both subscribed and enrolled; it then picks
     * `subtitleTextValidated` over `subtitleText`.
     */
    @JvmField val showValidatedSubtitle: Boolean
    /**
     * When null, no tickets row is drawn. When present, its `nrOfTickets` is drawn only if that
     * value is also non-null.
     */
    @JvmField val youveEnteredData: YouveEnteredData?
    @JvmField val onClick: Function0<Unit>

    /**
     * Entry point for callers: builds the container stage (kind 0) from a modifier. The view model
     * is not passed in here; it is resolved inside `invoke`.
     */
    constructor(
        modifier: b2.t_2,
        competition: Competition,
        isSubscribed: Boolean,
        isEnrolled: Boolean,
        showValidatedSubtitle: Boolean,
        youveEnteredData: YouveEnteredData?,
        onClick: Function0<Unit>,
    ) {
        kind = 0
        // Only the modifier is stored in `target`; the view model slot is filled later by the kind
        // 1 instance built inside `invoke`.
        target = modifier
        this.competition = competition
        this.isSubscribed = isSubscribed
        this.isEnrolled = isEnrolled
        this.showValidatedSubtitle = showValidatedSubtitle
        this.youveEnteredData = youveEnteredData
        this.onClick = onClick
    }

    /**
     * Built by the kind 0 branch of `invoke` as the card's content, each time that branch runs.
     * The argument order differs from the first constructor so that the two overloads stay
     * distinct.
     */
    constructor(
        competition: Competition,
        isSubscribed: Boolean,
        isEnrolled: Boolean,
        showValidatedSubtitle: Boolean,
        youveEnteredData: YouveEnteredData?,
        viewModel: AppInitializer,
        onClick: Function0<Unit>,
    ) {
        kind = 1
        this.competition = competition
        this.isSubscribed = isSubscribed
        this.isEnrolled = isEnrolled
        this.showValidatedSubtitle = showValidatedSubtitle
        this.youveEnteredData = youveEnteredData
        // In this kind, `target` carries the resolved `AppInitializer`, which the body branch
        // casts back to issue DETAILS clicks.
        target = viewModel
        this.onClick = onClick
    }

    /**
     * Both branches cast their three untyped arguments to the types they expect and always return
     * Unit. A receiver or composer of another type throws ClassCastException before anything is
     * drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel compared by reference with every value read back through `composerImpl.Q()`. An
        // identical result means nothing usable was read, so a fresh lambda is built and handed to
        // `n0`.
        val empty = k1.l_2.b
        // No `kind` other than 0 or 1 can be constructed, so `else` effectively means kind 1.
        when (kind) {
            0 -> {
                receiver as fd.a_2
                val composer = composerArg as k1.m
                (changedArg as Number).toInt()
                val composerImpl = composer as k1.k0_2
                // The Context provided to the composition is the starting point of the owner
                // search below.
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // Prefer the hosting activity as the view model store owner
                var owner: t1_2? = if (context is f.n_2) {
                    if (context is l.l_2) context else null
                } else if (context is ContextWrapper) {
                    val activity: Activity = com.google.android.gms.internal.measurement.a_2.c(
                        context,
                        "getBaseContext(...)",
                    )
                    if (activity is l.l_2) activity else null
                } else {
                    null
                }
                // Each branch of this check calls `c0` with its own constant, and both paths reach
                // the single `q(false)` below, so the call count is the same whichever way the
                // owner is found.
                if (owner == null) {
                    composerImpl.c0(1715643347)
                    // Fallback owner lookup through the composer. If this also yields null, the
                    // card cannot be drawn at all and an IllegalStateException is thrown.
                    owner = h6.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.c0(1715642975)
                }
                composerImpl.q(false)
                composerImpl.d0(-1614864554)
                // Extras are derived from the chosen owner, so the view model is created with that
                // owner's defaults.
                val extras = ViewModelInternalsKt.defaultExtras(owner, composer, 8)
                val koinScope = KoinApplicationKt.currentKoinScope(composer, 0)
                // Resolution goes through the owner's ViewModelStore, so repeated runs of this
                // branch with the same owner get back the stored instance rather than a new one.
                // The null arguments pass no key, qualifier or parameters.
                val resolved = GetViewModelKt.resolveViewModel(
                    AppInitializer::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    koinScope,
                    null,
                )
                composerImpl.q(false)
                // If the resolved object is not an `AppInitializer`, this cast throws before any
                // card content is emitted.
                val viewModel = resolved as AppInitializer
                composerImpl.c0(1896716292)
                val modifier = target as b2.t_2
                // Uses the non-short-circuit `or`, so both `i(...)` checks run on every pass; with
                // `||` the competition check would be skipped whenever the view model check is
                // true.
                val cardClickChanged = composerImpl.i(viewModel) or composerImpl.i(competition)
                var onCardClick = composerImpl.Q()
                if (cardClickChanged || onCardClick === empty) {
                    // Tag 1 marks the whole-card click. The details handlers below use 2 (not
                    // enrolled) and 3 (enrolled) with the same view model and competition.
                    onCardClick = CompetitionEventLambda(viewModel, competition, 1)
                    composerImpl.n0(onCardClick)
                }
                // The caller's modifier is extended, not replaced, so any size or padding the
                // caller set still applies around the clickable area.
                val clickableModifier = b0.r_2.m(modifier, false, null, null, onCardClick as Function0<Unit>, 15)
                val shape = p0.e_2.b(8f)
                val colors = h1.y6_2.v(ga.f_2.p(R.color.secondary, 0.0f, composer, 0, 1), composer, 0)
                val elevation = h1.y6_2.w(62, 4)
                // The content argument is a new kind 1 instance carrying every field plus the
                // resolved view model; `onClick` travels along unchanged and is used there only by
                // ENTER NOW.
                h1.y6_2.b(
                    clickableModifier,
                    shape,
                    colors,
                    elevation,
                    null,
                    u1.d_2.f(
                        462416681,
                        CompetitionCardContent(
                            competition,
                            isSubscribed,
                            isEnrolled,
                            showValidatedSubtitle,
                            youveEnteredData,
                            viewModel,
                            onClick,
                        ),
                        composer,
                    ),
                    composer,
                    196608,
                    16,
                )
                composerImpl.q(false)
                return Unit
            }
            else -> {
                receiver as h0.y_2
                val composer = composerArg as k1.m
                // Only bits 0 and 4 of `changed` affect the check. For example, 16 masks to 16, so
                // `shouldCompose` is false; 17 masks to 17 and 0 masks to 0, so both give true.
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as k1.k0_2
                // When this test fails, no children are emitted and the method ends in the `W()`
                // call at the bottom.
                if (composerImpl.T(changedBit, shouldCompose)) {
                    val modifierCompanion: b2.q_2 = b2.t_2.Companion
                    val fillWidth = h0.l2_2.e(modifierCompanion, 1.0f)
                    val viewModel = target as AppInitializer
                    val verticalArrangement = h0.k_2.c

                    // Outer column
                    val columnPolicy = h0.w_2.a(verticalArrangement, b2.b_2.o, composer, 48)
                    // Each layout node here follows one fixed sequence. The hash and locals are
                    // read before `g0()`, then `l(nodeFactory)` runs when `S` is true and `q0()`
                    // otherwise. Finally policy, locals, hash and modifier are applied through
                    // `k1.g_2.G` with the setters captured here. The box, badge column, tickets
                    // row and details row repeat the same order and reuse these setters.
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = b2.a_2.c(fillWidth, composer)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    // These setter references are taken once and reused by every nested node
                    // below; reordering the applications would break the sequence the other nodes
                    // rely on.
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(columnLocals, composer, setLocals)
                    val boxedHash: Int = columnHash
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(boxedHash, composer, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    k1.g_2.C(composer, applyKeyHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)

                    // Image box
                    val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.m()
                    val boxModifier = b2.a_2.c(modifierCompanion, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(boxLocals, composer, setLocals)
                    m6.a_2.r(boxHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(boxModifier, composer, setModifier)
                    // The thumbnail value is passed unchanged. The image width is tied to the full
                    // width, and its height follows from that width and the fixed 1.6132076f
                    // factor.
                    val thumbnail = competition.competitionThumbnailPicture
                    val imageDescription = a.a_2.Y(composer, R.string.image_of_prize_content_description)
                    y9.s.a(
                        thumbnail,
                        h0.d_2.g(h0.l2_2.e(modifierCompanion, 1.0f), 1.6132076f),
                        z2.k_2.b,
                        null,
                        null,
                        null,
                        null,
                        imageDescription,
                        0.0f,
                        false,
                        null,
                        composer,
                        432,
                        0,
                        8056,
                    )

                    // Badge column over the image
                    val badgeColumnModifier = h0.l2_2.v(h0.l2_2.e(modifierCompanion, 1.0f))
                    val badgeColumnPolicy = h0.w_2.a(verticalArrangement, b2.b_2.n, composer, 54)
                    val badgeColumnHash = composerImpl.T.hashCode()
                    val badgeColumnLocals = composerImpl.m()
                    val badgeColumnMaterialized = b2.a_2.c(badgeColumnModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(badgeColumnPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(badgeColumnLocals, composer, setLocals)
                    m6.a_2.r(badgeColumnHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(badgeColumnMaterialized, composer, setModifier)
                    // The badge text is padded, clipped to the rounded shape and filled with the
                    // gradient in that order. Changing the order would change whether the gradient
                    // fills the padded area.
                    val wrapped = h0.l2_2.y(modifierCompanion, 3)
                    // `padding8`, and below `padding4` and `padding12`, are reused by the title,
                    // subtitle, tickets row and details row, so changing one value moves all of
                    // those places.
                    val padding8 = 8f
                    val padded = h0.d_2.A(
                        h0.d_2.A(wrapped, 0.0f, padding8, 0.0f, 0.0f, 13),
                        padding8,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val padding4 = 4f
                    val clipped = f2.k_2.c(padded, p0.e_2.b(padding4))
                    val brushCompanion = i2.v_2.Companion
                    val startColor = ga.f_2.p(R.color.subscription_start, 0.0f, composer, 0, 1)
                    val endColor = ga.f_2.p(R.color.subscription_end, 0.0f, composer, 0, 1)
                    // The gradient runs between the two subscription colour resources, and 6f and
                    // 2f are applied around the text as inner spacing.
                    val badgeModifier = h0.d_2.x(
                        b0.r_2.e(
                            clipped,
                            i2.u_2.c(brushCompanion, listOf(i2.c0_2(startColor), i2.c0_2(endColor)), 0L, 0L, 14),
                            null,
                            6,
                        ),
                        6f,
                        2f,
                    )
                    // The badge label comes from `HomeScreensKt.competitionLabel` and, like the
                    // exclusive icon below, is drawn for every competition; nothing in this class
                    // makes it depend on `isSubscribed`.
                    val badgeText = HomeScreensKt.competitionLabel(competition, composer)
                    val mediumFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                    val badgeSize = nb.f_2.Q(11)
                    h1.qb_2.b(
                        badgeText,
                        badgeModifier,
                        ga.f_2.p(R.color.white, 0.0f, composer, 0, 1),
                        badgeSize,
                        null,
                        null,
                        mediumFont,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        24576,
                        245608,
                    )
                    // Matches the `g0()` of the badge column. The `q(true)` after the icon matches
                    // the image box, and the tickets and details rows each end with their own
                    // `q(true)`.
                    composerImpl.q(true)
                    // Placed in the image box after the badge column, aligned to `b2.b_2.j` and
                    // sized from the full width with 0.55f, so it is laid over the image rather
                    // than beside it.
                    val exclusiveIcon = y9.s.I(R.drawable.ic_subscriber_exclusive, composer, 0)
                    val topEnd = b2.b_2.j
                    b0.r_2.c(
                        exclusiveIcon,
                        null,
                        h0.l2_2.e(h0.u_2.a.a(modifierCompanion, topEnd), 0.55f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120,
                    )
                    // Ends the image box; the title bar that follows is a direct child of the
                    // outer column.
                    composerImpl.q(true)

                    // Title bar
                    val titleBackground = h0.l2_2.e(
                        b0.r_2.f(modifierCompanion, i2.q0_2.e(4280562591L), i2.q0_2.b),
                        1.0f,
                    )
                    val padding12 = 12f
                    val titleModifier = h0.d_2.x(titleBackground, padding12, padding8)
                    val title = competition.title
                    val locale = Locale.ROOT
                    // `Locale.ROOT` makes the upper-casing the same on every device locale; for
                    // example "golf gti" becomes "GOLF GTI" even under a Turkish locale. Only the
                    // title is upper-cased, and `additionalCashText` goes to the helper as stored.
                    val upperTitle = title.uppercase(locale)
                    val fullTitle = u8.a_2.k(upperTitle, competition.additionalCashText)
                    val titleSize = nb.f_2.Q(11)
                    val semiboldFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
                    h1.qb_2.b(
                        fullTitle,
                        titleModifier,
                        x9.f0_2.z(composer, R.color.white),
                        titleSize,
                        null,
                        null,
                        semiboldFont,
                        0L,
                        null,
                        x3.y_2(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        24624,
                        24960,
                        240488,
                    )

                    // Subtitle
                    val subscribed = isSubscribed
                    val entered = isEnrolled
                    // Worked cases: subscribed and enrolled gives the hard-coded subscribed string
                    // resource whatever `showValidatedSubtitle` says. Subscribed but not enrolled,
                    // with `showValidatedSubtitle` true, gives `subtitleTextValidated`. Neither
                    // flag set gives `subtitleText`. Either competition field may be null, which
                    // skips the subtitle text.
                    val subtitle: String? = if (subscribed && entered) {
                        // In this branch the group constant goes to the helper together with
                        // `composerImpl`, instead of a direct `c0`/`q(false)` pair as in the other
                        // two branches.
                        h1.u2_2.k(composerImpl, -1962543726, R.string.subscribed_hardcoded_title, composer, false)
                    } else if (showValidatedSubtitle) {
                        composerImpl.c0(-1962540492)
                        composerImpl.q(false)
                        competition.subtitleTextValidated
                    } else {
                        composerImpl.c0(-1962538741)
                        composerImpl.q(false)
                        competition.subtitleText
                    }
                    // Declared before the subtitle code but filled only in the entered-tickets
                    // step; it stays null when `youveEnteredData` is null or its `nrOfTickets` is
                    // null.
                    var ticketCount: Number? = null
                    // Even the empty branch calls `c0` with its own constant and then `q(false)`,
                    // matching the non-empty branch, so both outcomes produce the same call
                    // pairing.
                    if (subtitle == null) {
                        composerImpl.c0(-709102437)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-709102436)
                        val subtitleModifier = h0.d_2.A(
                            h0.l2_2.e(modifierCompanion, 1.0f),
                            padding8,
                            padding12,
                            padding8,
                            0.0f,
                            8,
                        )
                        val subtitleSize = nb.f_2.Q(12)
                        val subtitleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                        val subtitleColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                        h1.qb_2.b(
                            subtitle,
                            subtitleModifier,
                            subtitleColor,
                            subtitleSize,
                            null,
                            null,
                            subtitleFont,
                            0L,
                            null,
                            x3.y_2(3),
                            0L,
                            2,
                            false,
                            2,
                            2,
                            null,
                            null,
                            composer,
                            24576,
                            221568,
                            207720,
                        )
                        composerImpl.q(false)
                    }

                    // Entered tickets
                    val enteredData = youveEnteredData
                    if (enteredData != null) {
                        ticketCount = enteredData.nrOfTickets
                    }
                    val centerVertically = b2.b_2.l
                    // A null count skips the whole tickets section: the "you entered with" label,
                    // the check icon and the ticket text.
                    if (ticketCount == null) {
                        composerImpl.c0(-708454754)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-708454753)
                        // `toInt()` turns whatever Number subtype arrives into an Int; for example
                        // a Long 3 becomes 3, and a fractional value would be truncated.
                        val tickets = ticketCount.toInt()
                        val enteredLabel = a.a_2.Y(composer, R.string.you_entered_with)
                        val labelSize = nb.f_2.Q(9)
                        val labelLineHeight = nb.f_2.Q(10)
                        val labelFont = ga.f_2.s(R.font.jost_medium)
                        // The same colour literal is repeated for the check icon and the ticket
                        // text below, so changing the entered colour means changing all three.
                        val enteredColor = i2.q0_2.e(4281370677L)
                        h1.qb_2.b(
                            enteredLabel,
                            h0.d_2.A(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13),
                            enteredColor,
                            labelSize,
                            null,
                            null,
                            labelFont,
                            0L,
                            null,
                            x3.y_2(3),
                            labelLineHeight,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            25008,
                            25008,
                            238440,
                        )
                        val ticketsRowModifier = h0.d_2.A(modifierCompanion, padding8, padding4, padding8, 0.0f, 8)
                        val ticketsRowPolicy = h0.e2_2.a(h0.k_2.a, centerVertically, composer, 48)
                        val ticketsRowHash = composerImpl.T.hashCode()
                        val ticketsRowLocals = composerImpl.m()
                        val ticketsRowMaterialized = b2.a_2.c(ticketsRowModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(ticketsRowPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(ticketsRowLocals, composer, setLocals)
                        m6.a_2.r(ticketsRowHash, composer, setKeyHash, composer, applyKeyHash)
                        k1.g_2.G(ticketsRowMaterialized, composer, setModifier)
                        h1.o4_2.a(
                            y9.s.I(R.drawable.ic_check_small, composer, 0),
                            null,
                            h0.l2_2.o(modifierCompanion, 20f),
                            i2.q0_2.e(4281370677L),
                            composer,
                            3512,
                            0,
                        )
                        // The count is formatted to a string first and passed as the only format
                        // argument of `R.string.s_tickets`.
                        val ticketsText = a.a_2.X(R.string.s_tickets, arrayOf<Any>(tickets.toString()), composer)
                        val ticketsSize = nb.f_2.Q(14)
                        val ticketsLineHeight = nb.f_2.Q(20)
                        val ticketsFont = ga.f_2.s(R.font.jost_semibold)
                        h1.qb_2.b(
                            ticketsText,
                            modifierCompanion,
                            i2.q0_2.e(4281370677L),
                            ticketsSize,
                            null,
                            null,
                            ticketsFont,
                            0L,
                            null,
                            x3.y_2(3),
                            ticketsLineHeight,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            25008,
                            25008,
                            238440,
                        )
                        // The first `q(true)` ends the tickets row node and the `q(false)` closes
                        // the branch opened by `c0(-708454753)`.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }

                    // Weighted spacer pushes the actions to the bottom of the card
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    h0.d_2.f(h0.l2_2.i(h0.m1_2(1.0f, true), 42f, 0.0f, 2), composer)

                    // `entered` is `isEnrolled` alone. Not enrolled draws the clickable DETAILS
                    // row with chevrons and the ENTER NOW button; enrolled draws a single details
                    // button. For example, subscribed but not enrolled still shows ENTER NOW.
                    if (!entered) {
                        composerImpl.c0(-706775018)
                        val detailsClickChanged = composerImpl.i(viewModel) or composerImpl.i(competition)
                        var onDetailsClick = composerImpl.Q()
                        if (detailsClickChanged || onDetailsClick === empty) {
                            // Cached like the card click. It is rebuilt when either the view model
                            // or the competition check reports a change, or when the sentinel
                            // comes back.
                            onDetailsClick = CompetitionEventLambda(viewModel, competition, 2)
                            composerImpl.n0(onDetailsClick)
                        }
                        val detailsRowModifier = h0.d_2.x(
                            b0.r_2.m(modifierCompanion, false, null, null, onDetailsClick as Function0<Unit>, 15),
                            18f,
                            padding8,
                        )
                        val detailsRowPolicy = h0.e2_2.a(h0.k_2.a, centerVertically, composer, 48)
                        val detailsRowHash = composerImpl.T.hashCode()
                        val detailsRowLocals = composerImpl.m()
                        val detailsRowMaterialized = b2.a_2.c(detailsRowModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(detailsRowPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(detailsRowLocals, composer, setLocals)
                        m6.a_2.r(detailsRowHash, composer, setKeyHash, composer, applyKeyHash)
                        k1.g_2.G(detailsRowMaterialized, composer, setModifier)
                        // Upper-cased with the same root locale as the title; the enrolled branch
                        // below shows the same resource without upper-casing.
                        val detailsText = a.a_2.Y(composer, R.string.details).uppercase(locale)
                        val detailsSize = nb.f_2.Q(12)
                        val detailsLineHeight = nb.f_2.Q(16)
                        val detailsFont = ga.f_2.s(R.font.jost_medium)
                        val detailsColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                        h1.qb_2.b(
                            detailsText,
                            h0.d_2.A(modifierCompanion, 0.0f, padding8, padding4, padding8, 1),
                            detailsColor,
                            detailsSize,
                            null,
                            null,
                            detailsFont,
                            0L,
                            null,
                            x3.y_2(3),
                            detailsLineHeight,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            25008,
                            238440,
                        )
                        val chevrons = y9.s.I(R.drawable.bf_chevrons, composer, 0)
                        val chevronColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                        h1.o4_2.a(chevrons, null, h0.l2_2.o(modifierCompanion, padding12), chevronColor, composer, 440, 0)
                        composerImpl.q(true)
                        val enterNowText = a.a_2.Y(composer, R.string.enter_now)
                        val enterNowModifier = h0.d_2.A(
                            h0.l2_2.e(modifierCompanion, 1.0f),
                            padding12,
                            padding8,
                            padding12,
                            0.0f,
                            8,
                        )
                        // ENTER NOW is keyed only on the caller's `onClick`, checked with `g`
                        // rather than `i`. It does not go through CompetitionEventLambda or the
                        // view model.
                        val clickHandler = onClick
                        val clickHandlerChanged = composerImpl.g(clickHandler)
                        var onEnterNow = composerImpl.Q()
                        if (clickHandlerChanged || onEnterNow === empty) {
                            // The wrapper is rebuilt only when the handler check reports a change
                            // or the sentinel is read back; otherwise the stored wrapper from an
                            // earlier pass is reused.
                            onEnterNow = cf.b_2(15, clickHandler)
                            composerImpl.n0(onEnterNow)
                        }
                        x9.f0_2.k(
                            enterNowModifier,
                            null,
                            enterNowText,
                            null,
                            null,
                            false,
                            false,
                            null,
                            true,
                            null,
                            0,
                            false,
                            null,
                            null,
                            null,
                            onEnterNow as Function0<Unit>,
                            composer,
                            100663296,
                            0,
                            32506,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-704682952)
                        // Unlike the not-enrolled row, this text is not upper-cased here, and the
                        // button spans the full width inset by 32f on each side.
                        val detailsText = a.a_2.Y(composer, R.string.details)
                        val padding32 = 32f
                        val detailsModifier = h0.d_2.A(
                            h0.l2_2.e(modifierCompanion, 1.0f),
                            padding32,
                            0.0f,
                            padding32,
                            0.0f,
                            10,
                        )
                        val detailsClickChanged = composerImpl.i(viewModel) or composerImpl.i(competition)
                        var onDetailsClick = composerImpl.Q()
                        if (detailsClickChanged || onDetailsClick === empty) {
                            // Tag 3 gives the enrolled details button its own event, different
                            // from the tag 2 used by the DETAILS row and the tag 1 used by the
                            // card click.
                            onDetailsClick = CompetitionEventLambda(viewModel, competition, 3)
                            composerImpl.n0(onDetailsClick)
                        }
                        y9.s.e(
                            detailsModifier,
                            detailsText,
                            false,
                            null,
                            null,
                            false,
                            false,
                            false,
                            true,
                            0,
                            null,
                            null,
                            onDetailsClick as Function0<Unit>,
                            composer,
                            6,
                            6,
                            15356,
                        )
                        composerImpl.q(false)
                    }
                    // Runs after whichever action branch was taken, so it always comes last in the
                    // outer column; it receives both `composer` and `composerImpl`, with 16f and
                    // true.
                    h1.u2_2.x(modifierCompanion, 16f, composer, composerImpl, true)
                } else {
                    // Reached only when the `T(...)` check at the top of the body fails; in that
                    // case nothing in the body is evaluated.
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
