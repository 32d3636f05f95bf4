/*
 * Renders one of fourteen Compose bodies, ids 0 to 12 plus a default, picked by lambdaId each time
 * invoke is called with a composer and a changed value. Every constructor stores two objects and a
 * boolean, and invoke casts them to the types its case expects, so each id must be built with
 * matching argument types. Cases 1, 3, 4 and 11 build their UI inline, reading changed to decide
 * through composerImpl.T whether to compose or to call W. The other cases forward the stored
 * values to a named composable such as WalletContent or SubscriptionPlanItem, passing a fixed
 * value through updateChangedFlags.
 */
package app.compose.screens;

import app.competition3.CompetitionComposablesKt;
import app.coroutines.StateSetter;
import app.home.DrawerContent;
import app.competition.screen.PrizeListScreen;
import app.referral.PagerPage;
import app.style.StyleProvider;
import app.subscription.SubscriptionManagementViewModel;
import app.subscription.SubscriptionType;
import app.subscription2.CompetitionStatsUi;
import app.subscription2.SubscriptionUiKt;
import app.markdown.Markdown;
import app.theme.ThemeResources;
import app.ui.compose.DreamCarUiKt;
import app.ui.compose.PromotionalOptionObject;
import app.card.TextSizes;
import androidx.compose.ui.res.StringResources_androidKt;
import app.util.codec.ArgumentHelpers;

import app.ui.modifier.q_2;
import app.ui.modifier.t_2;

import b3.h_2;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.responses.subscription.InvoiceData;
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;
import com.melrorel.winyourdreamcar.R;

import f0.j_2;

import app.layout.modifier.l2_2;
import app.layout.modifier.w_2;

import app.ui4.b6_2;
import app.ui4.mb_2;
import app.ui4.qb_2;
import app.ui4.u2_2;

import i2.c0_2;

import java.util.List;

import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.l_2;
import app.compose2.m;
import app.compose2.n_2;
import app.compose2.w1_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m3.i_2;
import m3.n0_2;

import q3.p_2;

import wallet.WalletScreenKt;

// Several composable lambdas merged into one class; lambdaId selects the body.
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Fixed per instance; the Pair and StyleProvider constructor always sets 11, the other three
     * take it from the caller, and invoke switches on it once per call.
     */
    public final int lambdaId;
    /**
     * Cast in invoke to whatever the chosen case expects, such as a String in case 0, a PagerPage
     * in case 1 or a Pair in case 11; a mismatched pairing throws ClassCastException.
     */
    public final Object firstArg;
    /**
     * Cast the same way: for example a DrawerContent in case 1, a c1_2 state in case 3 and a
     * StyleProvider in case 11.
     */
    public final Object secondArg;
    /**
     * Passed to every case, with a meaning that depends on the case, from the title color in case
     * 1 to choosing the toggle over content in case 3.
     */
    public final boolean flagArg;

    // marker only tells the overloads apart
    public ComposeLambdaWrapper(Object first, Object second, boolean flag, int marker, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstArg = first;
        this.secondArg = second;
        this.flagArg = flag;
    }

    /**
     * Stores the same three values as the constructor above; only the parameter order differs, and
     * marker is not stored.
     */
    public ComposeLambdaWrapper(Object first, boolean flag, Object second, int marker, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstArg = first;
        this.flagArg = flag;
        this.secondArg = second;
    }

    /**
     * Fixes lambdaId at 11, so this instance always renders the Pair label body.
     */
    public ComposeLambdaWrapper(Pair pair, boolean flag, StyleProvider styleProvider) {
        this.lambdaId = 11;
        this.firstArg = pair;
        this.flagArg = flag;
        this.secondArg = styleProvider;
    }

    /**
     * Flag-first overload with no marker; lambdaId still comes from the caller.
     */
    public ComposeLambdaWrapper(boolean flag, Object first, Object second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flagArg = flag;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int lambdaId = this.lambdaId;
        boolean flag = this.flagArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (lambdaId) {
            case 0: {
                String headline = (String) first;
                String body = (String) second;
                m composer = (m) composerObject;
                // Forwards headline, body and flag; the caller's changed value is not read.
                LoginOutcome.HeadlineWithBody(headline, body, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            case 1: {
                PagerPage page = (PagerPage) first;
                DrawerContent drawerContent = (DrawerContent) second;
                m composer = (m) composerObject;
                int changedFlags = (Integer) changed;
                // Worked example: changed 2 gives 2 & 3 = 2, so shouldCompose is false; changed 0,
                // 1 or 3 gives true. forceBit keeps just the lowest bit, 1 for changed 3 and 0 for
                // changed 2.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                k0_2 composerImpl = (k0_2) composer;
                // If T returns false the row is not built and W is called in the else branch.
                if (composerImpl.T(forceBit, shouldCompose)) {
                    f1 compositionLocal = n_2.a;
                    long textColor;
                    // Along each path of this method a c0 call is later matched by a q(false)
                    // call; here both color branches end at the q(false) below.
                    if (flag) {
                        composerImpl.c0(-1453491509);
                        // flag true colors the title with primary, false with newTextTertiary.
                        textColor = ThemeResources.color(R.color.primary, 0.0F, composer, 0, 1);
                    } else {
                        composerImpl.c0(-1453490325);
                        textColor = ThemeResources.color(R.color.newTextTertiary, 0.0F, composer, 0, 1);
                    }
                    composerImpl.q(false);
                    b2.d_2.Companion.getClass();
                    q_2 modifierCompanion = t_2.Companion;
                    t_2 fillWidthModifier = l2_2.e(modifierCompanion, 1.0F);
                    h0.x_2 rowMeasurePolicy = w_2.a(h0.k_2.c, b2.b_2.o, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    w1_2 localMap = composerImpl.m();
                    t_2 materializedModifier = b2.a_2.c(fillWidthModifier, composer);
                    h_2.Companion.getClass();
                    b3.f_2 nodeFactory = b3.g_2.b;
                    composerImpl.g0();
                    // composerImpl.S selects l(nodeFactory) over q0(); the G and C calls after it
                    // run on both paths.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    k1.g_2.G(rowMeasurePolicy, composer, b3.g_2.f);
                    k1.g_2.G(localMap, composer, b3.g_2.e);
                    k1.g_2.G(hashCode, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materializedModifier, composer, b3.g_2.d);
                    // Ordinal 0 gives the how_it_works title and ordinal 1 the extra_s_milestones
                    // title formatted with drawerContent.extraCash; any other ordinal throws the
                    // value returned by u2_2.u.
                    int ordinal = page.ordinal();
                    String title;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw u2_2.u(composerImpl, -1078916832, false);
                        }
                        composerImpl.c0(-1078910612);
                        title = StringResources_androidKt.stringResource(R.string.extra_s_milestones, new Object[]{drawerContent.extraCash}, composer, 0);
                        composerImpl.q(false);
                    } else {
                        title = u2_2.k(composerImpl, -1078914465, R.string.how_it_works, composer, false);
                    }
                    // The title is drawn in jost_medium at 14 sp with a 20 sp line height.
                    long titleSize = TextSizes.sp(14);
                    long titleLineHeight = TextSizes.sp(20);
                    qb_2.b(title, null, textColor, titleSize, null, null, ThemeResources.font(R.font.jost_medium), 0L,
                            null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                    int totalMissions = drawerContent.totalMissions;
                    int missionsCompleted = drawerContent.missionsCompleted;
                    // Zero missions never count as all completed: 0 of 0 gives false, 5 of 5 gives
                    // true, 4 of 5 gives false.
                    boolean allCompleted = totalMissions == missionsCompleted && totalMissions != 0;
                    // Only the EXTRA_MILESTONE page adds the milestone count line; other pages
                    // take a branch that draws nothing.
                    if (page == PagerPage.EXTRA_MILESTONE) {
                        composerImpl.c0(914440576);
                        p_2 boldFont = ThemeResources.font(R.font.jost_medium);
                        long boldColor = ThemeResources.color(R.color.newTextPrimary, 0.0F, composer, 0, 1);
                        // The bold span uses newTextPrimary and jost_medium; the first argument is
                        // missionsCompleted, prefixed with the fixed literal by
                        // ArgumentHelpers.withPrefix when allCompleted, and the second is
                        // totalMissions.
                        i_2 milestonesText = Markdown.annotatedStringResource(R.string.milestones_completed,
                                u2_2.o("bold",
                                        new n0_2(boldColor, 0L, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null,
                                                65502)),
                                new Object[]{allCompleted ? ArgumentHelpers.withPrefix("\ud83c\udf89", missionsCompleted) : Integer.valueOf(missionsCompleted), drawerContent.totalMissions},
                                composer);
                        long milestonesSize = TextSizes.sp(10);
                        long milestonesLineHeight = TextSizes.sp(12);
                        p_2 regularFont = ThemeResources.font(R.font.jost);
                        long milestonesColor = ThemeResources.color(R.color.newTextTertiary, 0.0F, composer, 0, 1);
                        // The count line is 10 sp with a 12 sp line height in jost, colored
                        // newTextTertiary, on a modifier built by h0.d_2.A.
                        qb_2.c(milestonesText, h0.d_2.A(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), milestonesColor, milestonesSize, null, null, regularFont, 0L, null, milestonesLineHeight, 0,
                                false, 0, 0, null, null, null, composer, 24624, 48, 522088);
                    } else {
                        composerImpl.c0(908202632);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                t_2 modifier = (t_2) first;
                Function1 onChange = (Function1) second;
                m composer = (m) composerObject;
                // flag sits where case 3 passes its checked value, between the modifier and
                // onChange.
                TextSizes.Toggle(modifier, flag, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 content = (Function2) first;
                c1_2 checkedState = (c1_2) second;
                m composer = (m) composerObject;
                int changedFlags = (Integer) changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(forceBit, shouldCompose)) {
                    f1 compositionLocal = n_2.a;
                    // With flag set, a toggle bound to checkedState is drawn and content is
                    // ignored; without it, content runs with changed 0 when non-null, and nothing
                    // is drawn when it is null.
                    if (flag) {
                        composerImpl.c0(-915090192);
                        boolean checked = (Boolean) checkedState.getValue();
                        Object onCheckedChange = composerImpl.Q();
                        m.Companion.getClass();
                        // When Q returns l_2.b, a StateSetter over checkedState is built and
                        // passed to n0; otherwise the object Q returned serves as the toggle
                        // callback.
                        if (onCheckedChange == l_2.b) {
                            onCheckedChange = new StateSetter(checkedState, 10);
                            composerImpl.n0(onCheckedChange);
                        }
                        TextSizes.Toggle(null, checked, (Function1) onCheckedChange, composer, 384);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(-914757965);
                        // A null content still calls c0 and q(false), so both sub-branches make
                        // the same pair of calls.
                        if (content == null) {
                            composerImpl.c0(-914757966);
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(524681007);
                            content.invoke(composer, 0);
                            composerImpl.q(false);
                            Unit result = Unit.INSTANCE;
                        }
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                j_2 interactionSource = (j_2) first;
                mb_2 colors = (mb_2) second;
                m composer = (m) composerObject;
                int changedFlags = (Integer) changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(forceBit, shouldCompose)) {
                    f1 compositionLocal = n_2.a;
                    b6_2 defaults = b6_2.a;
                    q_2 modifierCompanion = t_2.Companion;
                    // A null colors is replaced by b6_2.c defaults built from c0_2.b and a copy of
                    // it made by c0_2.c with 0.08; a non-null colors is used as given.
                    if (colors == null) {
                        composerImpl.c0(-1672528950);
                        c0_2.Companion.getClass();
                        long baseColor;
                        colors = b6_2.c(0L, 0L, baseColor = c0_2.b, c0_2.c(baseColor, 0.08F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L,
                                0L, 0L, composer, 2147477503);
                    } else {
                        composerImpl.c0(-1672530066);
                    }
                    composerImpl.q(false);
                    p0.d_2 shape = p0.e_2.b(4);
                    float firstDimension = b6_2.e;
                    float secondDimension = b6_2.d;
                    // The first argument is fixed at true and the second is this.flagArg, the same
                    // value as flag; the shape comes from p0.e_2.b(4) and the two dimensions from
                    // b6_2.e and b6_2.d.
                    defaults.a(true, this.flagArg, interactionSource, modifierCompanion, colors, shape, firstDimension, secondDimension, composer, 100666374, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SubscriptionManagementViewModel subscriptionManagementViewModel = (SubscriptionManagementViewModel) first;
                t_2 modifier = (t_2) second;
                m composer = (m) composerObject;
                // flag goes between the view model and the modifier, with fixed flags 393.
                CompetitionStatsUi.SubscriptionManagementScreen(subscriptionManagementViewModel, flag, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 6: {
                InvoiceData invoiceData = (InvoiceData) first;
                Function0 onClick = (Function0) second;
                m composer = (m) composerObject;
                // InvoiceItem takes flag after the click handler, with fixed flags 1.
                CompetitionStatsUi.InvoiceItem(invoiceData, onClick, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) first;
                SubscriptionType subscriptionType = (SubscriptionType) second;
                m composer = (m) composerObject;
                // flag sits between the plan and the subscription type.
                SubscriptionUiKt.SubscriptionPlanItem(subscriptionPlan, flag, subscriptionType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onClick = (Function0) first;
                Function1 onChange = (Function1) second;
                m composer = (m) composerObject;
                // flag sits between the click callback and onChange.
                SubscriptionUiKt.SubscriptionActions(onClick, flag, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) first;
                Function1 onSelect = (Function1) second;
                m composer = (m) composerObject;
                // PrizeList takes the list, the selection callback and then flag, with fixed flags
                // 385.
                PrizeListScreen.PrizeList(list, onSelect, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) first;
                Function1 onChange = (Function1) second;
                m composer = (m) composerObject;
                // flag sits between the text and onChange.
                WalletScreenKt.WalletContent(text, flag, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Pair pair = (Pair) first;
                StyleProvider styleProvider = (StyleProvider) second;
                m composer = (m) composerObject;
                int changedFlags = (Integer) changed;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(forceBit, shouldCompose)) {
                    f1 compositionLocal = n_2.a;
                    String label = (String) pair.getFirst();
                    // A null first element becomes the empty string; the second element of the
                    // pair is never read.
                    String text = label == null ? "" : label;
                    int colorRes;
                    // flag true gives white text, false gives botbGray.
                    if (flag) {
                        composerImpl.c0(157678653);
                        colorRes = R.color.white;
                    } else {
                        composerImpl.c0(157679613);
                        colorRes = R.color.botbGray;
                    }
                    long textColor = ThemeResources.color(colorRes, 0.0F, composer, 0, 1);
                    composerImpl.q(false);
                    // The label style comes from styleProvider.theme.typography.label, with the
                    // resolved color wrapped in c0_2.
                    n1.n_2.g(text, null, new c0_2(textColor), styleProvider.theme.typography.label, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                            null, composer, 0, 0, 65522);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                t_2 modifier = (t_2) first;
                Competition competition = (Competition) second;
                m composer = (m) composerObject;
                // Passes the modifier first and the competition second, with fixed flags 7.
                CompetitionComposablesKt.CompetitionItem(modifier, competition, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Every lambdaId outside 0 to 12 lands here, so its arguments must then be a
            // PromotionalOptionObject and a Function0 or the casts throw.
            default: {
                PromotionalOptionObject promotionalOptionObject = (PromotionalOptionObject) first;
                Function0 onClick = (Function0) second;
                m composer = (m) composerObject;
                DreamCarUiKt.PromotionalOption(promotionalOptionObject, flag, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
