/*
 * For variant 0, composes the upsell dialog body: the upsell_image icon, a title, a body text with
 * a bold span, an explore button and a maybe-later label. Variant 1 reruns
 * SubscriptionUiKt.UpsellDialog, and every other value reruns DialogComponents.TwoActionDialog.
 * Both pass the same two callbacks and a fixed updateChangedFlags(1). In variant 0, onExplore is
 * reached only through the remembered UnitCallback on the button, and onMaybeLater only through
 * the label's modifier.
 */
package app.subscription2;

import app.core.LoginOutcome;
import app.dialogs.DialogComponents;
import app.founder.UnitCallback;
import app.markdown.FontWeightStyles;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui6.CommonWidgets;
import app.util.codec.ArgumentHelpers;

import com.melrorel.winyourdreamcar.R;

import app.layout.modifier.l2_2;

import app.ui4.qb_2;
import app.ui4.u2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpsellDialogLambda implements Function2 {
    // 0: upsell dialog content; 1 and 2: recomposition of the two dialog composables.
    public final int variant;
    public final Function0 onExplore;
    public final Function0 onMaybeLater;

    public UpsellDialogLambda(Function0 function0, Function0 function02) {
        this.variant = 0;
        this.onExplore = function0;
        this.onMaybeLater = function02;
    }

    /**
     * The third argument, i, is not stored, and i2 becomes the variant. Passing 0 as i2 therefore
     * gives the dialog body, just like the two-argument constructor.
     */
    public UpsellDialogLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.onExplore = function0;
        this.onMaybeLater = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both callbacks are read once before the switch, so every branch uses the same pair.
        int variant = this.variant;
        Function0 function02 = this.onMaybeLater;
        Function0 function0 = this.onExplore;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // Flags whose low bits equal 2, such as 2 or 6, make shouldCompose false and
                    // go straight to W(). Any other low bits, such as 0, 1 or 3, run the body.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    k1.k0_2 composerImpl = (k1.k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        k1.f1 unusedLocal = k1.n_2.a;
                        // Every child modifier below starts from this same base rather than from
                        // fullWidth. Only the container receives l2_2.e(modifier, 1.0F).
                        b2.q_2 modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fullWidth = l2_2.e(modifier, 1.0F);
                        h0.f_2 arrangement = h0.k_2.e;
                        b2.d_2.Companion.getClass();
                        h0.x_2 measurePolicy = h0.w_2.a(arrangement, b2.b_2.o, composer, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        k1.w1_2 localMap = composerImpl.m();
                        androidx.compose.ui.Modifier materialized = b2.a_2.c(fullWidth, composer);
                        b3.h_2.Companion.getClass();
                        b3.f_2 nodeFactory = b3.g_2.b;
                        // The sequence runs g0(), then l(nodeFactory) when composerImpl.S is true
                        // or q0() when it is false. It then passes measurePolicy, localMap,
                        // keyHash and materialized to k1.g_2.G and k1.g_2.C. u2_2.x runs only
                        // after every child.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                        k1.g_2.G(localMap, composer, b3.g_2.e);
                        k1.g_2.G(keyHash, composer, b3.g_2.g);
                        k1.g_2.C(composer, b3.g_2.h);
                        k1.g_2.G(materialized, composer, b3.g_2.d);
                        // The icon comes from y9.s.I for the upsell_image drawable and is drawn
                        // with the content description "dialog icon".
                        n2.c_2 icon = y9.s.I(R.drawable.upsell_image, composer, 0);
                        z2.l_2.Companion.getClass();
                        b0.r_2.c(icon, "dialog icon", h0.d_2.g(modifier, 2.452F), null, z2.k_2.b, 0.0F, null, composer, 25016, 104);
                        // largeSpace (24) sets the gap after the icon and again before the
                        // maybe-later label. horizontalPadding (16) is reused by the title, body
                        // and button modifiers.
                        float largeSpace = 24;
                        h0.d_2.f(l2_2.g(modifier, largeSpace), composer);
                        float horizontalPadding = 16;
                        androidx.compose.ui.Modifier titleModifier = h0.d_2.y(modifier, horizontalPadding, 0.0F, 2);
                        // The title, body, button and label strings are resolved from string
                        // resources on each composition, so they follow the current locale.
                        String title = StringResources_androidKt.stringResource(R.string.compete_for_a_single_pass, composer, 0);
                        long titleSize = nb.f_2.Q(20);
                        long titleLineHeight = nb.f_2.Q(26);
                        q3.p_2 titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14));
                        // The title uses weight 600, the semibold font and the primary colour,
                        // with size and line height from nb.f_2.Q(20) and nb.f_2.Q(26).
                        q3.c0_2 titleWeight = new q3.c0_2(600);
                        long titleColor = CommonWidgets.resolveColorLong(composer, R.color.primary);
                        x3.y_2.Companion.getClass();
                        qb_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new m3.a1_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, null, 3, titleLineHeight, null, null, 16613336), composer, 48, 0,
                                131068);
                        h0.d_2.f(l2_2.g(modifier, 20), composer);
                        FontWeightStyles boldStyle = FontWeightStyles.BOLD;
                        q3.c0_2.Companion.getClass();
                        q3.c0_2 boldWeight = q3.c0_2.G;
                        long boldColor = LoginOutcome.colorResourceWithAlpha(R.color.darkText, 0.0F, composer, 0, 1);
                        // The entry keyed "bold" maps to a style with boldColor and weight
                        // q3.c0_2.G. createSingleEntryProvider combines it with the body string
                        // resource to produce body, which qb_2.c receives instead of a plain
                        // String.
                        m3.i_2 body = ArgumentHelpers.createSingleEntryProvider("bold",
                                new m3.n0_2(boldColor, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65530), R.string.botb_pass_gives_you_access, composer, 0);
                        androidx.compose.ui.Modifier bodyModifier = h0.d_2.y(modifier, horizontalPadding, 0.0F, 2);
                        long bodySize = nb.f_2.Q(14);
                        long bodyLineHeight = nb.f_2.Q(20);
                        q3.p_2 bodyFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14));
                        q3.c0_2 bodyWeight = new q3.c0_2(400);
                        long bodyColor = CommonWidgets.resolveColorLong(composer, R.color.darkText);
                        qb_2.c(body, bodyModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                new m3.a1_2(bodyColor, bodySize, bodyWeight, null, bodyFont, 0L, null, 3, bodyLineHeight, null, null, 16613336), composer, 48, 0,
                                262140);
                        // spaceThenFillWidth is given 32 and 1.0F on the base modifier, and the
                        // result then gets the same horizontalPadding as the texts.
                        androidx.compose.ui.Modifier buttonModifier = h0.d_2.y(ArgumentHelpers.spaceThenFillWidth(modifier, 32, composer, modifier, 1.0F), horizontalPadding, 0.0F, 2);
                        q3.p_2 buttonFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14));
                        String exploreLabel = StringResources_androidKt.stringResource(R.string.explore_botb_pass_plans, composer, 0);
                        u1.c_2 buttonIcon = CompetitionStatsUi.stateLambda0;
                        boolean callbackChanged = composerImpl.g(function0);
                        Object onClick = composerImpl.Q();
                        // Reuse the remembered click callback unless the explore action changed.
                        rememberCallback: {
                            if (!callbackChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (onClick != k1.l_2.b) {
                                    break rememberCallback;
                                }
                            }
                            // A new UnitCallback(24, function0) is built when callbackChanged is
                            // true or when Q() returned k1.l_2.b, and it is then passed to n0.
                            // Otherwise the object from Q() is cast and used as it is.
                            onClick = new UnitCallback(24, function0);
                            composerImpl.n0(onClick);
                        }
                        CommonWidgets.ActionButton(buttonModifier, null, exploreLabel, null, buttonIcon, false, false, buttonFont, false, null, 0, false, null, null,
                                null, (Function0) onClick, composer, 24582, 48, 30570);
                        h0.d_2.f(l2_2.g(modifier, largeSpace), composer);
                        // This is the only place case 0 uses onMaybeLater. It goes into b0.r_2.m,
                        // and the resulting modifier is given to the label text.
                        androidx.compose.ui.Modifier laterModifier = b0.r_2.m(modifier, false, null, null, function02, 15);
                        String laterLabel = StringResources_androidKt.stringResource(R.string.maybe_later, composer, 0);
                        long laterSize = nb.f_2.Q(14);
                        q3.p_2 laterFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14));
                        // The label uses weight 500, the regular font, the text_quaternary colour
                        // and x3.a0_2.c, with size from nb.f_2.Q(14) and 0L passed for line
                        // height.
                        q3.c0_2 laterWeight = new q3.c0_2(500);
                        long laterColor = LoginOutcome.colorResourceWithAlpha(R.color.text_quaternary, 0.0F, composer, 0, 1);
                        x3.a0_2.Companion.getClass();
                        qb_2.b(laterLabel, laterModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new m3.a1_2(laterColor, laterSize, laterWeight, null, laterFont, 0L, x3.a0_2.c, 3, 0L, null, null, 16740312), composer, 0,
                                0, 131068);
                        u2_2.x(modifier, 40, composer, composerImpl, true);
                    } else {
                        // Reached only when T returns false. No child is emitted and neither
                        // callback is touched.
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    SubscriptionUiKt.UpsellDialog(function0, function02, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Any variant other than 0 and 1 lands here, including values above 2.
                    DialogComponents.TwoActionDialog(function0, function02, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
