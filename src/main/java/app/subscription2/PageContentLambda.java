/*
 * Builds the bodies of three screens as one Function2 that is invoked with a Composer and a Number
 * of change flags. switchingField 0 lays out a subscription page of dialogs, plan header, invoice,
 * wallet, item lists and footer; 1 lays out a panel with a close icon, a message and a checkout
 * web view; any other value hands two wrapped composables to h7_2.a. Each constructor stores its
 * six arguments in the shared Object slots in its own order, and invoke casts them back per case.
 * Cases 0 and 1 emit column nodes through one k1.k0_2 call sequence. Their callbacks are reused
 * from Q() unless the view model test returns true or the stored value is emptyMarker.
 */
package app.subscription2;

import app.actions.IndexedAction;

import app.ui2.l2_2;

import blackfriday.PassActionHandler;

import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto;
import com.melrorel.domain.entities.responses.MyWalletPageDetailsTicketCountsKt;
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan;
import com.melrorel.domain.entities.responses.subscription.InvoiceData;

import app.competition.ScreenLambda;

import app.ui4.h7_2;
import app.ui4.o4_2;
import app.ui4.p6_2;
import app.ui4.qb_2;
import app.ui4.u2_2;

import java.util.List;

import app.compose2.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.DispatchingLambda;

import kotlin.reflect.KFunction;

import app.screens.ActionSwitchFunction0;
import app.screens.ScreenComposable2;

import app.blackfriday.ui.TagLineStyle;

import app.subscription.CheckoutAccess;
import subscription.CheckoutState;
import app.subscription.SavingsUI;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.subscription.UniversalCheckoutViewModel;

import app.rewards.BaseViewData;

import app.ui.font.AppUtilsKt;

/**
 * The six Object slots carry different types per case, so each constructor's assignments and
 * invoke's casts must be changed together.
 */
public final class PageContentLambda implements Function2 {
    /**
     * Fixed at 0, 1 or 2 by the constructor that ran; invoke treats any value other than 0 and 1
     * as the third screen.
     */
    public final int switchingField;
    /**
     * See each constructor for which argument lands in which slot; a mismatched cast in invoke
     * throws ClassCastException when that case composes.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Case 0 keeps the page inputs in parameter order. The two wallet states are read only by the
     * positioning callback built near the end of the page.
     */
    public PageContentLambda(l2_2 scrollState, SubscriptionManagementData subscriptionManagementData,
            SubscriptionManagementViewModel subscriptionManagementViewModel, k1.c1_2 loadingState,
            k1.m1_2 walletPositionState, k1.m1_2 walletSizeState) {
        this.switchingField = 0;
        this.firstArg = scrollState;
        this.secondArg = subscriptionManagementData;
        this.thirdArg = subscriptionManagementViewModel;
        this.fourthArg = loadingState;
        this.fifthArg = walletPositionState;
        this.sixthArg = walletSizeState;
    }

    /**
     * Case 1 stores the view model in thirdArg and the loading state in fourthArg, swapped from
     * the parameter order, so both sit where case 0 keeps them.
     */
    public PageContentLambda(Function0 onClose, CheckoutState checkoutState, k1.c1_2 loadingState,
            UniversalCheckoutViewModel universalCheckoutViewModel, Function2 function2, Function1 function1) {
        this.switchingField = 1;
        this.firstArg = onClose;
        this.secondArg = checkoutState;
        this.fourthArg = loadingState;
        this.thirdArg = universalCheckoutViewModel;
        this.fifthArg = function2;
        this.sixthArg = function1;
    }

    /**
     * Case 2 puts the scroll state in firstArg and the handler in secondArg, the reverse of their
     * parameter order. The KFunction and TagLineStyle feed ScreenLambda; the scroll state and the
     * last two states feed ScreenComposable2.
     */
    public PageContentLambda(PassActionHandler passActionHandler, KFunction kFunctionMarker,
            TagLineStyle tagLineStyle, l2_2 scrollState, k1.m1_2 mutableState, f3_2 state) {
        this.switchingField = 2;
        this.secondArg = passActionHandler;
        this.thirdArg = kFunctionMarker;
        this.fourthArg = tagLineStyle;
        this.firstArg = scrollState;
        this.fifthArg = mutableState;
        this.sixthArg = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every slot is copied to a local first, so each case casts only the ones it needs and
        // ignores the rest.
        int switchingField = this.switchingField;
        // Shared across cases: emptyMarker is what each Q() result below is compared with before
        // reuse, and the alignment and shape are used by cases 0 and 1 only.
        b2.g_2 centerHorizontally = b2.b_2.o;
        i2.r1_2 rectangleShape = i2.q0_2.b;
        k1.u0_2 emptyMarker = k1.l_2.b;
        Object sixth = sixthArg;
        Object fifth = fifthArg;
        Object first = firstArg;
        Object fourth = fourthArg;
        Object third = thirdArg;
        Object second = secondArg;
        switch (switchingField) {
            case 0:
                {
                    // Subscription management page content
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // changedObj must be a Number, or the cast throws ClassCastException before
                    // anything is composed.
                    int changed = ((Number) changedObj).intValue();
                    // Only the low two bits decide. A value of 2 gives false, while 0, 1 or 3 give
                    // true. This result and bit 0 go to T, and when T returns false the whole body
                    // is skipped in favour of W().
                    boolean shouldCompose = (changed & 3) != 2;
                    k1.k0_2 composerImpl = (k1.k0_2) composer;
                    a9.x_2 applier = composerImpl.a;
                    if (composerImpl.T(changed & 1, shouldCompose)) {
                        k1.f1 localValue = k1.n_2.a;
                        b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        h0.j0_2 fillMaxSize = h0.l2_2.c;
                        modifierCompanion.e(fillMaxSize);
                        // The page modifier starts from the fill-size base, adds the white colour
                        // resource with rectangleShape, and is then combined with the l2_2 state
                        // from firstArg and true.
                        androidx.compose.ui.Modifier rootModifier = b0.r_2.t(
                                b0.r_2.f(fillMaxSize, x9.f0_2.z(composer, com.melrorel.winyourdreamcar.R.color.white),
                                        rectangleShape),
                                (l2_2) first, true);
                        b2.d_2.Companion.getClass();
                        h0.e_2 topArrangement = h0.k_2.c;
                        SubscriptionManagementData data = (SubscriptionManagementData) second;
                        SubscriptionManagementViewModel viewModel = (SubscriptionManagementViewModel) third;
                        f3_2 loadingState = (k1.c1_2) fourth;
                        k1.m1_2 walletPositionState = (k1.m1_2) fifth;
                        k1.m1_2 walletSizeState = (k1.m1_2) sixth;
                        // The measure policy, local map, key hash, hook and modifier setters
                        // fetched below are reused by both inner boxes further down.
                        h0.x_2 columnPolicy = h0.w_2.a(topArrangement, b2.b_2.n, composer, 54);
                        // Long.hashCode folds composerImpl.T into the int that setKeyHash
                        // receives.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        k1.w1_2 localMap = composerImpl.m();
                        androidx.compose.ui.Modifier materializedModifier = b2.a_2.c(rootModifier, composer);
                        b3.h_2.Companion.getClass();
                        b3.f_2 nodeConstructor = b3.g_2.b;
                        // Opens the root node: l(nodeConstructor) runs when S is set, q0
                        // otherwise, and then the setters follow. The q(true) after the loading
                        // branch closes it, so everything emitted in between is a child of this
                        // column.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        b3.e_2 setMeasurePolicy = b3.g_2.f;
                        k1.g_2.G(columnPolicy, composer, setMeasurePolicy);
                        b3.e_2 setLocalMap = b3.g_2.e;
                        k1.g_2.G(localMap, composer, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        b3.e_2 setKeyHash = b3.g_2.g;
                        k1.g_2.G(keyHash, composer, setKeyHash);
                        b3.d_2 setKeyHashHook = b3.g_2.h;
                        k1.g_2.C(composer, setKeyHashHook);
                        b3.e_2 setModifier = b3.g_2.d;
                        k1.g_2.G(materializedModifier, composer, setModifier);
                        // While isLoading is true only the p6_2 element is emitted. All dialogs
                        // and sections below need it to be false.
                        if (!((BaseViewData) loadingState.getValue()).isLoading) {
                            // Each c0 key here is matched by a q(false) on every path through its
                            // branch, including the empty branches. A new branch needs both calls,
                            // the way the existing ones have them.
                            composerImpl.c0(-1698855607);
                            // payModalVisible takes precedence over paymentCompleted. If both are
                            // true only the pay path runs, and if neither is set an empty group is
                            // opened and closed.
                            if (data.payModalVisible) {
                                composerImpl.c0(-1301731429);
                                // The invoice id falls back from the stored id to the id of
                                // findPriorityInvoice(). For example, with payingInvoiceId null
                                // and no priority invoice, the id stays null and no pay dialog is
                                // composed.
                                String payingInvoiceId = data.payingInvoiceId;
                                if (payingInvoiceId == null) {
                                    InvoiceData priorityInvoice = data.findPriorityInvoice();
                                    if (priorityInvoice != null) {
                                        payingInvoiceId = priorityInvoice.getInvoiceId();
                                    } else {
                                        payingInvoiceId = null;
                                    }
                                }
                                if (payingInvoiceId == null) {
                                    composerImpl.c0(-1698968634);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.c0(-1698968633);
                                    // Each of the three dialog callbacks is reused from Q() unless
                                    // i(viewModel) is true or the stored value is emptyMarker. In
                                    // that case a new one bound to viewModel is built and handed
                                    // to n0.
                                    boolean dismissChanged = composerImpl.i(viewModel);
                                    Object onDismiss = composerImpl.Q();
                                    rememberDismiss: {
                                        if (!dismissChanged) {
                                            androidx.compose.runtime.Composer.Companion.getClass();
                                            if (onDismiss != emptyMarker) {
                                                break rememberDismiss;
                                            }
                                        }
                                        // ActionLambda gets index 3 here, and 4, 5 and 8 below for
                                        // the completed dialog, the benefits button and the
                                        // invoice click.
                                        onDismiss = new ActionLambda(viewModel, 3);
                                        composerImpl.n0(onDismiss);
                                    }
                                    Function0 dismissAction = (Function0) onDismiss;
                                    boolean valueChanged = composerImpl.i(viewModel);
                                    Object onValue = composerImpl.Q();
                                    rememberValueHandler: {
                                        if (!valueChanged) {
                                            androidx.compose.runtime.Composer.Companion.getClass();
                                            if (onValue != emptyMarker) {
                                                break rememberValueHandler;
                                            }
                                        }
                                        // The value handler is a SubscriptionValueHandler with
                                        // index 1, and the error handler an ErrorCodeHandler with
                                        // index 0, both bound to viewModel.
                                        onValue = new SubscriptionValueHandler(viewModel, 1);
                                        composerImpl.n0(onValue);
                                    }
                                    Function1 valueHandler = (Function1) onValue;
                                    boolean errorChanged = composerImpl.i(viewModel);
                                    Object onError = composerImpl.Q();
                                    rememberErrorHandler: {
                                        if (!errorChanged) {
                                            androidx.compose.runtime.Composer.Companion.getClass();
                                            if (onError != emptyMarker) {
                                                break rememberErrorHandler;
                                            }
                                        }
                                        onError = new ErrorCodeHandler(viewModel, 0);
                                        composerImpl.n0(onError);
                                    }
                                    CompetitionStatsUi.PayInvoiceDialog(payingInvoiceId, dismissAction, valueHandler,
                                            (Function2) onError, composer, 0);
                                    Unit letResult = Unit.INSTANCE;
                                    composerImpl.q(false);
                                }
                                composerImpl.q(false);
                            } else if (data.paymentCompleted) {
                                composerImpl.c0(-1698550691);
                                boolean completedChanged = composerImpl.i(viewModel);
                                Object onCompletedDismiss = composerImpl.Q();
                                rememberCompletedDismiss: {
                                    if (!completedChanged) {
                                        androidx.compose.runtime.Composer.Companion.getClass();
                                        if (onCompletedDismiss != emptyMarker) {
                                            break rememberCompletedDismiss;
                                        }
                                    }
                                    onCompletedDismiss = new ActionLambda(viewModel, 4);
                                    composerImpl.n0(onCompletedDismiss);
                                }
                                CompetitionStatsUi.PaymentCompletedDialog((Function0) onCompletedDismiss, composer, 0);
                                composerImpl.q(false);
                            } else {
                                composerImpl.c0(-1705055049);
                                composerImpl.q(false);
                            }
                            // This second choice is independent of the first. The paid pop-up wins
                            // over the benefits dialog, so those two never show together, but
                            // either can appear alongside the pay or completed dialog above.
                            if (data.invoicePaidPopUpVisible) {
                                composerImpl.c0(-1698398450);
                                CompetitionStatsUi.InvoicePaidPopUp(false, composer, 6);
                                composerImpl.q(false);
                            } else {
                                // Both inner branches share the q(false) after them, so exactly
                                // one c0 opens here whichever way the test goes.
                                if (data.benefitsDialogVisible) {
                                    composerImpl.c0(-1698257710);
                                    CompetitionStatsUi.BenefitsDialog(viewModel, composer, 8);
                                } else {
                                    composerImpl.c0(-1705055049);
                                }
                                composerImpl.q(false);
                            }
                            // Without a current plan, everything after the dialogs is skipped:
                            // header, benefits button or canceled card, invoice, wallet, item
                            // lists and footer.
                            CurrentSubscriptionPlan currentPlan = data.currentPlan;
                            if (currentPlan == null) {
                                composerImpl.c0(-1697964358);
                                composerImpl.q(false);
                            } else {
                                composerImpl.c0(-1697964357);
                                SavingsUI savings = data.savings;
                                String name = currentPlan.getName();
                                // A null plan name is shown as an empty string, while an empty
                                // fullName is passed as null. For example, fullName "" becomes
                                // null, and any non-empty name passes through as is.
                                String planName = name == null ? "" : name;
                                String fullName = data.fullName;
                                CompetitionStatsUi.PlanHeader(savings, planName, fullName.length() == 0 ? null : fullName,
                                        PlanInfoType.PassInfo, currentPlan.getWasCanceled(), composer, 3072, 0);
                                boolean wasCanceled = currentPlan.getWasCanceled();
                                b2.i_2 centerAlignment = b2.b_2.f;
                                // Active plans get the view-benefits button inside a full-width
                                // box; canceled plans get CanceledPlanCard instead.
                                if (!wasCanceled) {
                                    composerImpl.c0(1978141317);
                                    // A second node is built the same way as the root. Its q(true)
                                    // comes right after the button and before this branch's
                                    // q(false).
                                    androidx.compose.ui.Modifier buttonBoxModifier = m6.a_2.c(modifierCompanion, 8, composer,
                                            modifierCompanion, 1.0F);
                                    z2.s0_2 buttonBoxPolicy = h0.q_2.d(centerAlignment, false);
                                    int buttonBoxKeyHash = Long.hashCode(composerImpl.T);
                                    k1.w1_2 buttonBoxLocalMap = composerImpl.m();
                                    androidx.compose.ui.Modifier buttonBoxMaterialized = b2.a_2.c(buttonBoxModifier, composer);
                                    composerImpl.g0();
                                    if (composerImpl.S) {
                                        composerImpl.l(nodeConstructor);
                                    } else {
                                        composerImpl.q0();
                                    }
                                    k1.g_2.G(buttonBoxPolicy, composer, setMeasurePolicy);
                                    k1.g_2.G(buttonBoxLocalMap, composer, setLocalMap);
                                    m6.a_2.r(buttonBoxKeyHash, composer, setKeyHash, composer, setKeyHashHook);
                                    k1.g_2.G(buttonBoxMaterialized, composer, setModifier);
                                    String viewBenefits = a.a_2.Y(composer,
                                            com.melrorel.winyourdreamcar.R.string.view_benefits);
                                    androidx.compose.ui.Modifier buttonModifier = h0.l2_2.s(modifierCompanion, 245);
                                    u1.c_2 buttonContent = CompetitionStatsUi.viewBenefitsContent;
                                    boolean benefitsChanged = composerImpl.i(viewModel);
                                    Object onViewBenefits = composerImpl.Q();
                                    rememberViewBenefits: {
                                        if (!benefitsChanged) {
                                            androidx.compose.runtime.Composer.Companion.getClass();
                                            if (onViewBenefits != emptyMarker) {
                                                break rememberViewBenefits;
                                            }
                                        }
                                        onViewBenefits = new ActionLambda(viewModel, 5);
                                        composerImpl.n0(onViewBenefits);
                                    }
                                    y9.s.e(buttonModifier, viewBenefits, false, null, buttonContent, false, false, false,
                                            false, 0, null, null, (Function0) onViewBenefits, composer, 24582, 0, 16364);
                                    composerImpl.q(true);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.c0(1979222163);
                                    // The card's body is wrapped by u1.d_2.f with its own key
                                    // around a SubscriptionComposables bound to viewModel, and it
                                    // is rebuilt whenever this code runs.
                                    CompetitionStatsUi.CanceledPlanCard(currentPlan,
                                            u1.d_2.f(1255396202, new SubscriptionComposables(viewModel, 1), composer),
                                            composer, 48);
                                    composerImpl.q(false);
                                }
                                // With no latest invoice, neither the section nor the 24 spacer
                                // above it is composed.
                                InvoiceData latestInvoice = data.latestInvoice;
                                if (latestInvoice == null) {
                                    composerImpl.c0(1980936121);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.c0(1980936122);
                                    h0.d_2.f(h0.l2_2.g(modifierCompanion, 24), composer);
                                    boolean invoiceChanged = composerImpl.i(viewModel);
                                    Object onInvoiceClick = composerImpl.Q();
                                    rememberInvoiceClick: {
                                        if (!invoiceChanged) {
                                            androidx.compose.runtime.Composer.Companion.getClass();
                                            if (onInvoiceClick != emptyMarker) {
                                                break rememberInvoiceClick;
                                            }
                                        }
                                        onInvoiceClick = new ActionLambda(viewModel, 8);
                                        composerImpl.n0(onInvoiceClick);
                                    }
                                    CompetitionStatsUi.LatestInvoiceSection(latestInvoice, (Function0) onInvoiceClick,
                                            data.latestInvoiceInfo, composer, 0);
                                    Unit letResult = Unit.INSTANCE;
                                    composerImpl.q(false);
                                }
                                // The same 24 spacing is used after the invoice block, above the
                                // header box and before the footer.
                                float sectionSpacing = 24;
                                h0.d_2.f(h0.l2_2.g(modifierCompanion, sectionSpacing), composer);
                                MyWalletPageDetailsResponseDto walletDetails = data.walletDetails;
                                // A null walletDetails counts as having no tickets, so
                                // getHasAnyTickets is called only on a non-null value.
                                boolean hasAnyTickets = walletDetails != null
                                        && MyWalletPageDetailsTicketCountsKt.getHasAnyTickets(walletDetails);
                                // Unlike the other callbacks, this one is compared only with
                                // emptyMarker and never with a view model test. Once stored, it
                                // keeps the two wallet states it captured when built.
                                Object onWalletPositioned = composerImpl.Q();
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (onWalletPositioned == emptyMarker) {
                                    onWalletPositioned = new DispatchingLambda(8, walletPositionState, walletSizeState);
                                    composerImpl.n0(onWalletPositioned);
                                }
                                // The positioning callback reaches WalletSection only through the
                                // modifier that z2.b0_2.o builds from it.
                                CompetitionStatsUi.WalletSection(viewModel, hasAnyTickets,
                                        z2.b0_2.o(modifierCompanion, (Function1) onWalletPositioned), composer, 392);
                                // The third node is a full-width box holding only SectionHeader,
                                // closed by the q(true) right after it.
                                androidx.compose.ui.Modifier headerBoxModifier = m6.a_2.c(modifierCompanion, sectionSpacing, composer,
                                        modifierCompanion, 1.0F);
                                z2.s0_2 headerBoxPolicy = h0.q_2.d(centerAlignment, false);
                                int headerBoxKeyHash = Long.hashCode(composerImpl.T);
                                k1.w1_2 headerBoxLocalMap = composerImpl.m();
                                androidx.compose.ui.Modifier headerBoxMaterialized = b2.a_2.c(headerBoxModifier, composer);
                                composerImpl.g0();
                                if (composerImpl.S) {
                                    composerImpl.l(nodeConstructor);
                                } else {
                                    composerImpl.q0();
                                }
                                k1.g_2.G(headerBoxPolicy, composer, setMeasurePolicy);
                                k1.g_2.G(headerBoxLocalMap, composer, setLocalMap);
                                m6.a_2.r(headerBoxKeyHash, composer, setKeyHash, composer, setKeyHashHook);
                                k1.g_2.G(headerBoxMaterialized, composer, setModifier);
                                CompetitionStatsUi.SectionHeader(null, composer, 0);
                                composerImpl.q(true);
                                h0.d_2.f(h0.l2_2.g(modifierCompanion, 2), composer);
                                // Both item lists come straight from data. Selection goes to a
                                // SubscriptionValueHandler with index 2, rebuilt under the same
                                // viewModel rule.
                                List primaryItems = data.primaryItems;
                                List secondaryItems = data.secondaryItems;
                                boolean itemsChanged = composerImpl.i(viewModel);
                                Object onItemSelected = composerImpl.Q();
                                if (itemsChanged || onItemSelected == emptyMarker) {
                                    onItemSelected = new SubscriptionValueHandler(viewModel, 2);
                                    composerImpl.n0(onItemSelected);
                                }
                                CompetitionStatsUi.SubscriptionItemsList(primaryItems, secondaryItems, null, null,
                                        (Function1) onItemSelected, composer, 3456);
                                h0.d_2.f(h0.l2_2.g(modifierCompanion, sectionSpacing), composer);
                                CompetitionStatsUi.FooterSection(viewModel, composer, 8);
                                // The column ends with a 96 spacer after the footer.
                                h0.d_2.f(h0.l2_2.g(modifierCompanion, 96), composer);
                                Unit letResult = Unit.INSTANCE;
                                composerImpl.q(false);
                            }
                            // Closes the group opened when loading was false.
                            composerImpl.q(false);
                        } else {
                            // Loading indicator while data is being fetched
                            composerImpl.c0(-1692063104);
                            p6_2.a(0.0F, 0.0F, 0, 0, 62, 0L, 0L,
                                    h0.d_2.A(new h0.w0_2(centerHorizontally), 0.0F, 50, 0.0F, 0.0F, 13), composer);
                            composerImpl.q(false);
                            Unit letResult = Unit.INSTANCE;
                        }
                        // Closes the root column, whether the loading branch or the page branch
                        // ran.
                        composerImpl.q(true);
                    } else {
                        // Reached when T returns false. Nothing is emitted, and Unit is still
                        // returned.
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Checkout dialog content
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // Same skip rule as case 0: with changed equal to 2 the body is bypassed and
                    // W() runs instead.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    k1.k0_2 composerImpl = (k1.k0_2) composer;
                    if (composerImpl.T(skipFlag, shouldCompose)) {
                        k1.f1 localValue = k1.n_2.a;
                        b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier scrolledModifier = b0.r_2.t(h0.l2_2.c(h0.l2_2.e(modifierCompanion, 1.0F), 0.7F),
                                b0.r_2.s(composer), true);
                        // The value 16 is used twice: as the size given to p0.e_2.b for the
                        // clipping shape, and as the padding applied after the background.
                        float padding = 16;
                        androidx.compose.ui.Modifier clippedModifier = f2.k_2.c(scrolledModifier, p0.e_2.b(padding));
                        i2.c0_2.Companion.getClass();
                        androidx.compose.ui.Modifier columnModifier = h0.d_2.w(b0.r_2.f(clippedModifier, i2.c0_2.e, rectangleShape),
                                padding);
                        b2.d_2.Companion.getClass();
                        Function0 onClose = (Function0) first;
                        CheckoutState checkoutState = (CheckoutState) second;
                        f3_2 loadingState = (k1.c1_2) fourth;
                        UniversalCheckoutViewModel checkoutViewModel = (UniversalCheckoutViewModel) third;
                        Function2 webViewContent = (Function2) fifth;
                        Function1 onWebViewEvent = (Function1) sixth;
                        h0.x_2 columnPolicy = h0.w_2.a(h0.k_2.c, centerHorizontally, composer, 48);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        k1.w1_2 localMap = composerImpl.m();
                        androidx.compose.ui.Modifier materializedModifier = b2.a_2.c(columnModifier, composer);
                        b3.h_2.Companion.getClass();
                        b3.f_2 nodeConstructor = b3.g_2.b;
                        // The root node is emitted with the same sequence as in case 0, with the
                        // setters read inline. It is closed by the q(true) at the end of this
                        // case.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        k1.g_2.G(columnPolicy, composer, b3.g_2.f);
                        k1.g_2.G(localMap, composer, b3.g_2.e);
                        k1.g_2.G(compositeKeyHash, composer, b3.g_2.g);
                        k1.g_2.C(composer, b3.g_2.h);
                        k1.g_2.G(materializedModifier, composer, b3.g_2.d);
                        float topSpacing = 12;
                        h0.d_2.f(h0.l2_2.g(modifierCompanion, topSpacing), composer);
                        n2.c_2 closeIcon = y9.s.I(com.melrorel.winyourdreamcar.R.drawable.close_dialog, composer, 0);
                        long iconTint = ga.f_2.p(com.melrorel.winyourdreamcar.R.color.colorDarkGray, 0.0F, composer, 0, 1);
                        androidx.compose.ui.Modifier iconModifier = h0.d_2.A(new h0.w0_2(b2.b_2.p), 0.0F, 0.0F, 10, 0.0F, 11);
                        // This callback is tested with g(onClose) instead of i. A new
                        // IndexedAction wrapping onClose replaces the stored one when g returns
                        // true or the stored value is emptyMarker.
                        boolean closeChanged = composerImpl.g(onClose);
                        Object onCloseClick = composerImpl.Q();
                        rememberCloseClick: {
                            if (!closeChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (onCloseClick != emptyMarker) {
                                    break rememberCloseClick;
                                }
                            }
                            onCloseClick = new IndexedAction(14, onClose);
                            composerImpl.n0(onCloseClick);
                        }
                        // The remembered action reaches the icon only through the modifier built
                        // by b0.r_2.m.
                        o4_2.a(closeIcon, "close button",
                                b0.r_2.m(iconModifier, false, null, null, (Function0) onCloseClick, 15), iconTint,
                                composer, 56, 0);
                        String message = u2_2.e(modifierCompanion, topSpacing, composer,
                                com.melrorel.winyourdreamcar.R.string.complete_payment_to_keep_enjoying_your_botb_pass_membership,
                                composer);
                        long fontSize = nb.f_2.Q(18);
                        long lineHeight = nb.f_2.Q(24);
                        q3.p_2 fontFamily = ga.f_2.s(com.melrorel.winyourdreamcar.R.font.jost_medium);
                        qb_2.b(message, null,
                                ga.f_2.p(com.melrorel.winyourdreamcar.R.color.newTextSecondary, 0.0F, composer, 0, 1),
                                fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                                composer, 24576, 48, 259946);
                        h0.d_2.f(h0.l2_2.g(modifierCompanion, 20), composer);
                        // Here the loading element is added, not substituted: when a checkout
                        // exists the web view below is composed even while loading.
                        if (((BaseViewData) loadingState.getValue()).isLoading) {
                            composerImpl.c0(1418746453);
                            p6_2.a(0.0F, 0.0F, 0, 0, 62, 0L, 0L,
                                    h0.d_2.A(new h0.w0_2(centerHorizontally), 0.0F, 50, 0.0F, 0.0F, 13), composer);
                        } else {
                            composerImpl.c0(1415072116);
                        }
                        // Closes whichever of the two loading groups was just opened.
                        composerImpl.q(false);
                        CheckoutAccess checkout = checkoutState.checkout;
                        // With no checkout in the state, nothing follows the message and the
                        // loading element.
                        if (checkout == null) {
                            composerImpl.c0(1419007131);
                        } else {
                            composerImpl.c0(1419007132);
                            String successUrl = checkout.successUrl;
                            // The start action is SharedLambdas.webViewStartAction. It is stored
                            // once and never replaced, because no input is tested for it.
                            Object rememberedAction = composerImpl.Q();
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (rememberedAction == emptyMarker) {
                                rememberedAction = SharedLambdas.webViewStartAction;
                                composerImpl.n0(rememberedAction);
                            }
                            Function0 startAction = (Function0) rememberedAction;
                            boolean viewModelChanged = composerImpl.i(checkoutViewModel);
                            Object onPaymentResult = composerImpl.Q();
                            // The payment-result callback is rebuilt whenever i(checkoutViewModel)
                            // is true, so a new view model gets its own ActionSwitchFunction0 with
                            // index 9.
                            if (viewModelChanged || onPaymentResult == emptyMarker) {
                                onPaymentResult = new ActionSwitchFunction0(checkoutViewModel, 9);
                                composerImpl.n0(onPaymentResult);
                            }
                            // The two fixed URLs and the checkout's successUrl go to the web view,
                            // together with the caller's content and event callbacks.
                            AppUtilsKt.CheckoutWebView(startAction, (Function0) onPaymentResult, webViewContent,
                                    "https://www.shop.example", "https://www.shop.example/404", successUrl, null,
                                    onWebViewEvent, composer, 6, 64);
                        }
                        // Closes the checkout group; the q(true) after it closes the column node.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Black Friday landing page scaffold
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // The handler is cast before the skip test and is shared by both wrapped
                    // composables.
                    PassActionHandler passActionHandler = (PassActionHandler) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    k1.k0_2 composerImpl = (k1.k0_2) composer;
                    // Same skip rule as the other cases: with changed equal to 2 nothing is
                    // emitted.
                    if (composerImpl.T(skipFlag, shouldCompose)) {
                        k1.f1 localValue = k1.n_2.a;
                        b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        y9.s.U(modifierCompanion, "BlackFridayLPScreen");
                        long backgroundColor = ga.f_2.p(com.melrorel.winyourdreamcar.R.color.black, 0.0F, composer, 0, 1);
                        // Both wrapped lambdas are built whenever this body runs, since neither
                        // goes through Q and n0, and u1.d_2.f gets each with its own fixed key.
                        // ScreenLambda takes the handler, KFunction and TagLineStyle with index
                        // 12; ScreenComposable2 takes the scroll state, the handler and the two
                        // states with index 9. The black colour resource goes in as the
                        // background.
                        h7_2.a(modifierCompanion,
                                u1.d_2.f(-1132451174, new ScreenLambda(passActionHandler, (KFunction) third,
                                        (TagLineStyle) fourth, 12), composer),
                                null, null, null, 0, backgroundColor, 0L, null,
                                u1.d_2.f(2058010735, new ScreenComposable2((l2_2) first, passActionHandler,
                                        (k1.m1_2) fifth, (f3_2) sixth, 9), composer),
                                composer, 805306416, 444);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
