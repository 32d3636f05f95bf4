/*
 * Captures a modifier and a Function0, and when Compose invokes it with a composer and an int, it
 * either restarts another composable that takes that pair or, for kind 1, draws a reward
 * confirmation body inline. Kind 1 starts a layout node, sets it up, and then emits four children
 * in order: a gift icon, a bold title, a two-line message and a DONE button. The button's click
 * runs onDone through a remembered DelegatingFunction0. Every other kind ignores the int's value
 * and passes a constant changed mask.
 */
package app.rewards2;

import app.banners.BannerComposables;
import app.cards.InfoCardKt;
import app.cards.OfferCardKt;
import app.cards.PromptCardKt;
import app.entries.EntryComposables;
import app.entries.EntryScreens;
import app.founder.BlackFridayPassComponents;
import app.login.LoginOutcome;
import app.notices.NoticeComposables;
import app.panels.PanelComposables;
import app.referral.ReferralScreensKt;
import app.screens.DelegatingFunction0;

import app.layout.modifier.l2_2;

import app.ui4.qb_2;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m3.a1_2;

// Composable lambdas capturing a modifier and a callback; kind selects the body.
public final class RewardDialogLambda implements Function2 {

    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public final Function0 onDone;

    /**
     * This two-argument form always builds kind 1, the inline dialog body.
     */
    public RewardDialogLambda(androidx.compose.ui.Modifier modifier, Function0 onDone) {
        this.kind = 1;
        this.modifier = modifier;
        this.onDone = onDone;
    }

    /**
     * The third argument is ignored and kind comes from the fourth; the next constructor differs
     * only in taking onDone before the modifier.
     */
    public RewardDialogLambda(androidx.compose.ui.Modifier modifier, Function0 onDone, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onDone = onDone;
    }

    public RewardDialogLambda(Function0 onDone, androidx.compose.ui.Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0 onDone = this.onDone;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) flagsArg).getClass();
                PassSections.RewardDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 1: {
                int flags = (Integer) flagsArg;
                // Bits 0 and 1 of the incoming int report what changed, and a value of 2 there
                // means nothing did. For example, flags 2 gives shouldCompose false and forceFlag
                // 0, which lets shouldExecute skip the body, while flags 3 gives true and 1.
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                // This assumes the composer is a k1.k0_2; any other androidx.compose.runtime.Composer implementation throws
                // ClassCastException here.
                androidx.compose.runtime.Composer composerImpl = composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd so the
                // composer moves past what this group stored last time instead of emitting it
                // again.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Modifier fullWidth = l2_2.e(modifier, 1.0F);
                    // The same 24 is passed again when building the button modifier below, so
                    // changing it here changes both places.
                    float padding = 24;
                    androidx.compose.ui.Modifier padded = h0.d_2.x(fullWidth, padding, padding);
                    b2.d_2.Companion.getClass();
                    h0.x_2 measurePolicy = h0.w_2.a(h0.k_2.c, b2.b_2.o, composer, 48);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    b3.h_2.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is paired with the endNode at the end of this branch.
                    // Between them, createNode runs while the composer is inserting, on the first
                    // composition of this node, and useNode runs otherwise to reuse the node
                    // already in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updates follow createNode or useNode so they apply to the node just
                    // started, and the children below are emitted after them.
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                    k1.g_2.G(localMap, composer, b3.g_2.e);
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materialized, composer, b3.g_2.d);
                    n2.c_2 giftIcon = y9.s.I(com.melrorel.winyourdreamcar.R.drawable.ic_dialog_gift, composer, 0);
                    b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    b0.r_2.c(giftIcon, null, l2_2.o(modifierCompanion, 56), null, null, 0.0F, null, composer, 440, 120);
                    androidx.compose.ui.Modifier titleModifier = h0.d_2.A(l2_2.e(modifierCompanion, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
                    q3.p_2 boldFont = n1.n_2.f(n8.w_2.b(com.melrorel.winyourdreamcar.R.font.jost_bold, null, 14));
                    // The title uses jost_bold at 18sp with a 24sp line height in newTextPrimary;
                    // the message below uses jost at 14sp with a 20sp line height in
                    // newTextTertiary.
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                    long titleColor = LoginOutcome.resolveColor(com.melrorel.winyourdreamcar.R.color.newTextPrimary, 0.0F, composer, 0, 1);
                    x3.y_2.Companion.getClass();
                    qb_2.b("Your reward is on its way!", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            new a1_2(titleColor, titleSize, null, null, boldFont, 0L, null, 3, titleLineHeight, null, null, 16613340),
                            composer, 54, 0, 131068);
                    androidx.compose.ui.Modifier messageModifier = h0.d_2.A(l2_2.e(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                    q3.p_2 regularFont = n1.n_2.f(n8.w_2.b(com.melrorel.winyourdreamcar.R.font.jost, null, 14));
                    long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    long messageLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    long messageColor = LoginOutcome.resolveColor(com.melrorel.winyourdreamcar.R.color.newTextTertiary, 0.0F, composer, 0, 1);
                    // The embedded newline always breaks the message into at least two lines,
                    // however wide the dialog is.
                    qb_2.b("We'll get your Welcome Pack ready\nand send it to your address.", messageModifier, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new a1_2(messageColor, messageSize, null, null, regularFont, 0L, null, 3, messageLineHeight, null, null, 16613340),
                            composer, 54, 0, 131068);
                    androidx.compose.ui.Modifier buttonModifier = h0.d_2.A(l2_2.e(modifierCompanion, 0.9F), 0.0F, padding, 0.0F, 0.0F, 13);
                    // Reuse the remembered click handler unless onDone changed or nothing is cached yet.
                    boolean onDoneChanged = composerImpl.changed(onDone);
                    // changed and rememberedValue each read the next slot of this group, so they
                    // must run in the same order every time the body executes; making either one
                    // conditional would shift which stored value is read.
                    Object onDoneClick = composerImpl.rememberedValue();
                    boolean recreate = onDoneChanged;
                    if (!onDoneChanged) {
                        androidx.compose.runtime.Composer.Companion.getClass();
                        // On the first run nothing is cached and rememberedValue returns
                        // Composer.Empty, so recreate becomes true even if changed reported false.
                        recreate = onDoneClick == androidx.compose.runtime.Composer.Companion.getEmpty();
                    }
                    if (recreate) {
                        // Storing the new wrapper with updateRememberedValue means the next run
                        // with the same onDone gets this exact object back.
                        onDoneClick = new DelegatingFunction0(18, onDone);
                        composerImpl.updateRememberedValue(onDoneClick);
                    }
                    // The button receives the remembered wrapper rather than onDone itself, so it
                    // sees the same object across recompositions as long as onDone stays the same.
                    x9.f0_2.k(buttonModifier, null, "DONE", null, null, false, false, null, false, null, 0, false, null, null,
                            null, (Function0) onDoneClick, composer, 390, 0, 32762);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Integer) flagsArg).getClass();
                // This branch and the other delegating branches check only that the int is an
                // Integer and pass the captured modifier and onDone with a fixed mask: 7 for kinds
                // 0, 6 and 7, 49 for kind 16, and 1 for all the rest.
                PassRewardsComposablesKt.RewardAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 3:
                ((Integer) flagsArg).getClass();
                InfoCardKt.InfoCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 4:
                ((Integer) flagsArg).getClass();
                PromptCardKt.PromptCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 5:
                ((Integer) flagsArg).getClass();
                OfferCardKt.OfferCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 6:
                ((Integer) flagsArg).getClass();
                ReferralScreensKt.ReferralAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 7:
                ((Integer) flagsArg).getClass();
                BlackFridayPassComponents.PassBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 8:
                ((Integer) flagsArg).getClass();
                BlackFridayPassComponents.PassButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 9:
                ((Integer) flagsArg).getClass();
                BannerComposables.TopBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 10:
                ((Integer) flagsArg).getClass();
                BannerComposables.BottomBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 11:
                ((Integer) flagsArg).getClass();
                EntryScreens.EntryScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 12:
                ((Integer) flagsArg).getClass();
                EntryComposables.EntrySection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 13:
                ((Integer) flagsArg).getClass();
                n8.w_2.a(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 14:
                ((Integer) flagsArg).getClass();
                PanelComposables.PanelHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 15:
                ((Integer) flagsArg).getClass();
                PanelComposables.PanelFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
            case 16:
                ((Integer) flagsArg).getClass();
                PanelComposables.PanelBody(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), modifier, composer, onDone);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).getClass();
                // Any kind above 16, and any negative kind, falls through to Notice.
                NoticeComposables.Notice(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, onDone);
                return Unit.INSTANCE;
        }
    }
}
