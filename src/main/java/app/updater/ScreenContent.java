/*
 * Renders one of twenty Jetpack Compose UI bodies as a Function2 that takes a Composer and a
 * changed-flags integer and always returns Unit; the integer kind fixed at construction picks the
 * body. Fifteen kinds hand the stored action straight to a dialog or sheet composable in another
 * class. Kinds 3, 9, 14 and 17, plus every other value through the default branch, build their
 * layout inline: each opens layout nodes, sets their measure policy, locals, hash and modifier,
 * emits children in call order and closes the nodes again. The only state is the two final fields.
 * The action is either passed on as is or wrapped in a callback object that is read back from the
 * composer and rebuilt when the action changes.
 */
package app.updater;

import app.account.dialogs.AccountDialogsKt;
import app.blackfriday.ui.ThunkRunner;
import app.card.TextSizes;
import app.cart.ui.CartComposables;
import app.debit.DirectDebitIcons;
import app.founder.BlackFridayPassComponents;
import app.founder.UnitCallback;
import app.layout.modifier.ColumnWeight;
import app.login.LoginOutcome;
import app.referral.ReferralCallback;
import app.referral.ReferralScreensKt;
import app.response.ResponseHandler;
import app.subscription2.CompetitionStatsUi;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.ResourceHelpers;
import app.ui.compose.HomeScreensKt;
import app.ui.compose.TorsaVikTextEffect;
import app.ui.state.StateHelpers;
import app.ui4.ButtonComposables;

import app.ui2.r_2;

import app.ui.modifier.q_2;
import androidx.compose.ui.Modifier;

import com.melrorel.winyourdreamcar.R;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.h2_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.m1_2;
import app.layout.modifier.u_2;
import app.layout.modifier.v2_2;
import app.layout.modifier.w0_2;
import app.layout.modifier.w_2;
import app.layout.modifier.x_2;

import app.ui4.o4_2;
import app.ui4.qb_2;
import app.ui4.u2_2;
import app.ui4.y6_2;

import i2.c0_2;
import i2.q0_2;
import i2.x0_2;

import java.util.Iterator;

import app.compose2.k0_2;
import app.compose2.u0_2;
import app.compose2.w1_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m3.n0_2;

import q3.p_2;

import x3.y_2;

import z2.s0_2;

/**
 * Two instances with the same action but different kinds draw different content, so the kind given
 * at construction decides everything invoke emits.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 to 18 each have a case, and any other value,
     * negatives included, reaches the default branch. Example: kind 17 draws the savings
     * explanation and kind 25 draws the HTML text body.
     */
    public final int kind;
    /**
     * The callback passed into every branch. Delegating cases forward it unchanged. Cases 3, 9, 17
     * and the default wrap it in ReferralCallback, UnitCallback or ThunkRunner before attaching it
     * to a click modifier or button. Case 14 hands it to y6_2.g directly.
     */
    public final Function0 action;

    /**
     * No validation is done here, so a kind outside 0 to 18 is accepted and later falls to the
     * default body.
     */
    public ScreenContent(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    /**
     * Expects the Composer as obj and the changed flags as an Integer in obj2. Both casts are
     * unchecked, so another type throws ClassCastException and a null obj2 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch assigns Unit.INSTANCE, so the single return at the end never sees this
        // unassigned.
        Unit unit;
        // Three alignment values are read once because several branches share them. The one in
        // centerHorizontally is used by cases 9 and 17, start by case 14 and the default, and end
        // by cases 9, 17 and the default.
        b2.g_2 centerHorizontally = b2.b_2.o;
        b2.g_2 start = b2.b_2.n;
        b2.g_2 end = b2.b_2.p;
        // Compose's Composer.Empty sentinel. The callback blocks compare the value read back from
        // the composer with it, so that a first pass, where nothing has been stored yet, still
        // builds a callback.
        u0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Only kinds 0 to 18 have a case; every other value runs the default body.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The callee receives updateChangedFlags(1) whatever the incoming integer was. The
                // other delegating cases use the same constant, except 16 and 18, which pass 7.
                LoginUiState.LoginPrompt(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                LoginOutcome.LoginOutcomeDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ResponseHandler.ResponseDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The low two bits of this value and bit 0 are examined below.
                int changed = (Integer) obj2;
                // False only when the low two bits equal exactly 2. Example: 6 & 3 = 2 gives
                // false, while changed values of 0, 1 or 3 give true.
                boolean shouldRun = (changed & 3) != 2;
                // This cast requires the composer to be the k0_2 implementation. Every inline
                // branch relies on it to call that class's members directly.
                k0_2 composerImpl = (k0_2) composer;
                // Bit 0 and shouldRun decide between emitting the chip and the else branch, which
                // calls W and emits nothing for this pass.
                if (composerImpl.T(changed & 1, shouldRun)) {
                    q_2 companion = Modifier.Companion;
                    // The chip modifier is built from the inside out. It starts with the 108 and
                    // 26 arguments, then 6 in the first of the four float slots of h0.d_2.A, then
                    // r_2.f with the niceBlue color and a p0.e_2.b(8) shape. Case 9 uses the same
                    // shape helper with its corner size of 16.
                    Modifier background = r_2.f(h0.d_2.A(l2_2.g(l2_2.s(companion, 108), 26), 6, 0.0F, 0.0F, 0.0F, 14),
                            ResourceHelpers.colorResource(R.color.niceBlue, 0.0F, composer, 0, 1), p0.e_2.b(8));
                    // Measure policy for the box node, built from the b2.b_2.b alignment and
                    // false.
                    s0_2 measurePolicy = h0.q_2.d(b2.b_2.b, false);
                    // Long.hashCode folds the 64-bit value into an int as high word XOR low word;
                    // for example, 5L gives 5. The result goes to the hash setter below.
                    int compositeHash = Long.hashCode(composerImpl.T);
                    w1_2 locals = composerImpl.m();
                    Modifier materialized = b2.a_2.c(background, composer);
                    b3.f_2 constructor = b3.g_2.b;
                    // Opens the box node. Inside it, S decides between passing the node
                    // constructor to l and calling q0, and every node in this class repeats that
                    // branch.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    // Every node in this class gets the same five setter calls in the same order:
                    // measure policy, locals, composite hash, the C step on h, then the
                    // materialized modifier.
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                    k1.g_2.G(locals, composer, b3.g_2.e);
                    k1.g_2.G(compositeHash, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materialized, composer, b3.g_2.d);
                    // Label styling: the c0_2.e color, 10 sp text and the jost_medium font.
                    long textColor = c0_2.e;
                    long textSize = TextSizes.sp(10);
                    p_2 fontFamily = ResourceHelpers.fontResource(R.font.jost_medium);
                    // Places the label inside the box with the b2.b_2.f alignment through u_2.a.
                    Modifier aligned = u_2.a.a(companion, b2.b_2.f);
                    // remembered click handler, recreated when the action changes
                    boolean actionChanged = composerImpl.g(this.action);
                    // If g reports the same action and the read-back value is not the empty
                    // sentinel, the stored ReferralCallback is reused, so recompositions with an
                    // unchanged action keep one instance.
                    Object onClick = composerImpl.Q();
                    if (actionChanged || onClick == empty) {
                        // ReferralCallback receives 5 together with the action. The click modifier
                        // below calls it through the Function0 cast.
                        onClick = new ReferralCallback(5, this.action);
                        composerImpl.n0(onClick);
                    }
                    // The label text is a fixed English literal, not a string resource, like the
                    // texts in case 17. Translating it means changing this call.
                    qb_2.b("See milestones", r_2.m(aligned, false, null, null, (Function0) onClick, 15), textColor,
                            textSize, null, null, fontFamily, 0L, null, new y_2(3), 0L, 0, false, 0, 0, null, null,
                            composer, 24966, 0, 260968);
                    // Pairs with the g0 call that opened the box node.
                    composerImpl.q(true);
                } else {
                    // Reached when the T check returns false. W is called and nothing is emitted
                    // this time.
                    composerImpl.W();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same delegation as the other numbered cases: the action goes to the referral
                // milestones dialog unchanged.
                ReferralScreensKt.ReferralMilestonesDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ButtonComposables.ActionDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BlackFridayPassComponents.PassOfferDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BlackFridayPassComponents.PassWelcomeDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BlackFridayPassComponents.PassUpgradeDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(changed & 1, shouldRun)) {
                    q_2 companion = Modifier.Companion;
                    // 0.8 goes to l2_2.c, the result of r_2.s(composer) plus true goes to r_2.t,
                    // and 1.0 goes to l2_2.e. r_2.s is called on every pass of this branch, as it
                    // also is in case 14 and the default.
                    Modifier scrollable = l2_2.e(r_2.t(l2_2.c(companion, 0.8F), r_2.s(composer), true), 1.0F);
                    // Used twice: for the corner shape in the f2.k_2.c step and as the argument to
                    // h0.d_2.w, whose result is named padded. Changing it changes both.
                    float cornerSize = 16;
                    Modifier clipped = f2.k_2.c(scrollable, p0.e_2.b(cornerSize));
                    Modifier padded = h0.d_2.w(r_2.f(clipped, c0_2.e, q0_2.b), cornerSize);
                    // Column policy from the h0.k_2.c arrangement and the centerHorizontally
                    // alignment; the 48 is the trailing integer argument.
                    x_2 columnPolicy = w_2.a(h0.k_2.c, centerHorizontally, composer, 48);
                    int compositeHash = Long.hashCode(composerImpl.T);
                    w1_2 locals = composerImpl.m();
                    Modifier materialized = b2.a_2.c(padded, composer);
                    b3.f_2 constructor = b3.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f);
                    k1.g_2.G(locals, composer, b3.g_2.e);
                    k1.g_2.G(compositeHash, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materialized, composer, b3.g_2.d);
                    // Children are emitted in call order: first the 12-sized item from h0.d_2.f,
                    // then the close icon, then PassHeaderLogo.
                    h0.d_2.f(l2_2.g(companion, 12), composer);
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.close_dialog, composer, 0);
                    long tint = ResourceHelpers.colorResource(R.color.colorDarkGray, 0.0F, composer, 0, 1);
                    // Wraps the end alignment in w0_2 and passes 10 as the third float to
                    // h0.d_2.A, leaving the other three at zero.
                    Modifier iconModifier = h0.d_2.A(new w0_2(end), 0.0F, 0.0F, 10, 0.0F, 11);
                    boolean actionChanged = composerImpl.g(this.action);
                    Object onClick = composerImpl.Q();
                    if (actionChanged || onClick == empty) {
                        // UnitCallback with 3 wraps the action and is rebuilt under the same check
                        // as the case 3 chip.
                        onClick = new UnitCallback(3, this.action);
                        composerImpl.n0(onClick);
                    }
                    // The text close button goes in the second argument. Case 17 passes Close
                    // there, and the debit icon in case 14 passes null.
                    o4_2.a(closePainter, "close button", r_2.m(iconModifier, false, null, null, (Function0) onClick, 15),
                            tint, composer, 56, 0);
                    // The logo is emitted after the close icon and before the closing call, so it
                    // belongs to the same column.
                    BlackFridayPassComponents.PassHeaderLogo(composer, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BlackFridayPassComponents.PassInfoDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                CartComposables.CartDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                CompetitionStatsUi.CompetitionStatsDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AccountDialogsKt.AccountDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(changed & 1, shouldRun)) {
                    q_2 companion = Modifier.Companion;
                    Modifier fillWidth = l2_2.e(companion, 1.0F);
                    // 16 is reused further down as the size of the debit icon and of the item
                    // above the list. 24 is reused as the close button size. Editing either value
                    // moves several elements at once.
                    float horizontalPadding = 16;
                    float verticalPadding = 24;
                    // 16 and 24 go to h0.d_2.x on the full-width modifier, followed by the r_2.s
                    // and r_2.t pair also used in case 9.
                    Modifier scrollable = r_2.t(h0.d_2.x(fillWidth, horizontalPadding, verticalPadding), r_2.s(composer), true);
                    h0.e_2 topArrangement = h0.k_2.c;
                    x_2 columnPolicy = w_2.a(topArrangement, start, composer, 0);
                    int compositeHash = Long.hashCode(composerImpl.T);
                    w1_2 locals = composerImpl.m();
                    Modifier materialized = b2.a_2.c(scrollable, composer);
                    b3.f_2 constructor = b3.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    // The setters are kept in locals here because all five nested node kinds in
                    // this branch reuse them.
                    b3.e_2 setMeasurePolicy = b3.g_2.f;
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy);
                    b3.e_2 setLocals = b3.g_2.e;
                    k1.g_2.G(locals, composer, setLocals);
                    Integer hashValue = compositeHash;
                    b3.e_2 setCompositeHash = b3.g_2.g;
                    k1.g_2.G(hashValue, composer, setCompositeHash);
                    b3.d_2 applyCompositeKey = b3.g_2.h;
                    k1.g_2.C(composer, applyCompositeKey);
                    b3.e_2 setModifier = b3.g_2.d;
                    k1.g_2.G(materialized, composer, setModifier);
                    h0.c_2 startArrangement = h0.k_2.a;
                    b2.h_2 topAlignment = b2.b_2.k;
                    // The top row uses the h0.k_2.a arrangement and topAlignment. It holds a
                    // 1.0-weighted item and the close button.
                    g2_2 topRowPolicy = e2_2.a(startArrangement, topAlignment, composer, 0);
                    int topRowHash = Long.hashCode(composerImpl.T);
                    w1_2 topRowLocals = composerImpl.m();
                    Modifier topRowModifier = b2.a_2.c(companion, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(topRowPolicy, composer, setMeasurePolicy);
                    k1.g_2.G(topRowLocals, composer, setLocals);
                    // ColumnWeight.inner receives the hash together with both hash-related
                    // setters, in place of the separate G and C calls used for the outer column.
                    ColumnWeight.inner(topRowHash, composer, setCompositeHash, composer, applyCompositeKey);
                    k1.g_2.G(topRowModifier, composer, setModifier);
                    // The h2_2.a item with 1.0 is emitted before the close button, so it comes
                    // first in the row.
                    h0.d_2.f(h2_2.a(companion, 1.0F), composer);
                    Modifier closeSize = l2_2.o(companion, verticalPadding);
                    // Here the raw action goes to y6_2.g with no stored wrapper, unlike the other
                    // inline branches. The 24 from verticalPadding sets the button size.
                    y6_2.g(this.action, closeSize, false, null, null, DirectDebitIcons.closeIcon, composer, 1572912, 60);
                    // Pairs with the g0 that opened the top row.
                    composerImpl.q(true);
                    Modifier headerModifier = ColumnWeight.spacerThenFillWidth(companion, 2, composer, companion, 1.0F);
                    // The header row uses the h0.k_2.g arrangement with topAlignment and 54 as its
                    // trailing argument.
                    g2_2 headerPolicy = e2_2.a(h0.k_2.g, topAlignment, composer, 54);
                    int headerHash = Long.hashCode(composerImpl.T);
                    w1_2 headerLocals = composerImpl.m();
                    Modifier headerMaterialized = b2.a_2.c(headerModifier, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(headerPolicy, composer, setMeasurePolicy);
                    k1.g_2.G(headerLocals, composer, setLocals);
                    ColumnWeight.inner(headerHash, composer, setCompositeHash, composer, applyCompositeKey);
                    k1.g_2.G(headerMaterialized, composer, setModifier);
                    Modifier titleWeight = h2_2.a(companion, 1.0F);
                    // The title row is nested inside the header row. It takes the 1.0 value from
                    // h2_2.a and the b2.b_2.l alignment.
                    g2_2 titlePolicy = e2_2.a(startArrangement, b2.b_2.l, composer, 48);
                    int titleHash = Long.hashCode(composerImpl.T);
                    w1_2 titleLocals = composerImpl.m();
                    Modifier titleMaterialized = b2.a_2.c(titleWeight, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(titlePolicy, composer, setMeasurePolicy);
                    k1.g_2.G(titleLocals, composer, setLocals);
                    ColumnWeight.inner(titleHash, composer, setCompositeHash, composer, applyCompositeKey);
                    k1.g_2.G(titleMaterialized, composer, setModifier);
                    // The title comes from the direct_debit_guarantee resource and is drawn at 16
                    // sp with a 22 sp line height in the darkText color.
                    String title = StringResources_androidKt.stringResource(R.string.direct_debit_guarantee, composer, 0);
                    p_2 mediumFont = ResourceHelpers.fontResource(R.font.jost_medium);
                    q3.c0_2 titleWeightStyle = q3.c0_2.w;
                    long titleSize = TextSizes.sp(16);
                    long titleLineHeight = TextSizes.sp(22);
                    qb_2.b(title, null, ResourceHelpers.colorResource(R.color.darkText, 0.0F, composer, 0, 1), titleSize,
                            null, titleWeightStyle, mediumFont, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                            null, composer, 1597440, 48, 259882);
                    // Another h2_2.a item with 1.0 is emitted between the title and the debit
                    // icon.
                    h0.d_2.f(h2_2.a(companion, 1.0F), composer);
                    androidx.compose.ui.graphics.painter.Painter debitPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_direct_debit, composer, 0);
                    Modifier debitIconSize = l2_2.g(companion, horizontalPadding);
                    // The debit icon has a null description, uses the c0_2.j color and takes its
                    // 16 size from horizontalPadding.
                    o4_2.a(debitPainter, null, debitIconSize, c0_2.j, composer, 3512, 0);
                    // These two calls pair, in order, with the g0 calls of the title row and the
                    // header row.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    // A 16-sized item from h0.d_2.f is emitted between the header and the list.
                    h0.d_2.f(l2_2.g(companion, horizontalPadding), composer);
                    Modifier listWidth = l2_2.e(companion, 1.0F);
                    // The list column uses h0.k_2.h(12) and start alignment. Each guarantee point
                    // row below is its child.
                    x_2 listPolicy = w_2.a(h0.k_2.h(12), start, composer, 6);
                    int listHash = Long.hashCode(composerImpl.T);
                    w1_2 listLocals = composerImpl.m();
                    Modifier listMaterialized = b2.a_2.c(listWidth, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(listPolicy, composer, setMeasurePolicy);
                    k1.g_2.G(listLocals, composer, setLocals);
                    ColumnWeight.inner(listHash, composer, setCompositeHash, composer, applyCompositeKey);
                    k1.g_2.G(listMaterialized, composer, setModifier);
                    // c0 opens a group with a fixed key around the loop. u2_2.z after the loop is
                    // the next call that receives the composer once the rows are done.
                    composerImpl.c0(-1559054816);
                    // Five string resource ids in display order. The loop draws them first to
                    // last, so adding a point means adding its id here.
                    Iterator iterator = CollectionsKt.listOf(new Integer[]{R.string.direct_debit_guarantee_point_1,
                            R.string.direct_debit_guarantee_point_2,
                            R.string.direct_debit_guarantee_point_3,
                            R.string.direct_debit_guarantee_point_4,
                            R.string.direct_debit_guarantee_point_5}).iterator();
                    // one bullet row per guarantee point
                    while (iterator.hasNext()) {
                        // Resource id of the current point, unboxed from the list's Integer.
                        int pointRes = ((Number) iterator.next()).intValue();
                        q_2 rowCompanion = Modifier.Companion;
                        Modifier rowWidth = l2_2.e(rowCompanion, 1.0F);
                        // Each row uses h0.k_2.h(8) between the bullet and the text and aligns
                        // both with topAlignment.
                        g2_2 pointPolicy = e2_2.a(h0.k_2.h(8), topAlignment, composer, 54);
                        int pointHash = Long.hashCode(composerImpl.T);
                        w1_2 pointLocals = composerImpl.m();
                        Modifier pointMaterialized = b2.a_2.c(rowWidth, composer);
                        // Each row opens its own node with the same constructor and the same
                        // setter order as the outer nodes.
                        b3.f_2 pointConstructor = b3.g_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(pointConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        k1.g_2.G(pointPolicy, composer, b3.g_2.f);
                        k1.g_2.G(pointLocals, composer, b3.g_2.e);
                        k1.g_2.G(pointHash, composer, b3.g_2.g);
                        k1.g_2.C(composer, b3.g_2.h);
                        k1.g_2.G(pointMaterialized, composer, b3.g_2.d);
                        // Used both as the second float argument of h0.d_2.A and as the size given
                        // to l2_2.o, so the dot's offset and its size change together (6 and 6
                        // here).
                        float bulletSize = 6;
                        // The bullet chain runs h0.d_2.A, l2_2.o, f2.k_2.c with the p0.e_2.a
                        // shape, then r_2.f with the tertiary color. It is extended with
                        // v2_2(topAlignment) and emitted by h0.q_2.a.
                        h0.q_2.a(r_2.f(f2.k_2.c(l2_2.o(h0.d_2.A(rowCompanion, 0.0F, bulletSize, 0.0F, 0.0F, 13), bulletSize), p0.e_2.a),
                                ResourceHelpers.colorResource(R.color.tertiary, 0.0F, composer, 0, 1), q0_2.b)
                                .e(new v2_2(topAlignment)), composer, 0);
                        // Point text is set at 13 sp in the jost font with an 18 sp line height,
                        // in the same tertiary color as the bullet.
                        String point = StringResources_androidKt.stringResource(pointRes, composer, 0);
                        p_2 regularFont = ResourceHelpers.fontResource(R.font.jost);
                        q3.c0_2 pointWeightStyle = q3.c0_2.u;
                        long pointSize = TextSizes.sp(13);
                        long pointLineHeight = TextSizes.sp(18);
                        long pointColor = ResourceHelpers.colorResource(R.color.tertiary, 0.0F, composer, 0, 1);
                        // Guards the 1.0 weight that m1_2 receives below. The message states the
                        // rule: the weight must be greater than zero.
                        if (!(1.0F > 0.0)) {
                            i0.a_2.a("invalid weight; must be greater than zero");
                        }
                        qb_2.b(point, new m1_2(1.0F, true), pointColor, pointSize, null, pointWeightStyle, regularFont, 0L,
                                null, null, pointLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 259880);
                        // Pairs with the g0 of this point row, so each iteration opens and closes
                        // exactly one node.
                        composerImpl.q(true);
                    }
                    // Runs once after the loop with false, true and true. At this point the c0
                    // group, the list column and the outer column have no matching closing call
                    // earlier in this branch.
                    u2_2.z(composerImpl, false, true, true);
                } else {
                    composerImpl.W();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                HomeScreensKt.HomeInfoDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                HomeScreensKt.SavingsInfoSheet(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(forceFlag, shouldRun)) {
                    q_2 companion = Modifier.Companion;
                    Modifier fillWidth = l2_2.e(companion, 1.0F);
                    float spacing = 16;
                    // Passes 16 and 20 to h0.d_2.x on the full-width modifier. The outer column's
                    // children are the close icon and the content column.
                    Modifier padded = h0.d_2.x(fillWidth, spacing, 20);
                    // The outer column uses the end alignment, which the default body also uses
                    // for its close button.
                    x_2 columnPolicy = w_2.a(h0.k_2.c, end, composer, 48);
                    int compositeHash = Long.hashCode(composerImpl.T);
                    w1_2 locals = composerImpl.m();
                    Modifier materialized = b2.a_2.c(padded, composer);
                    b3.f_2 constructor = b3.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    b3.e_2 setMeasurePolicy = b3.g_2.f;
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy);
                    b3.e_2 setLocals = b3.g_2.e;
                    k1.g_2.G(locals, composer, setLocals);
                    Integer hashValue = compositeHash;
                    b3.e_2 setCompositeHash = b3.g_2.g;
                    k1.g_2.G(hashValue, composer, setCompositeHash);
                    b3.d_2 applyCompositeKey = b3.g_2.h;
                    k1.g_2.C(composer, applyCompositeKey);
                    b3.e_2 setModifier = b3.g_2.d;
                    k1.g_2.G(materialized, composer, setModifier);
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.close_dialog, composer, 0);
                    Modifier closeSize = l2_2.o(companion, 24);
                    boolean actionChanged = composerImpl.g(this.action);
                    Object onClose = composerImpl.Q();
                    if (actionChanged || onClose == empty) {
                        // ThunkRunner gets 19 here and 20 for the button below. Both wrap the same
                        // action but live in separate slots with separate rebuild checks.
                        onClose = new ThunkRunner(19, this.action);
                        composerImpl.n0(onClose);
                    }
                    o4_2.a(closePainter, "Close", r_2.m(closeSize, false, null, null, (Function0) onClose, 15),
                            ResourceHelpers.colorResource(R.color.newTextPrimary, 0.0F, composer, 0, 1), composer, 56, 0);
                    Modifier contentWidth = l2_2.e(companion, 1.0F);
                    // The content column spaces its children by 16 through h0.k_2.h(spacing) and
                    // aligns them with centerHorizontally.
                    x_2 contentPolicy = w_2.a(h0.k_2.h(spacing), centerHorizontally, composer, 54);
                    int contentHash = Long.hashCode(composerImpl.T);
                    w1_2 contentLocals = composerImpl.m();
                    Modifier contentMaterialized = b2.a_2.c(contentWidth, composer);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(contentPolicy, composer, setMeasurePolicy);
                    k1.g_2.G(contentLocals, composer, setLocals);
                    ColumnWeight.inner(contentHash, composer, setCompositeHash, composer, applyCompositeKey);
                    k1.g_2.G(contentMaterialized, composer, setModifier);
                    long titleSize = TextSizes.sp(24);
                    long titleLineHeight = TextSizes.sp(30);
                    p_2 boldFont = ResourceHelpers.fontResource(R.font.jost_bold);
                    // The title is 24 sp jost_bold with a 30 sp line height, plus the value from
                    // u2_2.s(y_2.Companion, 3).
                    qb_2.b("How your savings are calculated", null,
                            ResourceHelpers.colorResource(R.color.newTextPrimary, 0.0F, composer, 0, 1), titleSize, null,
                            null, boldFont, 0L, null, u2_2.s(y_2.Companion, 3), titleLineHeight, 0, false, 0, 0, null,
                            null, composer, 24582, 48, 258922);
                    i2.u_2 brushes = i2.v_2.Companion;
                    // Two color lists with identical values produce totalBrush and totalBrush2
                    // through i2.u_2.a. Both go to SavingsCard, so a color change must be made in
                    // both lists.
                    c0_2[] totalColors = new c0_2[2];
                    long totalStart = q0_2.e(4293790073L);
                    totalColors[0] = new c0_2(totalStart);
                    long totalEnd = q0_2.e(4294928896L);
                    totalColors[1] = new c0_2(totalEnd);
                    x0_2 totalBrush = i2.u_2.a(brushes, CollectionsKt.listOf(totalColors));
                    c0_2[] totalColors2 = new c0_2[2];
                    long totalStart2 = q0_2.e(4293790073L);
                    totalColors2[0] = new c0_2(totalStart2);
                    long totalEnd2 = q0_2.e(4294928896L);
                    totalColors2[1] = new c0_2(totalEnd2);
                    x0_2 totalBrush2 = i2.u_2.a(brushes, CollectionsKt.listOf(totalColors2));
                    // c0 with a fixed key opens a group around the description builder, which
                    // q(false) closes after the text is built.
                    composerImpl.c0(1012971598);
                    m3.e_2 totalBuilder = new m3.e_2();
                    totalBuilder.a("Everything you have saved as a Prizely Pass member ");
                    // h returns an index that d receives in the finally block. Only the phrase
                    // appended inside try gets the jost_medium style, and the h/d pair stays
                    // balanced even if that append throws.
                    int totalStyle = totalBuilder.h(new n0_2(0L, 0L, null, null, null,
                            ResourceHelpers.fontResource(R.font.jost_medium), null, 0L, null, null, null, 0L,
                            null, null, 65503));
                    try {
                        totalBuilder.a("across all completed subscription cycles");
                    } finally {
                        totalBuilder.d(totalStyle);
                    }
                    // Text appended after d carries no extra style. i() then returns the full
                    // description for the card.
                    totalBuilder.a(", compared to buying the same tickets individually at full price.");
                    m3.i_2 totalDescription = totalBuilder.i();
                    composerImpl.q(false);
                    // SavingsCard receives the title, both brushes, the built description and 438
                    // as its trailing integer.
                    HomeScreensKt.SavingsCard("Your total savings", totalBrush, totalBrush2, totalDescription, composer, 438);
                    c0_2[] currentColors = new c0_2[2];
                    long currentStart = q0_2.e(4279566591L);
                    currentColors[0] = new c0_2(currentStart);
                    long currentEnd = q0_2.e(4285753087L);
                    currentColors[1] = new c0_2(currentEnd);
                    // The current-savings brushes come from i2.u_2.c with 0L, 0L and 14, unlike
                    // the i2.u_2.a calls for the total card. Their two color lists again match
                    // each other.
                    x0_2 currentBrush = i2.u_2.c(brushes, CollectionsKt.listOf(currentColors), 0L, 0L, 14);
                    c0_2[] currentColors2 = new c0_2[2];
                    long currentStart2 = q0_2.e(4279566591L);
                    currentColors2[0] = new c0_2(currentStart2);
                    long currentEnd2 = q0_2.e(4285753087L);
                    currentColors2[1] = new c0_2(currentEnd2);
                    x0_2 currentBrush2 = i2.u_2.c(brushes, CollectionsKt.listOf(currentColors2), 0L, 0L, 14);
                    // A second fixed-key group, closed by the q(false) after its builder, like the
                    // one around the total description.
                    composerImpl.c0(1013000173);
                    m3.e_2 currentBuilder = new m3.e_2();
                    currentBuilder.a("What you have saved so far ");
                    int currentStyle = currentBuilder.h(new n0_2(0L, 0L, null, null, null,
                            ResourceHelpers.fontResource(R.font.jost_medium), null, 0L, null, null, null, 0L,
                            null, null, 65503));
                    try {
                        currentBuilder.a("this subscription cycle");
                    } finally {
                        currentBuilder.d(currentStyle);
                    }
                    currentBuilder.a(", compared to buying the same tickets at full price. This updates every month, whether you pay monthly or yearly.");
                    // The two newline characters leave a blank line before the second paragraph
                    // inside the same description.
                    currentBuilder.a("\n\nThis figure may take a few days to start appearing and is added to your total savings at the end of the cycle.");
                    m3.i_2 currentDescription = currentBuilder.i();
                    composerImpl.q(false);
                    HomeScreensKt.SavingsCard("Current savings", currentBrush, currentBrush2, currentDescription, composer, 438);
                    Modifier buttonWidth = l2_2.e(companion, 1.0F);
                    // The confirm handler has its own change check, so the close slot and the
                    // confirm slot are each rebuilt only by their own check.
                    boolean actionChanged2 = composerImpl.g(this.action);
                    Object onConfirm = composerImpl.Q();
                    if (actionChanged2 || onConfirm == empty) {
                        onConfirm = new ThunkRunner(20, this.action);
                        composerImpl.n0(onConfirm);
                    }
                    // A full-width button labeled GOT IT. The stored onConfirm is the only
                    // callback it receives.
                    ButtonComposables.PrimaryButton(buttonWidth, null, "GOT IT", null, null, false, false, null, false,
                            null, 0, false, null, null, null, (Function0) onConfirm, composer, 390, 0, 32762);
                    // These two calls pair, inner first, with the g0 of the content column and of
                    // the outer column.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                HomeScreensKt.TorsaVikInfoSheet(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(forceFlag, shouldRun)) {
                    q_2 companion = Modifier.Companion;
                    // Default body: a column from h0.d_2.w with 10 and the start alignment. Its
                    // children are the close button and the HTML text.
                    Modifier padded = h0.d_2.w(companion, 10);
                    h0.e_2 topArrangement = h0.k_2.c;
                    x_2 columnPolicy = w_2.a(topArrangement, start, composer, 0);
                    int compositeHash = Long.hashCode(composerImpl.T);
                    w1_2 locals = composerImpl.m();
                    Modifier materialized = b2.a_2.c(padded, composer);
                    b3.f_2 constructor = b3.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f);
                    k1.g_2.G(locals, composer, b3.g_2.e);
                    k1.g_2.G(compositeHash, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materialized, composer, b3.g_2.d);
                    boolean actionChanged = composerImpl.g(this.action);
                    Object onClose = composerImpl.Q();
                    if (actionChanged || onClose == empty) {
                        // ThunkRunner gets 21 with the action for the close button that is drawn
                        // at the end alignment.
                        onClose = new ThunkRunner(21, this.action);
                        composerImpl.n0(onClose);
                    }
                    // The stored callback goes first and w0_2(end) second, the reverse of case
                    // 14's y6_2.g call, which also passes its icon in the sixth slot.
                    y6_2.g((Function0) onClose, new w0_2(end), false, null, null, HomeScreensKt.closeIconContent, composer,
                            1572864, 60);
                    // The text comes from the instant_win_text resource and feeds both the effect
                    // and HtmlText.
                    String torsaVikText = StringResources_androidKt.stringResource(R.string.instant_win_text, composer, 0);
                    // The state holder returned here is one of the two values that decide when the
                    // effect below is rebuilt.
                    zk.m state = StateHelpers.rememberState(composer);
                    // effect restarts when the state holder or the text changes
                    boolean keysChanged = composerImpl.i(state) | composerImpl.g(torsaVikText);
                    // Java's non-short-circuit | makes both i(state) and g(torsaVikText) run on
                    // every pass, even when the first already returned true. A rebuilt
                    // TorsaVikTextEffect replaces the stored one.
                    Object effect = composerImpl.Q();
                    if (keysChanged || effect == empty) {
                        // TorsaVikTextEffect receives the state holder, the text, null and 1.
                        effect = new TorsaVikTextEffect(state, torsaVikText, null, 1);
                        composerImpl.n0(effect);
                    }
                    // k1.g_2.i receives the text together with the effect, so a new text string
                    // reaches both this call and HtmlText.
                    k1.g_2.i(torsaVikText, composer, (Function2) effect);
                    // HtmlText receives a modifier chain: 12 in the second slot of h0.d_2.A, 1.0
                    // to l2_2.e, the scroll pair from cases 9 and 14, then l2_2.v. It also
                    // receives the text and a style sheet that loads a Roboto-Regular font from
                    // the app assets and sets a 16px size for body, paragraph and heading tags.
                    HomeScreensKt.HtmlText(l2_2.v(r_2.t(l2_2.e(h0.d_2.A(companion, 0.0F, 12, 0.0F, 0.0F, 13), 1.0F), r_2.s(composer), true)),
                            torsaVikText,
                            "@font-face {\n    font-family: 'Roboto-Regular';\n    src: url('file:///android_asset/Roboto-Regular.ttf') format('truetype');\n}\n\nbody, p, h1, h2, h3, h4, h5, h6 {\n    font-size: 16px;\n    font-family: 'Roboto-Regular', sans-serif;\n}",
                            null, null, null, composer, 0, 56);
                    // Pairs with the g0 that opened this column.
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Always Unit.INSTANCE, the Object result that Kotlin's Function2 interface needs here.
        return unit;
    }

    /**
     * Leaves the instance in the same state as the two-argument constructor; only kind and action
     * are stored.
     */
    public ScreenContent(int flags, int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }
}
