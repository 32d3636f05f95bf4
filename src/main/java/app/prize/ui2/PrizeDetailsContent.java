/*
 * Renders the prize details screen as a Compose function that the runtime invokes with a Composer
 * and a change bitmask. It first calls the subscription sheet with remembered dismiss, confirm and
 * hide actions. Only when a prize is present does it go on to the details sheet and a box holding
 * the list and a footer column with the entry buttons. Each click handler is cached in the
 * composer's slot table and rebuilt only when an object it captures changes, so the
 * rememberedValue calls must run in the same order on every pass. One remembered object,
 * footerHeight, goes to both the list content and the footer's coordinate callback, so both work
 * on the same instance.
 */
package app.prize.ui2;

import a9.x_2;

import com.melrorel.domain.entities.prizes.Prize;

import app.layout.modifier.j0_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.w_2;

import app.ui4.u2_2;
import app.ui4.y7_2;

import i2.q0_2;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.compose2.m1_2;
import app.compose2.u0_2;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actions.HomeSheetAction;

import app.callbacks.CoordinateCallbackLambda;
import app.home.HomeViewModel;
import app.home.PrizeDetailsState;
import app.home.PrizeDetailsViewModel;
import app.prize2.PrizeComposablesKt;
import app.ui.compose.HomeScreensKt;

import buttons.AppButtonKt;

import torsavik.viewmodel.TorsaVikPrizesState;

import kotlinx.coroutines.CoroutineScope;

import z2.b0_2;
import z2.s0_2;

/**
 * Composable content of the prize details screen: the sheets, the scrollable details list
 * and the footer with the entry buttons.
 */
public final class PrizeDetailsContent implements Function2 {
    /**
     * Drives the subscription sheet and its hide action, and is also a key of the play action, so
     * swapping it rebuilds both handlers.
     */
    public final y7_2 listState;
    public final PrizeDetailsViewModel viewModel;
    /**
     * Despite its name this is a coroutine scope; it is captured by the sheet-hide, list-content
     * and play handlers.
     */
    public final CoroutineScope navigator;
    public final Prize prize;
    public final PrizeDetailsState prizeInfo;
    /**
     * Feeds the prize details sheet and the list content; it is separate from listState, which
     * belongs to the subscription sheet.
     */
    public final y7_2 scrollState;
    public final MutableState colors;
    public final TorsaVikPrizesState callbacks;
    public final MutableState theme;
    public final HomeViewModel playAction;
    /**
     * Read as a number of tickets: when null the tickets button is left out, otherwise its int
     * value is passed to EnterTicketsButton.
     */
    public final Integer selectedIndex;

    public PrizeDetailsContent(y7_2 listState, PrizeDetailsViewModel viewModel, CoroutineScope navigator, Prize prize,
            PrizeDetailsState prizeInfo, y7_2 scrollState, MutableState colors, TorsaVikPrizesState callbacks,
            MutableState theme, HomeViewModel playAction, Integer selectedIndex) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.prize = prize;
        this.prizeInfo = prizeInfo;
        this.scrollState = scrollState;
        this.colors = colors;
        this.callbacks = callbacks;
        this.theme = theme;
        this.playAction = playAction;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Runs on every composition pass; obj is the Composer and obj2 the bitmask of changed and
     * stable parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body may be skipped only when the low two bits are exactly 2. For example, a mask of
        // 2 gives 2&3 = 2, so changed is false, while a mask of 3 gives 3, so changed is true.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = composer;
        x_2 composerState = composerImpl.a;
        // When the composer reports nothing to do, control jumps to skipToGroupEnd and the
        // previous output is kept.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            PrizeDetailsViewModel prizeDetailsViewModel = viewModel;
            // The dismiss handler is reused from the slot table unless the view model instance
            // changed or the slot still holds the empty marker on the first pass.
            boolean viewModelChanged = composerImpl.changedInstance(prizeDetailsViewModel);
            Object rememberedDismiss = composerImpl.rememberedValue();
            u0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            dismissAction: {
                if (!viewModelChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (rememberedDismiss != empty) {
                        break dismissAction;
                    }
                }
                // Kind 0 of PrizeDetailsAction is the sheet dismiss, and kind 1 below is the
                // confirm; both capture only the view model.
                rememberedDismiss = new PrizeDetailsAction(prizeDetailsViewModel, 0);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            Function0 sheetDismissAction = (Function0) rememberedDismiss;
            boolean viewModelChangedForConfirm = composerImpl.changedInstance(prizeDetailsViewModel);
            Object rememberedConfirm = composerImpl.rememberedValue();
            confirmAction: {
                if (!viewModelChangedForConfirm) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (rememberedConfirm != empty) {
                        break confirmAction;
                    }
                }
                rememberedConfirm = new PrizeDetailsAction(prizeDetailsViewModel, 1);
                composerImpl.updateRememberedValue(rememberedConfirm);
            }
            Function0 sheetConfirmAction = (Function0) rememberedConfirm;
            CoroutineScope scope = navigator;
            boolean scopeChanged = composerImpl.changedInstance(scope);
            y7_2 sheetState = this.listState;
            // The hide handler captures both the scope and listState, so a change to either one
            // forces a new SheetStateAction.
            boolean hideChanged = scopeChanged | composerImpl.changed(sheetState);
            Object rememberedHide = composerImpl.rememberedValue();
            hideAction: {
                if (!hideChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (rememberedHide != empty) {
                        break hideAction;
                    }
                }
                rememberedHide = new SheetStateAction(scope, sheetState, 0);
                composerImpl.updateRememberedValue(rememberedHide);
            }
            Function0 sheetHideAction = (Function0) rememberedHide;
            // Runs whether or not a prize is loaded, so the subscription sheet stays available
            // while prize data is still missing.
            PrizeComposables.showSubscriptionSheet(this.listState, sheetDismissAction, sheetConfirmAction,
                    sheetHideAction, composer, 0);
            Prize currentPrize = prize;
            // The null and non-null cases open replace groups with different keys, so slots
            // remembered under one branch are never read back by the other.
            if (currentPrize == null) {
                composerImpl.startReplaceGroup(35746907);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(35746908);
                PrizeDetailsState prizeDetailsState = prizeInfo;
                List stats = prizeDetailsState.stats;
                boolean hideStatsTab = currentPrize.getHideStatsTab();
                String review = currentPrize.getReview();
                // A missing review becomes an empty string, so the details sheet never receives
                // null text.
                String reviewText = review == null ? "" : review;
                b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                float padding = 16;
                androidx.compose.ui.Modifier sheetModifier = h0.d_2.w(modifierCompanion, padding);
                String quickViewText = currentPrize.getQuickViewText();
                y7_2 statsSheetState = scrollState;
                HomeScreensKt.PrizeDetailsSheet(statsSheetState, stats, sheetModifier, reviewText, hideStatsTab,
                        quickViewText, composer, 384, 0);
                // Remembered with no keys, so the m1_2 starting at 0 is created once on the first
                // pass and the same instance is reused for as long as this group stays in the
                // composition.
                Object rememberedHeight = composerImpl.rememberedValue();
                androidx.compose.runtime.Composer.Companion.getClass();
                if (rememberedHeight == empty) {
                    rememberedHeight = new m1_2(0);
                    composerImpl.updateRememberedValue(rememberedHeight);
                }
                m1_2 footerHeight = (m1_2) rememberedHeight;
                j0_2 fillModifier = l2_2.c;
                b2.d_2.Companion.getClass();
                b2.i_2 boxAlignment = b2.b_2.b;
                s0_2 boxPolicy = h0.q_2.d(boxAlignment, false);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                // The outer box uses fillModifier, which is also the base of the list modifier
                // below.
                androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                b3.h_2.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // A node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused with useNode, and the setters below
                // then refresh its values.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Each setter is taken once here and reused for the footer and the column nodes,
                // each time paired with that node's own policy, locals, key hash and modifier.
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                k1.g_2.G(boxPolicy, composer, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                k1.g_2.G(localMap, composer, setLocalMap);
                Integer keyHashValue = keyHash;
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                k1.g_2.G(keyHashValue, composer, setKeyHash);
                b3.d_2 applySetup = b3.g_2.h;
                k1.g_2.C(composer, applySetup);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                k1.g_2.G(boxModifier, composer, setModifier);
                androidx.compose.ui.Modifier listModifier = b0.r_2.f(fillModifier,
                        ga.f_2.p(com.melrorel.winyourdreamcar.R.color.white, 0.0F, composer, 0, 1), q0_2.b);
                h0.e_2 verticalArrangement = h0.k_2.c;
                // The list content is rebuilt if any captured value changes: state, prize, scope,
                // scrollState, colors, the TorsaVik state, the view model or the prize again.
                // Values tracked with changed compare by equality, and those tracked with
                // changedInstance compare by reference.
                boolean stateChanged = composerImpl.changedInstance(prizeDetailsState);
                Prize listPrize = prize;
                boolean prizeChanged = stateChanged | composerImpl.changedInstance(listPrize);
                CoroutineScope listScope = navigator;
                boolean scopeOrSheetChanged = prizeChanged | composerImpl.changedInstance(listScope) | composerImpl.changed(statsSheetState);
                MutableState colorsState = colors;
                boolean colorsChanged = scopeOrSheetChanged | composerImpl.changed(colorsState);
                TorsaVikPrizesState torsaVikState = callbacks;
                boolean contentChanged = colorsChanged | composerImpl.changedInstance(torsaVikState)
                        | composerImpl.changedInstance(prizeDetailsViewModel) | composerImpl.changedInstance(currentPrize);
                Object rememberedContent = composerImpl.rememberedValue();
                PrizeDetailsState contentState;
                CoroutineScope contentScope;
                Prize contentPrize;
                // Both branches assign the same three locals, so later code reads contentState,
                // contentScope and contentPrize whether or not the lambda was rebuilt.
                if (!contentChanged && rememberedContent != empty) {
                    contentScope = listScope;
                    contentState = prizeDetailsState;
                    contentPrize = listPrize;
                } else {
                    // footerHeight is passed here and again to the footer callback, so both hold
                    // the same remembered object.
                    rememberedContent = new CompetitionLazyContent(contentPrize = listPrize,
                            contentState = prizeDetailsState, torsaVikState, contentScope = listScope,
                            statsSheetState, colorsState, theme, prizeDetailsViewModel, currentPrize, footerHeight);
                    composerImpl.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                // The cached lambda is handed to the list as its content builder;
                // verticalArrangement is reused below for the footer column.
                ga.f_2.a(listModifier, null, null, verticalArrangement, b2.b_2.o, null, false, null, listContent,
                        composer, 221184, 462);
                androidx.compose.ui.Modifier fullWidth = l2_2.e(modifierCompanion, 1.0F);
                i2.c0_2.Companion.getClass();
                // The footer background reuses the 16 padding value, which also pads the prize
                // details sheet.
                androidx.compose.ui.Modifier footerBackground = b0.r_2.f(fullWidth, i2.c0_2.e,
                        p0.e_2.d(padding, padding, 0.0F, 0.0F, 12));
                b2.i_2 footerAlignment = b2.b_2.i;
                androidx.compose.ui.Modifier alignedFooter = h0.u_2.a.a(footerBackground, footerAlignment);
                Object rememberedPositionCallback = composerImpl.rememberedValue();
                if (rememberedPositionCallback == empty) {
                    // Keyed only on the empty slot, so the callback is built once around the
                    // shared footerHeight and is never replaced.
                    rememberedPositionCallback = new CoordinateCallbackLambda(2, footerHeight);
                    composerImpl.updateRememberedValue(rememberedPositionCallback);
                }
                // The callback is attached after alignment, so it is part of the modifier chain
                // that is materialized for the footer node.
                androidx.compose.ui.Modifier footerModifier = b0_2.o(alignedFooter, (Function1) rememberedPositionCallback);
                s0_2 footerBoxPolicy = h0.q_2.d(boxAlignment, false);
                int footerKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap footerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, footerModifier);
                // Footer box node, nested in the outer box and set up the same way, with the same
                // create-or-reuse choice.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                k1.g_2.G(footerBoxPolicy, composer, setMeasurePolicy);
                k1.g_2.G(footerLocalMap, composer, setLocalMap);
                // Takes the key-hash setter and applySetup together, which the outer box applied
                // in two separate calls.
                m6.a_2.r(footerKeyHash, composer, setKeyHash, composer, applySetup);
                k1.g_2.G(footerMaterialized, composer, setModifier);
                // Full-width column that stacks the optional play header and the entry buttons
                // inside the footer.
                androidx.compose.ui.Modifier columnModifier = h0.d_2.A(l2_2.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 24, 7);
                h0.x_2 columnPolicy = w_2.a(verticalArrangement, b2.b_2.n, composer, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                k1.g_2.G(columnPolicy, composer, setMeasurePolicy);
                k1.g_2.G(columnLocalMap, composer, setLocalMap);
                m6.a_2.r(columnKeyHash, composer, setKeyHash, composer, applySetup);
                k1.g_2.G(columnMaterialized, composer, setModifier);
                // The 8 is used twice: once for this spacer and once as a padding value of the
                // tickets button.
                float spacerHeight = 8;
                h0.d_2.f(l2_2.g(modifierCompanion, spacerHeight), composer);
                // The play header appears only when both isPiteste and showPlayForPrize are true
                // on the state.
                if (contentState.isPiteste && contentState.showPlayForPrize) {
                    composerImpl.startReplaceGroup(-375306456);
                    boolean viewModelChangedForInfo = composerImpl.changedInstance(prizeDetailsViewModel);
                    Object rememberedInfo = composerImpl.rememberedValue();
                    // Kind 2 of PrizeDetailsAction, keyed only on the view model, is the header's
                    // info action.
                    if (viewModelChangedForInfo || rememberedInfo == empty) {
                        rememberedInfo = new PrizeDetailsAction(prizeDetailsViewModel, 2);
                        composerImpl.updateRememberedValue(rememberedInfo);
                    }
                    Function0 infoAction = (Function0) rememberedInfo;
                    HomeViewModel homeViewModel = this.playAction;
                    // The play action captures the home view model, the list's scope and
                    // listState, and is rebuilt when any of the three changes.
                    boolean playChanged = composerImpl.changedInstance(homeViewModel) | composerImpl.changedInstance(contentScope)
                            | composerImpl.changed(sheetState);
                    Object rememberedPlay = composerImpl.rememberedValue();
                    if (playChanged || rememberedPlay == empty) {
                        // HomeSheetAction kind 3 becomes the header's second callback and is
                        // labelled with the play_for_this_prize string.
                        rememberedPlay = new HomeSheetAction(homeViewModel, contentScope, sheetState, 3);
                        composerImpl.updateRememberedValue(rememberedPlay);
                    }
                    PrizeComposablesKt.ExpandableHeader(false, infoAction, (Function0) rememberedPlay,
                            a.a_2.Y(composer, com.melrorel.winyourdreamcar.R.string.play_for_this_prize), composer, 6);
                } else {
                    // Empty group under its own key, so the slot layout stays distinct from the
                    // header branch; both branches are closed by the shared endReplaceGroup that
                    // follows.
                    composerImpl.startReplaceGroup(-393516073);
                }
                composerImpl.endReplaceGroup();
                androidx.compose.ui.Modifier buttonBase = l2_2.e(modifierCompanion, 1.0F);
                float endPadding;
                // Both sides get 20, and startPadding is reused for the tickets button so the two
                // buttons line up.
                float startPadding = endPadding = 20;
                androidx.compose.ui.Modifier buttonModifier = h0.d_2.A(buttonBase, startPadding, 4, endPadding, 0.0F, 8);
                q3.p_2 buttonFont = n1.n_2.f(n8.w_2.b(com.melrorel.winyourdreamcar.R.font.jost_medium, null, 14));
                String enterNowText = a.a_2.Y(composer, com.melrorel.winyourdreamcar.R.string.enter_now);
                u1.c_2 enterNowContent = PrizeComposables.enterNowContent;
                // The Enter now handler is keyed on the view model and contentPrize, which is the
                // same prize field that currentPrize reads.
                boolean enterChanged = composerImpl.changedInstance(prizeDetailsViewModel) | composerImpl.changedInstance(contentPrize);
                Object rememberedEnter = composerImpl.rememberedValue();
                if (enterChanged || rememberedEnter == empty) {
                    // Kind 1 makes PrizeClickAction post a LaunchCart with its last flag false.
                    rememberedEnter = new PrizeClickAction(prizeDetailsViewModel, contentPrize, 1);
                    composerImpl.updateRememberedValue(rememberedEnter);
                }
                AppButtonKt.AppButton(buttonModifier, null, enterNowText, null, enterNowContent, false, false,
                        buttonFont, false, null, 0, false, null, null, null, (Function0) rememberedEnter, composer,
                        24576, 0, 32618);
                // A null value opens an empty group with its own key, and no tickets button is
                // drawn.
                Number ticketCount = selectedIndex;
                if (ticketCount == null) {
                    composerImpl.startReplaceGroup(-373630566);
                } else {
                    composerImpl.startReplaceGroup(-373630565);
                    int ticketValue = ticketCount.intValue();
                    androidx.compose.ui.Modifier ticketsModifier = h0.d_2.A(modifierCompanion, startPadding, spacerHeight, startPadding,
                            0.0F, 8);
                    // The tickets handler is keyed on the view model and currentPrize, and is
                    // rebuilt only when one of them changes.
                    boolean ticketsChanged = composerImpl.changedInstance(prizeDetailsViewModel) | composerImpl.changedInstance(currentPrize);
                    Object rememberedTickets = composerImpl.rememberedValue();
                    if (ticketsChanged || rememberedTickets == empty) {
                        // Kind 2 reaches the default branch of PrizeClickAction, the only branch
                        // that passes true as the last LaunchCart flag.
                        rememberedTickets = new PrizeClickAction(prizeDetailsViewModel, currentPrize, 2);
                        composerImpl.updateRememberedValue(rememberedTickets);
                    }
                    HomeScreensKt.EnterTicketsButton(ticketValue, 0, 0, ticketsModifier, composer,
                            (Function0) rememberedTickets);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
                u2_2.z(composerImpl, true, true, true);
                Unit unit = Unit.INSTANCE;
                // Closes the non-null prize group opened before the details sheet.
                composerImpl.endReplaceGroup();
            }
        } else {
            // Reached only when shouldExecute returned false; everything this function emitted
            // last time is kept as is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
