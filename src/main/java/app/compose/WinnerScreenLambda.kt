package app.compose

import app.screens.CallbackLambda
import app.rewards.WinnersUiState
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.w_2
import app.ui4.hc_2
import app.ui4.ic_2
import app.ui4.p6_2
import app.ui4.u2_2
import app.ui4.y7_2
import i2.c0_2
import i2.q0_2
import j0.x_2
import app.compose2.c1_2
import app.compose2.f3_2
import app.compose2.k0_2
import app.prize.ui2.PrizeComposables
import app.error.model.ErrorResult
import m0.y_2
import app.subscription2.SubscriptionUiKt
import app.lifestyle.ScreenEvents
import app.ui6.f0_2
import app.ui.compose.ExpandableContentLambda
import app.ui.compose.InfoSectionKt
import torsavik.viewmodel.InstantWinnersState
import torsavik.viewmodel.PaginationActions
import torsavik.viewmodel.PaginationLayout

// One Function2 for several composable call sites; the selector picks the content to draw.
@Suppress("UNCHECKED_CAST")
class WinnerScreenLambda private constructor(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is dropped. onClick goes into first and modifier into second, which is
     * the order selector 1 reads them back in.
     */
    constructor(
        modifier: b2.t_2,
        title: String,
        subtitle: String,
        text: String,
        state: y_2,
        onClick: Function0<Unit>,
        flags: Int,
    ) : this(1, onClick, modifier, title, subtitle, text, state)

    /**
     * This is the general form: the caller picks the selector, and flags is dropped. Slots are
     * stored in the order given, so the caller must match the casts of that selector.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: String,
        fifth: Any?,
        sixth: Any?,
        flags: Int,
        selector: Int,
    ) : this(selector, first, second, third, fourth, fifth, sixth)

    /**
     * The two c1_2 arguments land in third and sixth, which selector 5 reads as the expanded flag
     * and the content state.
     */
    constructor(
        third: c1_2<*>,
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: c1_2<*>,
        selector: Int,
    ) : this(selector, first, second, third, fourth, fifth, sixth)

    /**
     * Always builds selector 0. The slot order (onClose, prize, uiState, listState, winnersState,
     * paginationActions) must match the casts at the top of branch 0.
     */
    constructor(
        onClose: Function0<Unit>,
        prize: TorsaVikPrize,
        uiState: c1_2<*>,
        listState: x_2,
        winnersState: InstantWinnersState,
        paginationActions: PaginationActions,
    ) : this(0, onClose, prize, uiState, listState, winnersState, paginationActions)

    /**
     * Every slot is cast to the type its selector expects, with no checks. If a constructor is
     * paired with the wrong selector, the first invocation throws ClassCastException. p1 and p2
     * also change meaning per selector: for selector 3 they are a message type and its payload,
     * and for the rest p1 is the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val onClose = first as Function0<Unit>
                val prize = second as TorsaVikPrize
                val uiState = third as f3_2<*>
                val listState = fourth as x_2
                val winnersState = fifth as InstantWinnersState
                // Read once per invocation. The pagination layout choice and every page list below
                // use this same value.
                val currentPage = winnersState.currentPage
                val paginationActions = sixth as PaginationActions
                val composer = p1 as k1.m
                val changed = p2 as Int
                // shouldRender is false only when the low two bits of changed are exactly 2. The
                // result of T then picks between drawing everything below and calling W.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val modifier = b2.t_2.Companion
                    y9.s.U(modifier, "CompetitionCategoriesScreen/TorsaVikWinners")
                    val fullWidth = l2_2.v(modifier)
                    val outerPadding = 20f
                    val cardModifier = l2_2.e(
                        b0.r_2.f(h0.d_2.w(fullWidth, outerPadding), f0_2.z(composer, R.color.white), q0_2.b),
                        1.0f
                    )
                    val verticalArrangement = h0.k_2.c
                    val horizontalAlignment = b2.b_2.n
                    val columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = k1.g_2.t(composer).hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = b2.a_2.c(cardModifier, composer)
                    // createNode and the setters fetched after it are reused by every layout node
                    // in this branch. These are the column, image row, details column, counters
                    // row, list box and pagination row.
                    val createNode = b3.g_2.b
                    // Outer column layout node
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(columnLocals, composer, setLocals)
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(columnKeyHash, composer, setKeyHash)
                    val setKeyHashIfNeeded = b3.g_2.h
                    k1.g_2.C(composer, setKeyHashIfNeeded)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)

                    // Close button
                    val closeIcon = y9.s.I(R.drawable.close_dialog, composer, 0)
                    val closeSize = 30f
                    val closeSizeModifier = l2_2.s(l2_2.g(modifier, closeSize), closeSize)
                    val closeAlignModifier =
                        com.google.android.gms.internal.measurement.a_2.d(b2.b_2.p, closeSizeModifier)
                    val smallGap = 5f
                    val closePadding = h0.d_2.A(closeAlignModifier, 0.0f, smallGap, 16f, 0.0f, 9)
                    // A new CallbackLambda is built only when g(onClose) is true or Q returns the
                    // empty marker. Otherwise the stored value from Q is passed on unchanged.
                    val closeChanged = composerImpl.g(onClose)
                    var onCloseClick = composerImpl.Q()
                    // This marker is compared by identity in every remembered-value check below.
                    val empty = k1.l_2.b
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = CallbackLambda(7, onClose)
                        composerImpl.n0(onCloseClick)
                    }
                    b0.r_2.c(
                        closeIcon, null,
                        b0.r_2.m(closePadding, false, null, null, onCloseClick as Function0<Unit>, 15),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    h0.d_2.f(l2_2.g(modifier, smallGap), composer)

                    // Prize image and name row
                    val rowModifier =
                        l2_2.v(l2_2.e(h0.d_2.A(modifier, 0.0f, 0.0f, outerPadding, outerPadding, 3), 1.0f))
                    val horizontalArrangement = h0.k_2.a
                    val verticalAlignment = b2.b_2.k
                    val rowPolicy = e2_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val rowKeyHash = k1.g_2.t(composer).hashCode()
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = b2.a_2.c(rowModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(rowLocals, composer, setLocals)
                    // This applies the same two key-hash setters that the outer column applied in
                    // two separate calls at 130–132.
                    m6.a_2.r(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    k1.g_2.G(rowNodeModifier, composer, setModifier)
                    val imageUrl = prize.imageUrl
                    val imageDescription = a.a_2.Y(composer, R.string.image_of_prize_content_description)
                    val imageSize = l2_2.g(l2_2.v(modifier), 90f)
                    val mediumGap = 6f
                    val regularGap = 8f
                    na.o_2.c(
                        imageUrl, imageDescription, h0.d_2.x(imageSize, mediumGap, regularGap),
                        null, null, composer, 384, 4088
                    )
                    // The horizontal gap between the image and the details column reuses the 20f
                    // outer padding.
                    h0.d_2.f(l2_2.s(modifier, outerPadding), composer)
                    val detailsModifier = l2_2.v(l2_2.e(modifier, 1.0f))
                    val detailsPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val detailsKeyHash = k1.g_2.t(composer).hashCode()
                    val detailsLocals = composerImpl.m()
                    val detailsNodeModifier = b2.a_2.c(detailsModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(detailsPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(detailsLocals, composer, setLocals)
                    m6.a_2.r(detailsKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    k1.g_2.G(detailsNodeModifier, composer, setModifier)
                    val make = prize.make
                    // A null make still renders, as an empty line that keeps its padding and font
                    // size.
                    val makeText = make ?: ""
                    val makeFontSize = nb.f_2.Q(18)
                    val makeFont = n1.n_2.f(n8.w_2.b(R.font.jost_bold, null, 14))
                    val makeColor = f0_2.z(composer, R.color.darkText)
                    n1.n_2.g(
                        makeText, h0.d_2.y(modifier, 0.0f, regularGap, 1), c0_2(makeColor), null, 0,
                        makeFontSize, null, null, makeFont, 0L, null, 0L, 0, false, 0, null,
                        composer, 196656, 0, 65240
                    )
                    h0.d_2.f(l2_2.g(modifier, smallGap), composer)
                    val model = prize.model
                    // A null model still renders, as an empty line.
                    val modelText = model ?: ""
                    val modelFontSize = nb.f_2.P(13.5)
                    val modelColor = f0_2.z(composer, R.color.botbGray)
                    val modelFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                    n1.n_2.g(
                        modelText, null, c0_2(modelColor), null, 0, modelFontSize, null, null, modelFont,
                        0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65242
                    )
                    // Both calls close the details column and then the image row opened above.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    val largeGap = 10f
                    h0.d_2.f(l2_2.g(modifier, largeGap), composer)

                    // Won / left counters row
                    val statsPolicy = e2_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val statsKeyHash = k1.g_2.t(composer).hashCode()
                    val statsLocals = composerImpl.m()
                    val statsNodeModifier = b2.a_2.c(modifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(statsPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(statsLocals, composer, setLocals)
                    m6.a_2.r(statsKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    k1.g_2.G(statsNodeModifier, composer, setModifier)
                    val wonLabel = a.a_2.Y(composer, R.string.won)
                    val typographyLocal = ic_2.a
                    val wonStyle = (composerImpl.k(typographyLocal) as hc_2).k
                    n1.n_2.g(
                        wonLabel, h0.d_2.A(modifier, smallGap, largeGap, 0.0f, 0.0f, 12), null, wonStyle, 0,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65524
                    )
                    // Both counters are shown as plain toString values, with no grouping or
                    // formatting.
                    val wonCount = prize.totalWonPrizes.toString()
                    val wonCountStyle = (composerImpl.k(typographyLocal) as hc_2).k
                    val valueStartPadding = 14f
                    n1.n_2.g(
                        wonCount, h0.d_2.A(modifier, valueStartPadding, largeGap, 0.0f, 0.0f, 12), null,
                        wonCountStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                        composer, 48, 0, 65524
                    )
                    h0.d_2.f(m1_2(0.7f, true), composer)
                    val leftLabel = a.a_2.Y(composer, R.string.left)
                    val leftStyle = (composerImpl.k(typographyLocal) as hc_2).k
                    val endPadding = 12f
                    n1.n_2.g(
                        leftLabel, h0.d_2.A(modifier, 0.0f, largeGap, endPadding, 0.0f, 9), null, leftStyle, 0,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65524
                    )
                    val leftCount = prize.prizesLeft.toString()
                    val leftCountStyle = (composerImpl.k(typographyLocal) as hc_2).k
                    n1.n_2.g(
                        leftCount, h0.d_2.A(modifier, 0.0f, largeGap, valueStartPadding, 0.0f, 9), null,
                        leftCountStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                        composer, 48, 0, 65524
                    )
                    composerImpl.q(true)

                    // Progress bar of won prizes
                    val progressGap = -10f
                    val progressModifier = f2.k_2.c(
                        l2_2.g(h0.d_2.w(l2_2.e(modifier, 1.0f), regularGap), largeGap),
                        p0.e_2.b(outerPadding)
                    )
                    val progressColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val trackColor = ga.f_2.p(R.color.progress_bar_track, 0.0f, composer, 0, 1)
                    // The progress provider is rebuilt only when i(prize) is true or the slot is
                    // empty, so it follows the current prize.
                    val prizeChanged = composerImpl.i(prize)
                    var progress = composerImpl.Q()
                    if (prizeChanged || progress === empty) {
                        progress = PrizeLambda(prize, 1)
                        composerImpl.n0(progress)
                    }
                    val progressProvider = progress as Function0<Float>
                    // This check has no change key, so stopIndicator is built once and then reused
                    // for every later pass.
                    var stopIndicator = composerImpl.Q()
                    if (stopIndicator === empty) {
                        stopIndicator = a1.v_2(23)
                        composerImpl.n0(stopIndicator)
                    }
                    p6_2.b(
                        progressProvider, progressModifier, progressColor, trackColor, 1, progressGap,
                        stopIndicator as Function1<Any?, Unit>, composer, 1769472, 0
                    )
                    h0.d_2.f(l2_2.g(modifier, mediumGap), composer)

                    // Error message, shown only when not loading
                    if ((uiState.value as WinnersUiState).error != null && !(uiState.value as WinnersUiState).isLoading) {
                        composerImpl.c0(353923208)
                        val error: ErrorResult? = (uiState.value as WinnersUiState).error
                        var message: String? = error?.throwable?.message
                        // If the error, its throwable or its message is null, the text comes from
                        // R.string.error_fallback_generic.
                        if (message == null) {
                            message = u2_2.k(composerImpl, 427062266, R.string.error_fallback_generic, composer, false)
                        } else {
                            // Each branch here has its own literal group key. The branch with a
                            // message closes its group at once. The fallback branch passes key
                            // 427062266 to u2_2.k instead.
                            composerImpl.c0(427060282)
                            composerImpl.q(false)
                        }
                        val errorFontSize = nb.f_2.Q(14)
                        val errorColor = f0_2.z(composer, R.color.error)
                        val errorModifier = l2_2.e(modifier, 1.0f)
                        val tinyGap = 4f
                        n1.n_2.g(
                            message, h0.d_2.x(errorModifier, regularGap, tinyGap), c0_2(errorColor), null, 3,
                            errorFontSize, null, null, null, 0L, null, 0L, 0, false, 0, null,
                            composer, 196656, 0, 65480
                        )
                        u2_2.x(modifier, tinyGap, composer, composerImpl, false)
                    } else {
                        // With no error to show, an empty group is opened and closed so this
                        // branch still pairs one c0 with one q(false).
                        composerImpl.c0(345653276)
                        composerImpl.q(false)
                    }

                    // Winners list or loading indicator
                    val listBoxModifier = l2_2.g(l2_2.e(modifier, 1.0f), 320f)
                    val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                    val boxKeyHash = k1.g_2.t(composer).hashCode()
                    val boxLocals = composerImpl.m()
                    val boxNodeModifier = b2.a_2.c(listBoxModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(boxLocals, composer, setLocals)
                    m6.a_2.r(boxKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    k1.g_2.G(boxNodeModifier, composer, setModifier)
                    if ((uiState.value as WinnersUiState).isLoading) {
                        composerImpl.c0(-519079691)
                        val loaderColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                        val center = b2.b_2.f
                        val loaderModifier = h0.u_2.a.a(modifier, center)
                        p6_2.a(0.0f, 0.0f, 0, 0, 60, loaderColor, 0L, loaderModifier, composer)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-518825274)
                        val fillMaxSize = l2_2.c
                        val stateChanged = composerImpl.i(winnersState)
                        var listContent = composerImpl.Q()
                        // The list content is rebuilt whenever i(winnersState) is true, so page
                        // changes reach the list.
                        if (stateChanged || listContent === empty) {
                            listContent = b0.v_2(winnersState, 3)
                            composerImpl.n0(listContent)
                        }
                        ga.f_2.a(
                            fillMaxSize, listState, null, null, null, null, false, null,
                            listContent as Function1<Any?, Unit>, composer, 6, 508
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    h0.d_2.f(l2_2.g(modifier, mediumGap), composer)

                    // Pagination row
                    val centerArrangement = h0.k_2.e
                    val paginationModifier =
                        h0.d_2.A(l2_2.v(l2_2.e(modifier, 1.0f)), 0.0f, 0.0f, 0.0f, endPadding, 7)
                    val paginationPolicy = e2_2.a(centerArrangement, b2.b_2.m, composer, 54)
                    val paginationKeyHash = k1.g_2.t(composer).hashCode()
                    val paginationLocals = composerImpl.m()
                    val paginationNodeModifier = b2.a_2.c(paginationModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(paginationPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(paginationLocals, composer, setLocals)
                    m6.a_2.r(paginationKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    k1.g_2.G(paginationNodeModifier, composer, setModifier)
                    // The checks run top to bottom, and the first match wins. Examples with 10
                    // pages: page 2 gives MULTIPLE_START_3_LEAST_6, page 7 gives
                    // MULTIPLE_END_N_MINUS_3 (10−7 is 3), page 9 gives MULTIPLE_END (10−9 is under
                    // 2), page 1 gives MULTIPLE_START and page 5 gives MULTIPLE_MIDDLE. With 5
                    // pages, page 2 gives MULTIPLE_START_3_MOST_5.
                    val layout: PaginationLayout = if (winnersState.totalPages() <= 1) {
                        PaginationLayout.ONE
                    } else if (winnersState.totalPages() == 2) {
                        PaginationLayout.TWO
                    } else if (winnersState.totalPages() == 3) {
                        PaginationLayout.THREE
                    } else if (winnersState.totalPages() == 4) {
                        PaginationLayout.FOUR
                    } else if (currentPage == 2 && winnersState.totalPages() == 5) {
                        PaginationLayout.MULTIPLE_START_3_MOST_5
                    } else if (currentPage == 2 && winnersState.totalPages() > 5) {
                        PaginationLayout.MULTIPLE_START_3_LEAST_6
                    } else if (winnersState.totalPages() - currentPage == 3 && winnersState.totalPages() - 2 > 3) {
                        PaginationLayout.MULTIPLE_END_N_MINUS_3
                    } else if (winnersState.totalPages() - currentPage < 2) {
                        PaginationLayout.MULTIPLE_END
                    } else if (currentPage <= 2) {
                        PaginationLayout.MULTIPLE_START
                    } else {
                        PaginationLayout.MULTIPLE_MIDDLE
                    }
                    // The branches are keyed on ordinal, not on the enum name. Reordering the
                    // entries of PaginationLayout changes which row is drawn for each layout.
                    when (layout.ordinal) {
                        0 -> {
                            // Ordinal 0 draws nothing, only an empty group.
                            composerImpl.c0(-1572123647)
                            composerImpl.q(false)
                        }
                        1 -> {
                            composerImpl.c0(-1572051479)
                            PaginationKt.PageNumbers((1..1).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.q(false)
                        }
                        2 -> {
                            composerImpl.c0(-1571892759)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.q(false)
                        }
                        3 -> {
                            composerImpl.c0(-1571735031)
                            PaginationKt.PageNumbers((1..3).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.q(false)
                        }
                        4 -> {
                            composerImpl.c0(-1571558734)
                            // Draws Previous, pages 1–2, an ellipsis, the last page, then Next.
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, 4f, 0.0f, 2), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        5 -> {
                            composerImpl.c0(-1570835566)
                            // Same shape as ordinal 4, but with pages 1–3 before the ellipsis.
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..3).toList(), currentPage, paginationActions, composer, 512)
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, 4f, 0.0f, 2), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        6 -> {
                            composerImpl.c0(-1571112117)
                            // Draws Previous, pages 1–4, then Next, with no ellipsis.
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..4).toList(), currentPage, paginationActions, composer, 512)
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        7 -> {
                            composerImpl.c0(-1569667362)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            // Draws a single entry 0, with flags 518 where the other calls use
                            // 512, before the ellipsis. The last three pages follow. For lastPage
                            // 10 these are 8, 9 and 10.
                            PaginationKt.PageNumbers(listOf(0), currentPage, paginationActions, composer, 518)
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, 4f, 0.0f, 2), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(
                                    winnersState.lastPage() - 2,
                                    winnersState.lastPage() - 1,
                                    winnersState.lastPage()
                                ),
                                currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        8 -> {
                            composerImpl.c0(-1570374875)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, 4f, 0.0f, 2), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            // These are the last four pages. For lastPage 10 they are 7, 8, 9 and
                            // 10.
                            PaginationKt.PageNumbers(
                                listOf(
                                    winnersState.lastPage() - 3,
                                    winnersState.lastPage() - 2,
                                    winnersState.lastPage() - 1,
                                    winnersState.lastPage()
                                ),
                                currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        9 -> {
                            composerImpl.c0(-1569002226)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers(listOf(0), currentPage, paginationActions, composer, 518)
                            val ellipsisPadding = 4f
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, ellipsisPadding, 0.0f, 2), null, null, 0, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            // This is a window around the current page. For currentPage 5 it is 4,
                            // 5, 6, with ellipses on both sides before the last page.
                            PaginationKt.PageNumbers(
                                listOf(currentPage - 1, currentPage, currentPage + 1),
                                currentPage, paginationActions, composer, 512
                            )
                            n1.n_2.g(
                                "...", h0.d_2.y(modifier, ellipsisPadding, 0.0f, 2), null, null, 0, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.q(false)
                        }
                        else -> throw u2_2.u(composerImpl, -1020543358, false)
                    }
                    // These close the pagination row and then the outer column.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val modifier = second as b2.t_2
                val title = third as String
                val subtitle = fourth as String
                val text = fifth as String
                val state = sixth as y_2
                val onClick = first as Function0<Unit>
                val composer = p1 as k1.m
                PrizeComposables.PrizeCard(modifier, title, subtitle, text, state, onClick, composer, k1.g_2.J(1))
            }
            2 -> {
                val onClick = first as Function0<Unit>
                val title = second as String
                val subtitle = third as String
                val text = fourth as String
                val offers = fifth as List<*>
                val offer = sixth as PreSubscriptionOffer
                val composer = p1 as k1.m
                SubscriptionUiKt.SubscriptionOffersPage(
                    onClick, title, subtitle, text, offers, offer, composer, k1.g_2.J(1)
                )
            }
            3 -> {
                // Each handler is read through .value when a message arrives, not when this object
                // is built. So the latest stored handler is the one called.
                val onProcessing = third as f3_2<*>
                val onSuccess = first as f3_2<*>
                val onPending = second as f3_2<*>
                val onContentReady = fourth as f3_2<*>
                val onValidation = fifth as f3_2<*>
                val onFailure = sixth as f3_2<*>
                // Here p1 is the message type and p2 the optional payload. Unknown types fall
                // through to the empty else and are ignored.
                val type = p1 as String
                val data = p2 as String?
                when (type) {
                    "payment_processing" -> {
                        (onProcessing.value as Function0<Unit>).invoke()
                    }
                    "payment_success" -> {
                        (onSuccess.value as Function0<Unit>).invoke()
                    }
                    "validation" -> {
                        // The match is literal and case-sensitive. A payload with "valid": true
                        // (note the space), or a null payload, yields false.
                        val valid = data != null && data.contains("\"valid\":true", false)
                        (onValidation.value as Function1<Boolean, Unit>).invoke(valid)
                    }
                    "content_ready" -> {
                        (onContentReady.value as Function0<Unit>).invoke()
                    }
                    "payment_failure" -> {
                        // If n9.a_2.p returns null, the failure handler still runs, with "Payment
                        // failed" and an empty code.
                        val message = n9.a_2.p(data, "message") ?: "Payment failed"
                        val code = n9.a_2.p(data, "code") ?: ""
                        (onFailure.value as Function2<String, String, Unit>).invoke(message, code)
                    }
                    "payment_pending" -> {
                        (onPending.value as Function0<Unit>).invoke()
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                val modifier = first as b2.t_2
                val items = second as List<*>
                val selectedItems = third as List<*>
                val title = fourth as String
                val onItemClick = fifth as Function1<Any?, Unit>
                val onSelectionChange = sixth as Function1<Any?, Unit>
                val composer = p1 as k1.m
                ScreenEvents.EventsList(
                    modifier, items, selectedItems, title, onItemClick, onSelectionChange, composer, k1.g_2.J(7)
                )
            }
            5 -> {
                val expanded = third as c1_2<*>
                val items = first as List<*>
                val onItemClick = second as Function1<Any?, Unit>
                // The slot is typed Any?, but it must hold an ArrayList. Any other List fails this
                // cast.
                val selectedItems = fourth as ArrayList<*>
                val title = fifth as String
                val contentState = sixth as c1_2<*>
                val composer = p1 as k1.m
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    // The current expanded flag is read on every pass and passed first, with the
                    // label "expandableAnimation". The content is wrapped under the fixed key
                    // -1320343624.
                    val value = expanded.value as Boolean
                    y.i_2.a(
                        value, null, null, null, "expandableAnimation", null,
                        u1.d_2.f(
                            -1320343624,
                            ExpandableContentLambda(items, onItemClick, selectedItems, title, contentState, expanded),
                            composer
                        ),
                        composer, 1597440, 46
                    )
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                // Any selector not matched above, including values below 0 or above 5, is treated
                // as an InfoSection call.
                val hostState = first as y7_2
                val modifier = second as b2.t_2
                val title = third as String
                val message = fourth as String
                val state = fifth as y_2
                val text = sixth as String
                val composer = p1 as k1.m
                InfoSectionKt.InfoSection(hostState, modifier, title, message, state, text, composer, k1.g_2.J(49))
            }
        }
        // Every selector returns Unit, including the message handler in branch 3.
        return Unit
    }
}
