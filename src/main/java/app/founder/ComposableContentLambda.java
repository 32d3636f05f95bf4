/*
 * Provides many small Compose content blocks through a single Function2 class. The caseIndex fixed
 * at construction picks the branch that invoke runs. Each branch casts the first argument to k1.m
 * and reads the second argument as an Integer. Cases 0 to 5, 10, 11, 13 and 14 ignore that int and
 * delegate to a static function with k1.g_2.J(1). The remaining cases pass bits of the int to
 * composerImpl.T and call W when that test fails. Most of those draw a chevrons image, and case 19
 * builds a whole payment-method section with a toggle, a button and a text action.
 */
package app.founder;

import app.cart.ui.CartComposables;
import app.coroutines.StateSetter;
import app.raffle2.DefaultProviderSupplier;
import app.resources.LoginOutcome;
import app.subscription2.CompetitionStatsUi;
import app.subscription2.SubscriptionUiKt;
import app.support.utils.AppUtils;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.elements.SwitchLambda;
import app.util.codec.ArgumentHelpers;

import com.melrorel.winyourdreamcar.R;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.m1_2;

import app.ui4.ba_2;
import app.ui4.ea_2;
import app.ui4.o4_2;
import app.ui4.qb_2;
import app.ui4.y6_2;

import i2.q0_2;

import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.u0_2;
import app.compose2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Non-capturing Function2<Composer, Int, Unit>.
public final class ComposableContentLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is final and set once by a constructor, so one
     * instance always takes the same branch. Any value outside 0 to 28, negatives included, falls
     * through to the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the index exactly as given, with no range check. An out-of-range value only shows up
     * later, as the default branch in invoke.
     */
    public ComposableContentLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Only the second argument is stored and the first has no effect. For example, new
     * ComposableContentLambda(7, 2) runs case 2.
     */
    public ComposableContentLambda(int i, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The c1_2 argument is not kept. Every instance built through this constructor is fixed to
     * case 6, whatever state is passed in.
     */
    public ComposableContentLambda(c1_2 state) {
        this.caseIndex = 6;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each branch casts arg0 by itself, so a first argument of the wrong type fails with
        // ClassCastException inside the chosen case, not before the switch.
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 to 5 all have this shape: unbox arg1, throw the result away, and call
                // one function with the composer and k1.g_2.J(1).
                k1.m $composer = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // The discarded intValue call above still needs arg1 to be a non-null Integer.
                // Otherwise NullPointerException or ClassCastException is thrown before this call
                // runs.
                BlackFridayPassComponents.PreviewInviteScreen($composer, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 1: {
                k1.m $composer2 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // The second argument is the fixed k1.g_2.J(1), not a value derived from arg1, the
                // same as in case 0.
                BlackFridayPassComponents.PreviewEmptyInvite($composer2, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 2: {
                k1.m $composer3 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                BlackFridayPassComponents.PreviewLoadingIndicator($composer3, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 3: {
                k1.m $composer4 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Same delegation shape as the preview cases, but the target here is
                // ProTipsContent.
                BlackFridayPassComponents.ProTipsContent($composer4, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 4: {
                k1.m $composer5 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                BlackFridayPassComponents.dreamsHeader($composer5, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 5: {
                k1.m $composer6 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Last of the six consecutive delegating cases; the next delegating group starts
                // at case 10.
                BlackFridayPassComponents.dreamsPreview($composer6, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 6: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                // T gets the low bit of changed, plus a flag that is false only when the two low
                // bits are exactly 2. For changed = 2 the arguments are (0, false), for 3 they are
                // (1, true), and for 0 they are (0, true). Every later case that has an else
                // branch uses this same test.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Two c0 calls with neighbouring keys are followed by two q(false) calls, and
                    // nothing is emitted between them. Adding or removing one side alone changes
                    // the sequence of calls the composer receives.
                    composerImpl.c0(-514295449);
                    composerImpl.c0(-514295450);
                    composerImpl.q(false);
                    composerImpl.q(false);
                } else {
                    // Reached when T returns false. Only W runs, and the branch then returns.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Loads the chevrons drawable through y9.s.I and hands it to o4_2.a. The call
                    // also gets the description "chevrons", a modifier from l2_2.o sized with 20,
                    // and the fixed trailing 440 and 8. Every chevron case repeats this call with
                    // exactly these arguments.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Same call as in case 7, so instances built with 7, 8 or 9 produce identical
                    // output.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Again the case 7 chevron call. Changing the icon means editing each of these
                    // duplicated cases.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                k1.m $composer7 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Unlike the chevron cases, this delegating branch never calls T or W. It always
                // calls SubscriptionInfoFooter.
                CartComposables.SubscriptionInfoFooter($composer7, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 11: {
                k1.m $composer8 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Delegates to MonthlyCompetitionsHeader with the same fixed k1.g_2.J(1) argument.
                CartComposables.MonthlyCompetitionsHeader($composer8, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 12: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                // When T passes, this branch emits nothing; it behaves like case 18 and the
                // default branch.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                k1.m $composer9 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Delegates to PreviewPastDueDialog; arg1 is unboxed but its value is never used.
                CompetitionStatsUi.PreviewPastDueDialog($composer9, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 14: {
                k1.m $composer10 = (k1.m) arg0;
                ((Integer) arg1).intValue();
                // Same pattern as case 13, with PreviewPastDueScreen as the target.
                CompetitionStatsUi.PreviewPastDueScreen($composer10, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 15: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Chevron call identical to case 7, repeated for cases 15 to 17.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Same chevron call; only the case index separates it from its neighbours.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Last chevron case before the empty case 18.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                // Empty on success, like case 12. Only the else branch does anything, by calling
                // W.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                a9.x_2 composerContext = composerImpl.a;
                // Same bit test as the other cases. Everything up to the final q(true) runs only
                // when it passes.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // The outer modifier passes the white colour resource and q0_2.b to b0.r_2.f,
                    // chains l2_2.c, and wraps the result with h0.d_2.x using 12 and 20.
                    b2.t_2 modifierM = h0.d_2.x(b0.r_2.f(b2.t_2.Companion, LoginOutcome.colorResource(R.color.white, 0.0F, composer, 0, 1), q0_2.b).e(l2_2.c), 12, 20);
                    // The same alignment value is passed again to LoginOutcome.button further
                    // down, so the column and the button receive the same b2.b_2.n.
                    b2.g_2 alignment = b2.b_2.n;
                    h0.x_2 measurePolicyBoxColumnPolicy = h0.w_2.a(h0.k_2.c, alignment, composer, 54);
                    // Long.hashCode folds the long as (int)(v ^ (v >>> 32)). For example, v =
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    w1_2 compositionContext2 = composerImpl.m();
                    b2.t_2 materializedModifierM = b2.a_2.c(modifierM, composer);
                    b3.f_2 composableLambda = b3.g_2.b;
                    // After g0, the S flag picks l(composableLambda) or q0, and only then are the
                    // setters applied. The row block below repeats this sequence.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(composableLambda);
                    } else {
                        composerImpl.q0();
                    }
                    // The setters are held in locals so the row block can pass the same
                    // nodeSetterInt to nodeSetterInt4 and nodeSetterUnit. Here they receive, in
                    // order, the measure policy, context, key hash, the C call and the
                    // materialized modifier.
                    b3.e_2 nodeSetterInt = b3.g_2.f;
                    k1.g_2.G(measurePolicyBoxColumnPolicy, composer, nodeSetterInt);
                    b3.e_2 nodeSetterInt2 = b3.g_2.e;
                    k1.g_2.G(compositionContext2, composer, nodeSetterInt2);
                    b3.e_2 nodeSetterInt3 = b3.g_2.g;
                    k1.g_2.G(Integer.valueOf(compositeKeyHash), composer, nodeSetterInt3);
                    b3.d_2 nodeSetterUnit = b3.g_2.h;
                    k1.g_2.C(composer, nodeSetterUnit);
                    b3.e_2 nodeSetterInt4 = b3.g_2.d;
                    k1.g_2.G(materializedModifierM, composer, nodeSetterInt4);
                    // Section label. This call and the labels for the secondary and backup methods
                    // share jost_medium, sizes 16 and 22 and text_secondary, so a style change has
                    // to be made in all three.
                    qb_2.b(StringResources_androidKt.stringResource(R.string.primary_payment_method, composer, 0), null, LoginOutcome.colorResource(R.color.text_secondary, 0.0F, composer, 0, 1), nb.f_2.Q(16), null, null, LoginOutcome.fontResource(R.font.jost_medium), 0L, null, null, nb.f_2.Q(22), 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                    // The l2_2.g modifier with 20 goes to h0.d_2.f between the label and the card
                    // digits.
                    h0.d_2.f(l2_2.g(b2.t_2.Companion, 20), composer);
                    // CardLastDigits receives 1 and 6 as literal arguments; nothing from this
                    // lambda's inputs reaches it.
                    SubscriptionUiKt.CardLastDigits(1, composer, 6);
                    // y6_2.f draws with the borderColor resource under a full-width l2_2.e(1.0F)
                    // modifier, wrapped by h0.d_2.y with 32.
                    y6_2.f(h0.d_2.y(l2_2.e(b2.t_2.Companion, 1.0F), 0.0F, 32, 1), 1, LoginOutcome.colorResource(R.color.borderColor, 0.0F, composer, 0, 1), composer, 54, 0);
                    qb_2.b(StringResources_androidKt.stringResource(R.string.secondary_payment_method, composer, 0), null, LoginOutcome.colorResource(R.color.text_secondary, 0.0F, composer, 0, 1), nb.f_2.Q(16), null, null, LoginOutcome.fontResource(R.font.jost_medium), 0L, null, null, nb.f_2.Q(22), 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                    // Reads the value Q returns and compares it with the sentinel k1.l_2.b. A new
                    // object is created and passed to n0 only when the two are equal. The same
                    // check guards the three remembered values below.
                    Object objRememberedValue = composerImpl.Q();
                    u0_2 empty = k1.l_2.b;
                    if (objRememberedValue == empty) {
                        // The initial value is Boolean.FALSE, so the getValue read further down
                        // yields false until something changes this c1_2.
                        objRememberedValue = k1.g_2.y(Boolean.FALSE);
                        composerImpl.n0(objRememberedValue);
                    }
                    c1_2 composeCallback = (c1_2) objRememberedValue;
                    // The row modifier uses h0.d_2.A with 18 and mask 13. The description, button
                    // and add-card modifiers later use the same form with 8, 20 and 32.
                    b2.t_2 modifierM2 = h0.d_2.A(b2.t_2.Companion, 0.0F, 18, 0.0F, 0.0F, 13);
                    g2_2 measurePolicyBoxRowPolicy = e2_2.a(h0.k_2.a, b2.b_2.l, composer, 48);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                    w1_2 compositionContext3 = composerImpl.m();
                    b2.t_2 materializedModifierM2 = b2.a_2.c(modifierM2, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(composableLambda);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(measurePolicyBoxRowPolicy, composer, nodeSetterInt);
                    k1.g_2.G(compositionContext3, composer, nodeSetterInt2);
                    // Takes the row's key hash together with nodeSetterInt3 and nodeSetterUnit,
                    // the pair the column passed through separate G and C calls.
                    ArgumentHelpers.applyTwoStyles(compositeKeyHash2, composer, nodeSetterInt3, composer, nodeSetterUnit);
                    k1.g_2.G(materializedModifierM2, composer, nodeSetterInt4);
                    qb_2.b(StringResources_androidKt.stringResource(R.string.backup_payment_methods, composer, 0), null, LoginOutcome.colorResource(R.color.text_secondary, 0.0F, composer, 0, 1), nb.f_2.Q(16), null, null, LoginOutcome.fontResource(R.font.jost_medium), 0L, null, null, nb.f_2.Q(22), 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                    // Inlined weight validation
                    if (!(1.0F > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The check above requires a weight greater than zero, and the 1.0F given to
                    // m1_2 here satisfies it.
                    h0.d_2.f(new m1_2(1.0F, true), composer);
                    b2.t_2 modifierSize = l2_2.g(l2_2.s(b2.t_2.Companion, 40), 24);
                    // Read on every pass through this branch. It supplies the first argument of
                    // ea_2.a, so the toggle shows the current c1_2 value.
                    boolean zBooleanValue = (Boolean) composeCallback.getValue();
                    long appColors = i2.c0_2.e;
                    // i2.c0_2.e goes in as the first and fourth colours and i2.c0_2.i as the third
                    // and sixth, with the primary and lobbyBackground resources between them.
                    ba_2 appColorPaletteSwitchColors = y6_2.x(appColors, LoginOutcome.colorResource(R.color.primary, 0.0F, composer, 0, 1), i2.c0_2.i, appColors, LoginOutcome.colorResource(R.color.lobbyBackground, 0.0F, composer, 0, 1), i2.c0_2.i, 0L, 0L, composer, 65416);
                    Object objRememberedValue2 = composerImpl.Q();
                    if (objRememberedValue2 == empty) {
                        // Built over the same composeCallback that is read above, so the Function1
                        // handed to ea_2.a refers to the c1_2 that drives the displayed value.
                        objRememberedValue2 = new StateSetter(composeCallback, 12);
                        composerImpl.n0(objRememberedValue2);
                    }
                    ea_2.a(zBooleanValue, (Function1) objRememberedValue2, modifierSize, null, false, appColorPaletteSwitchColors, composer, 432, 88);
                    // This q(true) follows the row's last child. The q(true) at the end of the
                    // branch follows the column's last child, giving two closing calls for the two
                    // g0 calls.
                    composerImpl.q(true);
                    // The description differs from the three labels: it uses the plain jost font,
                    // sizes 12 and 16, the tertiary colour and a modifier in the second slot.
                    qb_2.b(StringResources_androidKt.stringResource(R.string.backup_payment_desc, composer, 0), h0.d_2.A(b2.t_2.Companion, 0.0F, 8, 0.0F, 0.0F, 13), LoginOutcome.colorResource(R.color.tertiary, 0.0F, composer, 0, 1), nb.f_2.Q(12), null, null, LoginOutcome.fontResource(R.font.jost), 0L, null, null, nb.f_2.Q(16), 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
                    b2.t_2 modifierPaddingEdges = h0.d_2.A(l2_2.v(b2.t_2.Companion), 0.0F, 20, 0.0F, 0.0F, 13);
                    // The 12 spacing is passed to LoginOutcome.button together with the reused
                    // alignment.
                    h0.h_2 spacingArrangementSpacedBy = h0.k_2.h(12);
                    Object objRememberedValue3 = composerImpl.Q();
                    if (objRememberedValue3 == empty) {
                        // A SwitchLambda(4) is created once through the sentinel check and becomes
                        // the Function1 argument of the button.
                        objRememberedValue3 = new SwitchLambda(4);
                        composerImpl.n0(objRememberedValue3);
                    }
                    LoginOutcome.button(modifierPaddingEdges, null, null, spacingArrangementSpacedBy, alignment, null, false, null, (Function1) objRememberedValue3, composer, 805527558, 462);
                    // The localized add_new_card text is the label given to TextActionButton.
                    String addNewCardText = StringResources_androidKt.stringResource(R.string.add_new_card, composer, 0);
                    b2.t_2 modifierAddCard = h0.d_2.A(b2.t_2.Companion, 0.0F, 32, 0.0F, 0.0F, 13);
                    Object objRememberedValue4 = composerImpl.Q();
                    if (objRememberedValue4 == empty) {
                        // A DefaultProviderSupplier(19) is remembered the same way and passed as
                        // the Function0 of the text action.
                        objRememberedValue4 = new DefaultProviderSupplier(19);
                        composerImpl.n0(objRememberedValue4);
                    }
                    AppUtils.TextActionButton(modifierAddCard, addNewCardText, 0, null, null, (Function0) objRememberedValue4, composer, 12582918, 124);
                    // Closes the column and is the last call made when T passed.
                    composerImpl.q(true);
                } else {
                    // Reached when T fails, so none of the section is emitted on this pass.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Same chevron call as case 7, repeated unchanged for cases 20 to 28.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Chevron call; this case is the same as its neighbours.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Chevron call again; any change to size 20 or the description has to be
                    // repeated in every such case.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Chevron call, identical to case 7.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Chevron call, identical to case 7.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                    // Final chevron case; indices above 28 do not draw it.
                    o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(b2.t_2.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                k1.m composer = (k1.m) arg0;
                int changed = (Integer) arg1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                // Catches every index not listed, including negatives. It runs the bit test and
                // emits nothing on success, like cases 12 and 18.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    f1 it = k1.n_2.a;
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
