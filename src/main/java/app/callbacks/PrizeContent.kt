/*
 * Draws the content of four different screens from one callable object. Each constructor stores a
 * fixed set of screen inputs in the positional arg fields and stateHolder, and sets variant.
 * invoke receives a composer and an int of change bits, and dispatches on variant: a panel laid
 * out as a column or a row depending on orientation, a scrolling referral page, competition
 * details, or a ticket page that shows a loading indicator or a competition list split into rows
 * of two. Each body first passes the low bits of the change int to impl.T and otherwise ends in
 * impl.W. A callback handed to a child view is built only when impl.Q yields Composer.Empty or a
 * change check on its captured values is true; otherwise the value from impl.Q is passed on
 * unchanged.
 */
package app.callbacks

import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.TicketViews
import app.screens.ClickAction
import app.screens.SectionContent
import app.rewards.LoadState
import app.ui2.l2_2
import app.ui2.r_2
import app.ui3.CompetitionViews
import app.competition.PositionCallback
import app.actions.CallbackWrapper
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import app.di3.AppStyles
import welsara.ActionMode
import welsara.PanelState
import welsara.PanelViewModel
import welsara.Section
import app.ticket.ui.ConstraintInvalidator
import app.ticket.ui.ConstraintMeasurePolicy
import app.ticket.ui.ConstraintSemantics
import app.subscription.ReferralUiState
import app.subscription.SubscriptionViewModel
import app.layout.modifier.e2_2
import app.layout.modifier.h2_2
import app.layout.modifier.i2_2
import app.layout.modifier.u_2
import app.layout.modifier.w0_2
import app.layout.modifier.w_2
import app.ui4.o4_2
import app.ui4.p6_2
import app.ui4.qb_2
import app.ui4.ra_2
import app.ui4.u2_2
import app.ui4.y7_2
import i2.q0_2
import i2.u1_2
import androidx.compose.foundation.lazy.LazyListState as x_2
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.MutableState as f3_2
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.MutableIntState as m1_2
import app.compose2.u0_2
import account.items.EntryButtonState
import app.prize.ui2.PrizeActions
import app.prize.ui2.SheetAction
import androidx.compose.ui.text.TextStyle
import app.founder.ReferralAction
import app.founder.ReferralViews
import app.founder.ScrollAction
import app.competition.screen.ErrorViews
import app.competition.screen.PrizeCarousel
import actions.ViewModelAction
import actions.ViewModelItemAction
import app.config3.FeatureFlags
import app.home.CompetitionDetailsState
import app.home.CompetitionDetailsViewModel
import app.home.CompetitionHandler
import app.home.CompetitionOptions
import app.home.TicketsPageState
import app.ui6.f0_2
import kotlinx.coroutines.CoroutineScope
import y.b0_2
import y.y_2
import app.koin.lambda.CompetitionListContent
import androidx.compose.ui.layout.MeasurePolicy as s0_2
import app.ui.compose.PrizeTitle
import app.ui.compose.PrizeViews

// Composable content shared by several screens; [variant] selects which one is drawn.
class ScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructor that was used: 0 for panel inputs, 1 for referral inputs, 2 for
     * competition details inputs and 3 for ticket page inputs. invoke handles any value other than
     * 0, 1 or 2 the same way as 3.
     */
    @JvmField val variant: Int
    /**
     * arg0 to arg6 hold constructor parameters by position, so what each one means depends on
     * variant. For example, arg0 is the brush in variant 0, a view model in variants 1 and 2, and
     * the TicketsPageState in variant 3. Each body casts the slots back to the types its own
     * constructor accepted, so reading a slot under another variant would fail the cast.
     */
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val arg5: Any?
    @JvmField val stateHolder: c1_2<*>
    /**
     * This is the last positional slot. It holds contentState in variant 0, footerPosition in
     * variant 1, ticketSheetState in variant 2 and the items list in variant 3.
     */
    @JvmField val arg6: Any?

    constructor(
        viewModel: SubscriptionViewModel,
        scrollState: l2_2,
        referralState: ReferralUiState,
        onShare: Function0<*>,
        onRewardsClick: Function0<*>,
        scope: CoroutineScope,
        friendsCardPosition: c1_2<*>,
        footerPosition: c1_2<*>
    ) {
        // Referral page inputs. friendsCardPosition goes into stateHolder instead of a numbered
        // slot, and footerPosition into arg6. Both are later read by position callbacks.
        variant = 1
        arg0 = viewModel
        arg1 = scrollState
        arg2 = referralState
        arg3 = onShare
        arg4 = onRewardsClick
        arg5 = scope
        stateHolder = friendsCardPosition
        arg6 = footerPosition
    }

    /**
     * Panel inputs for variant 0. The portrait layout passes loadState's isLoading to the action
     * button; the landscape layout hands loadState on to LandscapeContent. measuredHeight,
     * controller and contentState are forwarded to the details and landscape content.
     */
    constructor(
        brush: u1_2,
        panelState: PanelState,
        viewModel: PanelViewModel,
        styles: AppStyles,
        loadState: c1_2<*>,
        measuredHeight: m1_2,
        controller: x_2,
        contentState: f3_2<*>
    ) {
        variant = 0
        arg0 = brush
        arg1 = panelState
        arg2 = viewModel
        arg3 = styles
        stateHolder = loadState
        arg4 = measuredHeight
        arg5 = controller
        arg6 = contentState
    }

    /**
     * Competition details inputs for variant 2. extraCount may be null. A null value hides the
     * count button and lowers the scroll area's bottom padding from 118 dp to 70 dp.
     */
    constructor(
        viewModel: CompetitionDetailsViewModel,
        detailsState: CompetitionDetailsState,
        loadState: c1_2<*>,
        gallerySheetState: y7_2,
        extraCount: Int?,
        featureFlags: FeatureFlags,
        scope: CoroutineScope,
        ticketSheetState: y7_2
    ) {
        variant = 2
        arg0 = viewModel
        arg1 = detailsState
        stateHolder = loadState
        arg2 = gallerySheetState
        arg3 = extraCount
        arg4 = featureFlags
        arg5 = scope
        arg6 = ticketSheetState
    }

    /**
     * Ticket page inputs for variant 3. pageState.competitions is the list that gets split into
     * rows of two. items, scope, sheetState, handler, competition and options are all forwarded to
     * CompetitionListContent.
     */
    constructor(
        pageState: TicketsPageState,
        scope: CoroutineScope,
        sheetState: y7_2,
        handler: CompetitionHandler,
        competition: Competition,
        options: CompetitionOptions,
        items: List<*>,
        loadState: c1_2<*>
    ) {
        variant = 3
        arg0 = pageState
        arg1 = scope
        arg2 = sheetState
        arg3 = handler
        arg4 = competition
        arg5 = options
        arg6 = items
        stateHolder = loadState
    }

    // Shows the error view, the prize details, or a progress indicator while loading.
    private fun competitionDetailsContent(p1: Any?, p2: Any?): Any? {
        // Only reached from invoke when variant is 2. p1 must be the composer and p2 a Number
        // carrying change bits, the same contract as the other branches of invoke.
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        val detailsState = arg1 as CompetitionDetailsState
        val summaryTitle = detailsState.summaryTitle
        val buttonState = detailsState.buttonState
        val prize = detailsState.prize
        val viewModel = arg0 as CompetitionDetailsViewModel
        val impl = composer as k0_2
        // Only the low two bits of changed are passed to impl.T. If it rejects them, the whole
        // body is skipped and impl.W runs at the end instead.
        if (impl.T(changed and 1, (changed and 3) != 2)) {
            val loadState = stateHolder
            val error = (loadState.value as LoadState).error
            val empty = androidx.compose.runtime.Composer.Empty
            // The order of the branches matters. The error view appears only once loading has
            // stopped, and the prize content needs both !isLoading and a non-null prize. Every
            // other case falls through to the progress indicator. For example, isLoading = true
            // with an error set shows the indicator, and so does isLoading = false with no error
            // and prize = null.
            if (error != null && !(loadState.value as LoadState).isLoading) {
                impl.c0(1498402502)
                val currentError = (loadState.value as LoadState).error
                // The literal fallback text is used when the error, its throwable or the
                // throwable's message is null.
                val message = currentError?.throwable?.message ?: "Unknown error"
                val viewModelChanged = impl.i(viewModel)
                var onRetry = impl.Q()
                // The retry callback, ViewModelAction with code 1, is built only when impl.i
                // reports a changed viewModel or impl.Q yields Composer.Empty. Otherwise the value
                // from impl.Q goes to ErrorViews.errorView unchanged.
                if (viewModelChanged || onRetry === empty) {
                    onRetry = ViewModelAction(viewModel, 1)
                    impl.n0(onRetry)
                }
                ErrorViews.errorView(0, message, composer, onRetry as Function0<*>)
                impl.q(false)
            } else if (!(loadState.value as LoadState).isLoading && prize != null) {
                impl.c0(1499295302)
                val gallerySheetState = arg2 as y7_2
                val extraCount = arg3 as Int?
                val appOnly = (arg4 as FeatureFlags).isAppOnly
                val scope = arg5 as CoroutineScope
                val ticketSheetState = arg6 as y7_2
                val images = detailsState.images
                val hideStatsTab = prize.hideStatsTab
                // buttonText stays empty unless the switch on the button state below assigns it.
                // Ordinal 6 leaves it empty, so the primary button is drawn with empty text.
                var buttonText = ""
                // A missing review or quick-view text becomes an empty string before it reaches
                // the gallery. hideStatsTab is passed through from the prize.
                val review = prize.review ?: ""
                val quickViewText = prize.quickViewText ?: ""
                PrizeViews.prizeGallery(gallerySheetState, images, null, review, hideStatsTab, quickViewText, composer, 0, 4)
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                val fillMaxSize = h0.l2_2.c
                modifierCompanion.e(fillMaxSize)
                val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                val keyHash = k1.g_2.t(composer).hashCode()
                val localMap = impl.m()
                val materialized = b2.a_2.c(fillMaxSize, composer)
                val constructor = b3.g_2.b
                // Every container in this file is emitted with this same sequence. impl.S chooses
                // between impl.l(constructor) and impl.q0(). Then the measure policy, local map,
                // key hash and materialized modifier are handed to the b3.g_2 setters in that
                // order, with k1.g_2.C applying the key hash.
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(localMap, composer, setLocalMap)
                val setKeyHash = b3.g_2.g
                k1.g_2.G(keyHash, composer, setKeyHash)
                val applyKeyHash = b3.g_2.h
                k1.g_2.C(composer, applyKeyHash)
                val setModifier = b3.g_2.d
                k1.g_2.G(materialized, composer, setModifier)
                // The bottom padding reserves room for the action column drawn at the bottom. It
                // is 118 dp when extraCount is non-null, because a count button is then added
                // under the primary button, and 70 dp otherwise. For example, extraCount = 2 gives
                // 118.dp and extraCount = null gives 70.dp.
                val scrollModifier =
                    r_2.t(modifierCompanion, r_2.s(composer), true).e(fillMaxSize).padding(bottom = ((if (extraCount != null) 118 else 70).toFloat()).dp)
                val white = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                val rectangle = q0_2.b
                // The scroll column gets a white rectangle background, so the content scrolling
                // under the gallery is opaque.
                val scrollContentModifier = r_2.f(scrollModifier, white, rectangle)
                val columnArrangement = h0.k_2.c
                val startAlignment = b2.b_2.n
                val scrollColumnPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                val scrollKeyHash = k1.g_2.t(composer).hashCode()
                val scrollLocalMap = impl.m()
                val scrollMaterialized = b2.a_2.c(scrollContentModifier, composer)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                k1.g_2.G(scrollColumnPolicy, composer, setMeasurePolicy)
                k1.g_2.G(scrollLocalMap, composer, setLocalMap)
                // m6.a_2.r takes the key hash together with both key-hash setters in one call. The
                // outer box made two separate G and C calls for the same step.
                m6.a_2.r(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash)
                k1.g_2.G(scrollMaterialized, composer, setModifier)
                val headerModifier = h0.l2_2.e(
                    r_2.f(modifierCompanion, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), rectangle),
                    1.0f
                )
                val headerPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                val headerKeyHash = k1.g_2.t(composer).hashCode()
                val headerLocalMap = impl.m()
                val headerMaterialized = b2.a_2.c(headerModifier, composer)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                k1.g_2.G(headerPolicy, composer, setMeasurePolicy)
                k1.g_2.G(headerLocalMap, composer, setLocalMap)
                m6.a_2.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                k1.g_2.G(headerMaterialized, composer, setModifier)
                // The header column holds, in order: the prize title, the details text, the
                // subscription banner and, when the app-only flag is set, the badge row.
                PrizeTitle.prizeTitle(0, null, detailsState.prizeTitle, composer)
                f0_2.j(null, detailsState.details, null, true, composer, 3072, 5)
                ReferralViews.subscriptionBanner(detailsState.isSubscribed, detailsState.subscriptionInfo, composer, 0)
                // The badge row is emitted only when FeatureFlags.isAppOnly is true. The same flag
                // later lets the NO_REWARDS state show the action bar on its own.
                if (appOnly) {
                    impl.c0(-429528705)
                    // The badge is wrapped with h0.l2_2.y(..., 3), offset 16 dp from the start and
                    // 12 dp from the top, and drawn on the niceBlue colour with a shape built from
                    // p0.e_2.b(4).
                    val badgeModifier = r_2.f(
                        h0.l2_2.v(h0.l2_2.y(modifierCompanion, 3)).padding(start = 16f.dp, top = 12f.dp),
                        ga.f_2.p(R.color.niceBlue, 0.0f, composer, 0, 1),
                        p0.e_2.b(4)
                    )
                    val rowPolicy = e2_2.a(h0.k_2.a, b2.b_2.l, composer, 54)
                    val badgeKeyHash = k1.g_2.t(composer).hashCode()
                    val badgeLocalMap = impl.m()
                    val badgeMaterialized = b2.a_2.c(badgeModifier, composer)
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(badgeLocalMap, composer, setLocalMap)
                    m6.a_2.r(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(badgeMaterialized, composer, setModifier)
                    val iconModifier = modifierCompanion.padding(start = 5f.dp)
                    val iconTint = f0_2.z(composer, R.color.white)
                    // The phone icon is tinted white through f0_2.z. Its modifier only adds a 5 dp
                    // start padding.
                    o4_2.a((@Composable { androidx.compose.ui.res.painterResource(R.drawable.smartphone_icon) } as (k0_2, Int) -> Painter)(composer, 0),
                        "phone icon", iconModifier, iconTint, composer, 440, 0)
                    val wrappedModifier = h0.l2_2.y(modifierCompanion, 3)
                    val badgePadding = 6f
                    // The label text gets 6 dp padding on every side, and its font size comes from
                    // nb.f_2.Q(14).
                    val textModifier = wrappedModifier.padding(horizontal = badgePadding.dp, vertical = badgePadding.dp)
                    val appOnlyText = a.a_2.Y(composer, R.string.app_only)
                    val badgeFontSize = nb.f_2.Q(14)
                    val badgeTextColor = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                    n1.n_2.g(appOnlyText, textModifier, i2.c0_2(badgeTextColor), null, 0, badgeFontSize, null, null, null,
                        0L, null, 0L, 0, false, 1, null, composer, 196656, 24576, 49112)
                    impl.q(true)
                } else {
                    impl.c0(-437568896)
                }
                impl.q(false)
                if (prize == null) {
                    impl.c0(-427719391)
                    impl.q(false)
                } else {
                    impl.c0(-427719390)
                    val isSubscribed = detailsState.isSubscribed
                    // The sheet-opening callback, SheetAction with code 3, is rebuilt when impl.i
                    // reports a changed scope or impl.g reports a changed gallerySheetState.
                    // Whether images exist is passed as !detailsState.images.isEmpty().
                    val sheetChanged = impl.i(scope) or impl.g(gallerySheetState)
                    var onOpenSheet = impl.Q()
                    if (sheetChanged || onOpenSheet === empty) {
                        onOpenSheet = SheetAction(scope, gallerySheetState, 3)
                        impl.n0(onOpenSheet)
                    }
                    PrizeActions.prizeActionRow(isSubscribed, onOpenSheet as Function0<*>, prize,
                        !detailsState.images.isEmpty(), true, composer, 24576)
                    impl.q(false)
                }
                // detailsState.showSelector is handed straight to y_2.d as the first argument for
                // the SectionContent block. SectionContent captures detailsState and viewModel
                // with code 18.
                y_2.d(detailsState.showSelector, null, null, null, null,
                    androidx.compose.runtime.internal.composableLambda(composer, -150237910, true, SectionContent(18, detailsState, viewModel)), composer, 1572870, 30)
                // The action bar needs a non-empty summaryTitle plus one of three things: some
                // selected tickets, no selector together with a button state other than ENTER_NOW,
                // or CHECKOUT. Alternatively, app-only mode with NO_REWARDS is enough by itself.
                // Example: title "2 tickets", none selected, showSelector true and ENTER_NOW gives
                // false; the same case with showSelector false and CHECKOUT gives true.
                val showActionBar = (summaryTitle != null && summaryTitle.length > 0 &&
                    (detailsState.selectedTickets.size > 0 ||
                        (!detailsState.showSelector && buttonState != EntryButtonState.ENTER_NOW) ||
                        buttonState == EntryButtonState.CHECKOUT)) ||
                    (appOnly && buttonState == EntryButtonState.NO_REWARDS)
                y_2.d(showActionBar, null, null, null, null, androidx.compose.runtime.internal.composableLambda(composer, -1330591021, true, ra_2(viewModel, 10)),
                    composer, 1572870, 30)
                impl.q(true)
                // This column holds the prize carousels and the other-competitions list, filling
                // the full width.
                val listsModifier = b0_2.a(modifierCompanion.fillMaxWidth(1.0f))
                val listsPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                val listsKeyHash = k1.g_2.t(composer).hashCode()
                val listsLocalMap = impl.m()
                val listsMaterialized = b2.a_2.c(listsModifier, composer)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                k1.g_2.G(listsPolicy, composer, setMeasurePolicy)
                k1.g_2.G(listsLocalMap, composer, setLocalMap)
                m6.a_2.r(listsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                k1.g_2.G(listsMaterialized, composer, setModifier)
                var featuredPrizes = detailsState.featuredPrizes
                // An empty featured list is replaced with null, so an empty list and a missing one
                // both skip the header and the carousel.
                if (featuredPrizes.isEmpty()) {
                    featuredPrizes = null
                }
                if (featuredPrizes == null) {
                    impl.c0(1483694829)
                } else {
                    impl.c0(1483694830)
                    PrizeViews.sectionHeader(detailsState.featuredTitle, composer, 0)
                    val viewModelChanged = impl.i(viewModel)
                    var onPrizeClick = impl.Q()
                    if (viewModelChanged || onPrizeClick === empty) {
                        // The featured and lifestyle carousels both use ViewModelItemAction and
                        // differ only in code 0 versus 1. Each is rebuilt when impl.i reports a
                        // changed viewModel.
                        onPrizeClick = ViewModelItemAction(viewModel, 0)
                        impl.n0(onPrizeClick)
                    }
                    PrizeCarousel.prizeRow(featuredPrizes, onPrizeClick as Function1<*, *>, true, composer, 384)
                }
                impl.q(false)
                var lifestylePrizes = detailsState.lifestylePrizes
                if (lifestylePrizes.isEmpty()) {
                    lifestylePrizes = null
                }
                if (lifestylePrizes == null) {
                    impl.c0(1484169501)
                    impl.q(false)
                } else {
                    impl.c0(1484169502)
                    // The lifestyle title sits on the lobbyBackground colour. It has 12 dp
                    // horizontal and 8 dp vertical padding and fills the width.
                    val sectionBackground = r_2.f(
                        modifierCompanion,
                        ga.f_2.p(R.color.lobbyBackground, 0.0f, composer, 0, 1),
                        rectangle
                    )
                    val horizontalPadding = 12f
                    val verticalPadding = 8f
                    val titleModifier = h0.l2_2.e(
                        h0.d_2.z(sectionBackground, horizontalPadding, horizontalPadding, verticalPadding, verticalPadding),
                        1.0f
                    )
                    var lifestyleTitle = detailsState.lifestyleTitle
                    // A null lifestyleTitle falls back to the transform_your_lifestyle string
                    // resource; a supplied title is used as it is.
                    if (lifestyleTitle == null) {
                        lifestyleTitle = u2_2.k(impl, 244784662, R.string.transform_your_lifestyle, composer, false)
                    } else {
                        impl.c0(244782430)
                        impl.q(false)
                    }
                    val titleFontSize = nb.f_2.Q(16)
                    val titleLineHeight = nb.f_2.Q(22)
                    // The title uses the jost_medium font with weight 500, size 16 and line height
                    // 22, coloured primaryDark.
                    val fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                    val fontWeight = q3.c0_2(500)
                    val titleColor = ga.f_2.p(R.color.primaryDark, 0.0f, composer, 0, 1)
                    n1.n_2.g(lifestyleTitle, titleModifier, null,
                        a1_2(titleColor, titleFontSize, fontWeight, null, fontFamily, 0L, null, 0, titleLineHeight, null,
                            null, 16646104),
                        0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65524)
                    val viewModelChanged = impl.i(viewModel)
                    var onPrizeClick = impl.Q()
                    if (viewModelChanged || onPrizeClick === empty) {
                        onPrizeClick = ViewModelItemAction(viewModel, 1)
                        impl.n0(onPrizeClick)
                    }
                    PrizeCarousel.prizeRow(lifestylePrizes, onPrizeClick as Function1<*, *>, true, composer, 384)
                    impl.q(false)
                }
                impl.q(true)
                // Other competitions, without free ones and without the one currently shown
                val competitions = detailsState.competitions
                val otherCompetitions: ArrayList<Any?>?
                if (competitions != null) {
                    otherCompetitions = ArrayList()
                    for (item in competitions) {
                        val competition = item as Competition
                        if (competition.type != "FreeComp") {
                            val id = competition.id
                            val currentId = detailsState.currentCompetitionId
                            if (currentId == null || id != currentId) {
                                otherCompetitions.add(item)
                            }
                        }
                    }
                } else {
                    otherCompetitions = null
                }
                if (otherCompetitions == null) {
                    impl.c0(1618822222)
                } else {
                    impl.c0(1618822223)
                    CompetitionViews.otherCompetitions(otherCompetitions, composer, 0)
                }
                impl.q(false)
                impl.q(true)
                // The bottom action column is left out entirely when buttonState is ERROR.
                if (buttonState != EntryButtonState.ERROR && !(loadState.value as LoadState).isLoading) {
                    impl.c0(190876751)
                    val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val bottomCenter = b2.b_2.i
                    // The action column is aligned to the bottom centre of the enclosing box and
                    // lifted 16 dp from its bottom edge.
                    val alignedModifier = u_2.a.a(fullWidth, bottomCenter)
                    val bottomPadding = 16f
                    val actionModifier = alignedModifier.padding(bottom = bottomPadding.dp)
                    val actionPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                    val actionKeyHash = k1.g_2.t(composer).hashCode()
                    val actionLocalMap = impl.m()
                    val actionMaterialized = b2.a_2.c(actionModifier, composer)
                    val actionConstructor = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(actionConstructor)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(actionPolicy, composer, b3.g_2.f)
                    k1.g_2.G(actionLocalMap, composer, b3.g_2.e)
                    k1.g_2.G(actionKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(actionMaterialized, composer, b3.g_2.d)
                    impl.c0(-1060880250)
                    // The action callback, ClickAction with code 21, captures viewModel and
                    // buttonState. It is rebuilt when impl.i reports a changed viewModel or impl.e
                    // sees a different buttonState.ordinal.
                    val actionChanged = impl.i(viewModel) or impl.e(buttonState.ordinal)
                    var onAction = impl.Q()
                    if (actionChanged || onAction === empty) {
                        onAction = ClickAction(21, viewModel, buttonState)
                        impl.n0(onAction)
                    }
                    val onActionClick = onAction as Function0<*>
                    // The button text is chosen by the ordinal of buttonState. Ordinals 4 and 5
                    // both read enter_now, ordinal 6 keeps the empty initial text, and any higher
                    // ordinal throws the exception built by u2_2.u.
                    when (buttonState.ordinal) {
                        0 -> buttonText = u2_2.k(impl, -1251128187, R.string.register_and_get_free_tickets, composer, false)
                        1 -> buttonText = u2_2.k(impl, -1251140194, R.string.validate_and_enter_now, composer, false)
                        2 -> buttonText = u2_2.k(impl, -1251137052, R.string.how_to_get_more_free_tickets, composer, false)
                        3 -> buttonText = u2_2.k(impl, -1251133808, R.string.checkout, composer, false)
                        4 -> buttonText = u2_2.k(impl, -1251131023, R.string.enter_now, composer, false)
                        5 -> buttonText = u2_2.k(impl, -1251124879, R.string.enter_now, composer, false)
                        6 -> {
                            impl.c0(-130692492)
                            impl.q(false)
                        }
                        else -> throw u2_2.u(impl, -1251142981, false)
                    }
                    val buttonWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val sidePadding = 10f
                    // The primary button fills the width with 10 dp side insets and 16 dp above
                    // it, and it calls the cached onActionClick.
                    CompetitionViews.primaryButton(0, buttonWidth.padding(start = sidePadding.dp, top = bottomPadding.dp, end = sidePadding.dp),
                        buttonText, composer, onActionClick)
                    impl.q(false)
                    // The count button is emitted only for a non-null extraCount, which is the
                    // same condition that chose the 118 dp padding. Its callback, ClickAction with
                    // code 22, is rebuilt when prize or viewModel changes.
                    if (extraCount == null) {
                        impl.c0(1472958399)
                    } else {
                        impl.c0(1472958400)
                        val count: Int = extraCount
                        val countModifier = modifierCompanion.padding(start = sidePadding.dp, top = 8f.dp, end = sidePadding.dp)
                        val countChanged = impl.i(prize) or impl.i(viewModel)
                        var onCountClick = impl.Q()
                        if (countChanged || onCountClick === empty) {
                            onCountClick = ClickAction(22, prize, viewModel)
                            impl.n0(onCountClick)
                        }
                        PrizeViews.countButton(count, 0, 0, countModifier, composer, onCountClick as Function0<*>)
                    }
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.c0(176038260)
                }
                impl.q(false)
                impl.q(true)
                // The ticket summary bar appears whenever summaryTitle is non-null, even if it is
                // empty. It receives the selected tickets, draw date, prize title, summary and
                // ticketSheetState, and uses ViewModelAction with code 4.
                if (summaryTitle == null) {
                    impl.c0(894275211)
                } else {
                    impl.c0(894275212)
                    val selectedTickets = detailsState.selectedTickets
                    val ticketSummary = detailsState.ticketSummary
                    val drawDate = detailsState.drawDate
                    val prizeTitle = detailsState.prizeTitle
                    val viewModelChanged = impl.i(viewModel)
                    var onSummaryClick = impl.Q()
                    if (viewModelChanged || onSummaryClick === empty) {
                        onSummaryClick = ViewModelAction(viewModel, 4)
                        impl.n0(onSummaryClick)
                    }
                    TicketViews.ticketSummaryBar(summaryTitle, selectedTickets, drawDate, prizeTitle, ticketSummary,
                        ticketSheetState, onSummaryClick as Function0<*>, composer, 0)
                }
                impl.q(false)
                impl.q(false)
            } else {
                // This is the fallback for loading, or for no error with no prize. It draws a
                // full-size column centred on both axes with only p6_2.a inside.
                impl.c0(1498639590)
                val arrangement = h0.k_2.e
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                val fillMaxSize = h0.l2_2.c
                modifierCompanion.e(fillMaxSize)
                val centerAlignment = b2.b_2.o
                val policy = w_2.a(arrangement, centerAlignment, composer, 54)
                val keyHash = k1.g_2.t(composer).hashCode()
                val localMap = impl.m()
                val materialized = b2.a_2.c(fillMaxSize, composer)
                val constructor = b3.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                k1.g_2.G(policy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(keyHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materialized, composer, b3.g_2.d)
                p6_2.a(0.0f, 0.0f, 0, 0, 62, 0L, 0L, w0_2(centerAlignment), composer)
                impl.q(true)
                impl.q(false)
            }
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Branch selection depends only on variant, which is fixed at construction. Variant 2
     * delegates to competitionDetailsContent, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val startAlignment = b2.b_2.n
        val centerAlignment = b2.b_2.o
        val empty = androidx.compose.runtime.Composer.Empty
        val rectangle = q0_2.b
        when (variant) {
            0 -> {
                val viewModel = arg2 as PanelViewModel
                val brush = arg0 as u1_2
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val panelState = arg1 as PanelState
                val impl = composer as k0_2
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    // An orientation value of 1 is Configuration.ORIENTATION_PORTRAIT. Landscape,
                    // square and undefined orientations all take the row layout below.
                    val orientation = (impl.consume(LocalConfiguration) as Configuration).orientation
                    val loadState = stateHolder
                    if (orientation == 1) {
                        // Portrait layout
                        impl.c0(-1688496381)
                        val modifierCompanion = androidx.compose.ui.Modifier.Companion
                        val fillMaxSize = h0.l2_2.c
                        // The brush is applied to the full-size modifier, so both orientations
                        // share the same background.
                        val modifier = r_2.e(fillMaxSize, brush, null, 6)
                        val arrangement = h0.k_2.d
                        val styles = arg3 as AppStyles
                        val measuredHeight = arg4 as m1_2
                        val controller = arg5 as x_2
                        val contentState = arg6 as f3_2<*>
                        val columnPolicy = w_2.a(arrangement, startAlignment, composer, 6)
                        val keyHash = impl.T.hashCode()
                        val localMap = impl.m()
                        val materialized = b2.a_2.c(modifier, composer)
                        val constructor = b3.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }
                        k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                        k1.g_2.G(localMap, composer, b3.g_2.e)
                        k1.g_2.G(keyHash, composer, b3.g_2.g)
                        k1.g_2.C(composer, b3.g_2.h)
                        k1.g_2.G(materialized, composer, b3.g_2.d)
                        // A missing section state counts as hidden. The INFO and SETTINGS blocks
                        // are shown only when sectionState returns an entry whose visible flag is
                        // true.
                        val info = panelState.sectionState(Section.INFO)
                        y_2.d(info != null && info.visible, null, null, null, null,
                            androidx.compose.runtime.internal.composableLambda(composer, 1792644369, true, InfoSectionContent(viewModel, 0)), composer, 1572870, 30)
                        val settings = panelState.sectionState(Section.SETTINGS)
                        y_2.d(settings != null && settings.visible, null, null, null, null,
                            androidx.compose.runtime.internal.composableLambda(composer, -251385158, true, SettingsSectionContent(viewModel, panelState, 0)), composer,
                            1572870, 30)
                        if (!(1.0f > 0.0)) {
                            i0.a_2.a("invalid weight; must be greater than zero")
                        }
                        android.support.v4.media.session.b_2.K(h0.m1_2(1.0f, true).fillMaxWidth(1.0f), viewModel, composer, 64)
                        val items = panelState.items
                        // The selection index comes from at.b_2.m applied to panelState.selection.
                        // Selection changes go through SelectionCallback with code 1, which is
                        // rebuilt when viewModel changes.
                        val selectedIndex = at.b_2.m(panelState.selection)
                        val viewModelChanged = impl.i(viewModel)
                        var onSelect = impl.Q()
                        if (viewModelChanged || onSelect === empty) {
                            onSelect = SelectionCallback(viewModel, 1)
                            impl.n0(onSelect)
                        }
                        t5.b_2.n(items, selectedIndex, onSelect as Function1<*, *>, composer, 0)
                        // Both button styles are built only when impl.Q yields Composer.Empty.
                        // There is no change check, so each is derived from the styles.theme seen
                        // at that point. The replace style overrides the primary style's colour
                        // with R.color.blue.
                        var defaultStyle = impl.Q()
                        if (defaultStyle === empty) {
                            defaultStyle = fb.b_2.a(styles.theme.buttons.primary, null, rectangle, 11)
                            impl.n0(defaultStyle)
                        }
                        val defaultButtonStyle = defaultStyle as fb.b_2
                        var replaceStyle = impl.Q()
                        if (replaceStyle === empty) {
                            val primary = styles.theme.buttons.primary
                            replaceStyle = fb.b_2.a(primary, fb.c_2.a(primary.a, R.color.blue, 0, 14), rectangle, 10)
                            impl.n0(replaceStyle)
                        }
                        val replaceButtonStyle = replaceStyle as fb.b_2
                        val buttonModifier = r_2.f(modifierCompanion.fillMaxWidth(1.0f),
                            ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), rectangle)
                        // The button text resource comes from ga.f_2.H(actionMode()).
                        // ActionMode.REPLACE selects the blue style and every other mode the
                        // default one. The button shows loading while LoadState.isLoading is true.
                        val buttonText = a.a_2.Y(composer, ga.f_2.H(panelState.actionMode()))
                        val loading = (loadState.value as LoadState).isLoading
                        val buttonStyle =
                            if (panelState.actionMode() == ActionMode.REPLACE) replaceButtonStyle else defaultButtonStyle
                        // ActionClickHandler captures both viewModel and panelState, so it is
                        // rebuilt when either one changes per impl.i.
                        val clickChanged = impl.i(viewModel) or impl.i(panelState)
                        var onClick = impl.Q()
                        if (clickChanged || onClick === empty) {
                            onClick = ActionClickHandler(viewModel, panelState, 0)
                            impl.n0(onClick)
                        }
                        f0_2.k(buttonModifier, null, buttonText, null, null, false, loading, null, false, buttonStyle, 0,
                            false, null, null, null, onClick as Function0<*>, composer, 0, 0, 32186)
                        val showDetails = panelState.showDetails()
                        // PositionUpdater is created once with measuredHeight and attached through
                        // z2.b0_2.o. DetailsContent receives the same measuredHeight, controller
                        // and contentState. The details block follows panelState.showDetails().
                        var onPositioned = impl.Q()
                        if (onPositioned === empty) {
                            onPositioned = PositionUpdater(0, measuredHeight)
                            impl.n0(onPositioned)
                        }
                        y_2.d(showDetails, z2.b0_2.o(modifierCompanion, onPositioned as Function1<*, *>), null, null, null,
                            u1.d_2.f(-1705710439,
                                DetailsContent(panelState, controller, viewModel, measuredHeight, contentState, 0),
                                composer),
                            composer, 1573254, 28)
                        impl.q(true)
                        impl.q(false)
                    } else {
                        // Landscape layout
                        impl.c0(-1688386277)
                        val modifierCompanion = androidx.compose.ui.Modifier.Companion
                        val fillMaxSize = h0.l2_2.c
                        val modifier = r_2.e(fillMaxSize, brush, null, 6)
                        val arrangement = h0.k_2.b
                        val measuredHeight = arg4 as m1_2
                        val controller = arg5 as x_2
                        val contentState = arg6 as f3_2<*>
                        val styles = arg3 as AppStyles
                        // The landscape row places the INFO and SETTINGS blocks, the b_2.K content
                        // and the constraint-based block side by side, passing rowScope to y_2.b
                        // for the two sections.
                        val rowPolicy = e2_2.a(arrangement, b2.b_2.k, composer, 6)
                        val keyHash = impl.T.hashCode()
                        val localMap = impl.m()
                        val materialized = b2.a_2.c(modifier, composer)
                        val constructor = b3.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }
                        k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                        k1.g_2.G(localMap, composer, b3.g_2.e)
                        k1.g_2.G(keyHash, composer, b3.g_2.g)
                        k1.g_2.C(composer, b3.g_2.h)
                        k1.g_2.G(materialized, composer, b3.g_2.d)
                        val info = panelState.sectionState(Section.INFO)
                        val infoVisible = info != null && info.visible
                        val infoContent = androidx.compose.runtime.internal.composableLambda(composer, -1308492550, true, InfoSectionContent(viewModel, 1))
                        val rowScope = i2_2.a
                        y_2.b(rowScope, infoVisible, null, null, null, null, infoContent, composer, 1572870, 30)
                        val settings = panelState.sectionState(Section.SETTINGS)
                        y_2.b(rowScope, settings != null && settings.visible, null, null, null, null,
                            androidx.compose.runtime.internal.composableLambda(composer, -668120157, true, SettingsSectionContent(viewModel, panelState, 1)), composer,
                            1572870, 30)
                        android.support.v4.media.session.b_2.K(h0.l2_2.c(h2_2.a(modifierCompanion, 1.0f), 1.0f), viewModel,
                            composer, 64)
                        val layoutModifier = h0.l2_2.y(h0.l2_2.c(modifierCompanion, 1.0f), 3)
                        impl.c0(-1003410150)
                        impl.c0(212064437)
                        impl.q(false)
                        // The density read here is used only the first time the measurer is built.
                        // The layout scope, remeasure flag, invalidator and content trigger are
                        // each built once as well, because none has a change check.
                        val density = impl.k(c3.g2_2.h) as y3.d_2
                        var measurerValue = impl.Q()
                        if (measurerValue === empty) {
                            measurerValue = d4.n_2(density)
                            impl.n0(measurerValue)
                        }
                        val measurer = measurerValue as d4.n_2
                        var scopeValue = impl.Q()
                        if (scopeValue === empty) {
                            scopeValue = d4.g_2()
                            impl.n0(scopeValue)
                        }
                        val layoutScope = scopeValue as d4.g_2
                        var flagValue = impl.Q()
                        if (flagValue === empty) {
                            flagValue = k1.g_2.y(false)
                            impl.n0(flagValue)
                        }
                        val remeasureFlag = flagValue as c1_2<*>
                        var invalidatorValue = impl.Q()
                        if (invalidatorValue === empty) {
                            invalidatorValue = d4.i_2(layoutScope)
                            impl.n0(invalidatorValue)
                        }
                        val invalidator = invalidatorValue as d4.i_2
                        var triggerValue = impl.Q()
                        if (triggerValue === empty) {
                            val trigger = k1.r1_2(Unit, u0_2.c)
                            impl.n0(trigger)
                            triggerValue = trigger
                        }
                        val contentTrigger = triggerValue as c1_2<*>
                        // The only varying input to this check is measurer, because the second
                        // value is the fixed 257.
                        val policyChanged = impl.i(measurer) or impl.e(257)
                        var policyValue = impl.Q()
                        if (policyChanged || policyValue === empty) {
                            // The measure policy, ConstraintInvalidator and LandscapeContent all
                            // receive the same contentTrigger, remeasureFlag, invalidator and
                            // layoutScope instances. That is why these values must be created, in
                            // this order, before any of their users.
                            policyValue = ConstraintMeasurePolicy(contentTrigger, measurer, invalidator, remeasureFlag, 2)
                            impl.n0(policyValue)
                        }
                        val measurePolicy = policyValue as s0_2
                        var onInvalidateValue = impl.Q()
                        if (onInvalidateValue === empty) {
                            onInvalidateValue = ConstraintInvalidator(remeasureFlag, invalidator, 2)
                            impl.n0(onInvalidateValue)
                        }
                        val onInvalidate = onInvalidateValue as Function0<*>
                        val measurerChanged = impl.i(measurer)
                        var semanticsValue = impl.Q()
                        if (measurerChanged || semanticsValue === empty) {
                            semanticsValue = ConstraintSemantics(measurer, 2)
                            impl.n0(semanticsValue)
                        }
                        // ConstraintSemantics, built from the measurer, is applied to the layout
                        // modifier before the content lambda and the measure policy are handed to
                        // z2.b0_2.a.
                        z2.b0_2.a(
                            j3.s.b(layoutModifier, false, semanticsValue as Function1<*, *>),
                            u1.d_2.f(1200550679,
                                LandscapeContent(contentTrigger, layoutScope, onInvalidate, panelState, viewModel,
                                    measuredHeight, controller, contentState, styles, loadState),
                                composer),
                            measurePolicy, composer, 48
                        )
                        u2_2.z(impl, false, true, false)
                    }
                } else {
                    impl.W()
                }
                return Unit
            }
            // Referral page. A fixed header sits above a scrolling column, and the rest of the
            // page is laid out inside that column.
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as k0_2
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val fillMaxSize = h0.l2_2.c
                    modifierCompanion.e(fillMaxSize)
                    val viewModel = arg0 as SubscriptionViewModel
                    val scrollState = arg1 as l2_2
                    val referralState = arg2 as ReferralUiState
                    val referralDetails = referralState.referralDetails
                    val onShare = arg3 as Function0<*>
                    val onRewardsClick = arg4 as Function0<*>
                    val scope = arg5 as CoroutineScope
                    val footerPosition = arg6 as c1_2<*>
                    val arrangement = h0.k_2.c
                    val columnPolicy = w_2.a(arrangement, startAlignment, composer, 0)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = b2.a_2.c(fillMaxSize, composer)
                    val constructor = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.g_2.e
                    k1.g_2.G(localMap, composer, setLocalMap)
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(keyHash, composer, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    k1.g_2.C(composer, applyKeyHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(materialized, composer, setModifier)
                    val viewModelChanged = impl.i(viewModel)
                    var onHeaderAction = impl.Q()
                    if (viewModelChanged || onHeaderAction === empty) {
                        // The header callback is ReferralAction with code 0. The other
                        // ReferralAction callbacks on this page use codes 1 to 5, and each is
                        // rebuilt only when viewModel changes.
                        onHeaderAction = ReferralAction(viewModel, 0)
                        impl.n0(onHeaderAction)
                    }
                    ReferralViews.referralHeader(onHeaderAction as Function0<*>, composer, 0)
                    // The scroll column uses scrollState, has 10 dp of horizontal padding and
                    // centres its children horizontally.
                    val contentModifier =
                        r_2.t(r_2.f(fillMaxSize, i2.c0_2.e, rectangle).padding(horizontal = 10f.dp), scrollState, true)
                    val contentPolicy = w_2.a(arrangement, centerAlignment, composer, 48)
                    val contentKeyHash = impl.T.hashCode()
                    val contentLocalMap = impl.m()
                    val contentMaterialized = b2.a_2.c(contentModifier, composer)
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(contentPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(contentLocalMap, composer, setLocalMap)
                    m6.a_2.r(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(contentMaterialized, composer, setModifier)
                    // requiresLogin takes priority: it shows only the login prompt, ReferralAction
                    // code 1, and skips the offer card. Otherwise the offer card appears when
                    // showOffer is true, with accept code 4, dismiss code 5 and the raw onShare.
                    // Both paths continue with the sections below.
                    if (referralState.requiresLogin) {
                        impl.c0(1183436060)
                        val loginChanged = impl.i(viewModel)
                        var onLogin = impl.Q()
                        if (loginChanged || onLogin === empty) {
                            onLogin = ReferralAction(viewModel, 1)
                            impl.n0(onLogin)
                        }
                        ReferralViews.loginPrompt(onLogin as Function0<*>, composer, 0)
                        impl.q(false)
                    } else {
                        if (referralState.showOffer) {
                            impl.c0(1183440082)
                            val acceptChanged = impl.i(viewModel)
                            var onAccept = impl.Q()
                            if (acceptChanged || onAccept === empty) {
                                onAccept = ReferralAction(viewModel, 4)
                                impl.n0(onAccept)
                            }
                            val onAcceptOffer = onAccept as Function0<*>
                            val dismissChanged = impl.i(viewModel)
                            var onDismiss = impl.Q()
                            if (dismissChanged || onDismiss === empty) {
                                onDismiss = ReferralAction(viewModel, 5)
                                impl.n0(onDismiss)
                            }
                            ReferralViews.offerCard(onAcceptOffer, onDismiss as Function0<*>, onShare, referralState, composer,
                                4096)
                        } else {
                            impl.c0(-1976852674)
                        }
                        impl.q(false)
                    }
                    // The title, subtitle and chip texts each get their string and spacing from
                    // u2_2.e or a.a_2.Y. The title uses the jost font coloured newTextSecondary;
                    // the subtitle uses jost_semibold in black.
                    val shareTitle = u2_2.e(modifierCompanion, 24f, composer, R.string.share_the_dream, composer)
                    val titleFontSize = nb.f_2.Q(18)
                    val titleLineHeight = nb.f_2.Q(24)
                    val jost = ga.f_2.s(R.font.jost)
                    qb_2.b(shareTitle, null, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1), titleFontSize, null,
                        null, jost, 0L, null, u2_2.s(x3.y_2.Companion, 3), titleLineHeight, 0, false, 0, 0, null, null,
                        composer, 24576, 48, 258922)
                    val subtitle = a.a_2.Y(composer, R.string.win_and_earn_together)
                    val subtitleFontSize = nb.f_2.Q(18)
                    val subtitleLineHeight = nb.f_2.Q(24)
                    val jostSemibold = ga.f_2.s(R.font.jost_semibold)
                    qb_2.b(subtitle, null, ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), subtitleFontSize, null, null,
                        jostSemibold, 0L, null, x3.y_2(3), subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576,
                        48, 258922)
                    val chipPadding = 16f
                    val qualifyText = u2_2.e(modifierCompanion, chipPadding, composer,
                        R.string.every_friend_qualifies_existing_or_new_botb_user, composer)
                    // The chip's text, background and border colours are fixed ARGB values rather
                    // than resources. The chip has 4 dp corners, a 1-unit border and 16 by 6 dp
                    // padding.
                    val chipTextColor = q0_2.e(4280641833L)
                    val chipFontSize = nb.f_2.Q(12)
                    val chipFont = ga.f_2.s(R.font.jost_semibold)
                    val chipBackground = q0_2.e(4293720557L)
                    val chipCorner = 4f
                    qb_2.b(qualifyText,

                            r_2.h(r_2.f(modifierCompanion, chipBackground, p0.e_2.b(chipCorner)), 1f, q0_2.e(4289323692L),
                                p0.e_2.b(chipCorner)).padding(horizontal = chipPadding.dp, vertical = 6f.dp),
                        chipTextColor, chipFontSize, null, null, chipFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24960, 0, 261992)
                    (@Composable { Spacer(modifierCompanion.height(32f.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    // onRewardsClick is wrapped in CallbackWrapper with code 8. The wrapper is
                    // rebuilt when impl.g reports a different onRewardsClick.
                    val rewardsChanged = impl.g(onRewardsClick)
                    var onRewards = impl.Q()
                    if (rewardsChanged || onRewards === empty) {
                        onRewards = CallbackWrapper(8, onRewardsClick)
                        impl.n0(onRewards)
                    }
                    val onRewardSection = onRewards as Function0<*>
                    ReferralViews.rewardSection(0, referralState.rewardInfo, composer, onRewardSection)
                    val sectionSpacing = 40f
                    (@Composable { Spacer(modifierCompanion.height(sectionSpacing.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    // A null referralDetails or a null url both become an empty string before
                    // reaching referralLink.
                    var referralUrl: String? = referralDetails?.referralUrl
                    if (referralUrl == null) {
                        referralUrl = ""
                    }
                    // onShare is wrapped separately with codes 9, 10 and 11 for the link, the
                    // share button and the friends list. Each wrapper is rebuilt when impl.g
                    // reports a different onShare.
                    val linkChanged = impl.g(onShare)
                    var onLink = impl.Q()
                    if (linkChanged || onLink === empty) {
                        onLink = CallbackWrapper(9, onShare)
                        impl.n0(onLink)
                    }
                    ReferralViews.referralLink(0, referralUrl, composer, onLink as Function0<*>)
                    (@Composable { Spacer(modifierCompanion.height(22f.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    val shareChanged = impl.g(onShare)
                    var onShareButton = impl.Q()
                    if (shareChanged || onShareButton === empty) {
                        onShareButton = CallbackWrapper(10, onShare)
                        impl.n0(onShareButton)
                    }
                    ReferralViews.shareButton(onShareButton as Function0<*>, composer, 0)
                    (@Composable { Spacer(modifierCompanion.height(sectionSpacing.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    val referredFriends = referralDetails?.referredFriends
                    var onFriendsPositioned = impl.Q()
                    if (onFriendsPositioned === empty) {
                        // This callback is built once, with no change check, around stateHolder
                        // and code 4. It is attached to the friends list through z2.b0_2.o.
                        onFriendsPositioned = PositionCallback(stateHolder, 4)
                        impl.n0(onFriendsPositioned)
                    }
                    val friendsModifier = z2.b0_2.o(modifierCompanion, onFriendsPositioned as Function1<*, *>)
                    val friendsShareChanged = impl.g(onShare)
                    var onFriendsShare = impl.Q()
                    if (friendsShareChanged || onFriendsShare === empty) {
                        onFriendsShare = CallbackWrapper(11, onShare)
                        impl.n0(onFriendsShare)
                    }
                    val onInviteFriends = onFriendsShare as Function0<*>
                    // ScrollAction captures scope, scrollState and footerPosition. It is rebuilt
                    // when scope or scrollState changes, but footerPosition is not part of the
                    // check.
                    val scrollChanged = impl.i(scope) or impl.g(scrollState)
                    var onScroll = impl.Q()
                    if (scrollChanged || onScroll === empty) {
                        onScroll = ScrollAction(scope, scrollState, footerPosition, 0)
                        impl.n0(onScroll)
                    }
                    ReferralViews.referredFriends(referredFriends, onInviteFriends, onScroll as Function0<*>, friendsModifier,
                        composer, 3072)
                    (@Composable { Spacer(modifierCompanion.height(sectionSpacing.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    val inviteChanged = impl.i(viewModel)
                    var onInvite = impl.Q()
                    if (inviteChanged || onInvite === empty) {
                        onInvite = ReferralAction(viewModel, 2)
                        impl.n0(onInvite)
                    }
                    ReferralViews.inviteCard(onInvite as Function0<*>, composer, 0)
                    (@Composable { Spacer(modifierCompanion.height(sectionSpacing.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    ReferralViews.infoSection(composer, 0)
                    (@Composable { Spacer(modifierCompanion.height(sectionSpacing.dp)) } as (k0_2, Int) -> Unit)(composer, 0)
                    var onFooterPositioned = impl.Q()
                    if (onFooterPositioned === empty) {
                        // The footer's PositionCallback, code 3, targets the same footerPosition
                        // instance that ScrollAction reads. It is also built only once.
                        onFooterPositioned = PositionCallback(footerPosition, 3)
                        impl.n0(onFooterPositioned)
                    }
                    val footerModifier = z2.b0_2.o(modifierCompanion, onFooterPositioned as Function1<*, *>)
                    val footerChanged = impl.i(viewModel)
                    var onFooter = impl.Q()
                    if (footerChanged || onFooter === empty) {
                        onFooter = ReferralAction(viewModel, 3)
                        impl.n0(onFooter)
                    }
                    ReferralViews.footerSection(6, footerModifier, composer, onFooter as Function0<*>)
                    // u2_2.x receives the modifier companion together with sectionSpacing (40)
                    // before the scroll column is closed with impl.q(true).
                    u2_2.x(modifierCompanion, sectionSpacing, composer, impl, true)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            2 -> return competitionDetailsContent(p1, p2)
            else -> {
                // Ticket page, reached for variant 3 and for any variant value not matched above.
                val options = arg5 as CompetitionOptions
                val competition = arg4 as Competition
                val handler = arg3 as CompetitionHandler
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val pageState = arg0 as TicketsPageState
                val competitions = pageState.competitions
                val impl = composer as k0_2
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    // While LoadState.isLoading is true, only a centred p6_2.a on a white
                    // full-size column is drawn.
                    if ((stateHolder.value as LoadState).isLoading) {
                        impl.c0(-182388287)
                        val arrangement = h0.k_2.e
                        val fillMaxSize = h0.l2_2.c
                        val modifier = r_2.f(fillMaxSize, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), rectangle)
                        val policy = w_2.a(arrangement, centerAlignment, composer, 54)
                        val keyHash = impl.T.hashCode()
                        val localMap = impl.m()
                        val materialized = b2.a_2.c(modifier, composer)
                        val constructor = b3.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }
                        k1.g_2.G(policy, composer, b3.g_2.f)
                        k1.g_2.G(localMap, composer, b3.g_2.e)
                        k1.g_2.G(keyHash, composer, b3.g_2.g)
                        k1.g_2.C(composer, b3.g_2.h)
                        k1.g_2.G(materialized, composer, b3.g_2.d)
                        p6_2.a(0.0f, 0.0f, 0, 0, 63, 0L, 0L, null, composer)
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.c0(-192350602)
                        impl.q(false)
                        val competitionsChanged = impl.g(competitions)
                        var rowsValue = impl.Q()
                        if (competitionsChanged || rowsValue === empty) {
                            // Rows are recomputed when impl.g reports a different competitions
                            // list. Five competitions give [[c1, c2], [c3, c4], [c5]], so the last
                            // row can hold a single item.
                            rowsValue = competitions.chunked(2)
                            impl.n0(rowsValue)
                        }
                        val rows = rowsValue as List<*>
                        val fillMaxSize = h0.l2_2.c
                        val modifier = r_2.f(fillMaxSize, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), rectangle)
                        // CompetitionListContent is rebuilt when any of its eight inputs changes,
                        // including rows. A new chunking therefore always produces a new content
                        // lambda before it is passed to ga.f_2.a.
                        val contentChanged = impl.i(pageState) or impl.i(arg1 as CoroutineScope) or impl.g(arg2 as y7_2) or
                            impl.i(handler) or impl.i(competition) or impl.i(options) or impl.i(arg6 as List<*>) or
                            impl.i(rows)
                        val items = arg6 as List<*>
                        val scope = arg1 as CoroutineScope
                        val sheetState = arg2 as y7_2
                        var content = impl.Q()
                        if (contentChanged || content === empty) {
                            content = CompetitionListContent(rows, pageState, handler, competition, items, scope, sheetState,
                                options)
                            impl.n0(content)
                        }
                        ga.f_2.a(modifier, null, null, null, null, null, false, null, content as Function1<*, *>, composer,
                            0, 510)
                    }
                } else {
                    impl.W()
                }
                return Unit
            }
        }
    }
}
