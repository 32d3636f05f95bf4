/*
 * Three composable content lambdas behind one Function2, selected by kind and driven by the
 * enabled flag and an untyped payload. Kind 0 draws the payload string as AppText in a color
 * chosen by enabled; kind 1 draws, when enabled, a maybe_later label whose action is remembered
 * per SubscriptionsViewModel, and always makes one further call afterward. Any other kind opens a
 * layout node and draws the title for a LobbySectionKind inside it. Every branch first asks the
 * composer whether to run and otherwise skips to the group end, and each branch returns Unit.
 */
package app.prize.ui2;

import app.ui.font.AppUtilsKt;
import app.ui.theme.ThemeResourcesKt;
import androidx.compose.ui.text.font.FontFamily;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.l2_2;

import app.ui4.qb_2;

import i2.c0_2;

import androidx.compose.runtime.CompositionLocalMap;

import m3.a1_2;


import theme.LoginOutcome;

import app.card.TextSizes;

import app.subscription.SubscriptionsViewModel;

import app.subscription2.SubscriptionActions;

import ui.lobby.LobbySectionKind;

import x3.a0_2;
import x3.p0_2;
import x3.y_2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionContent implements Function2 {
    /**
     * Chooses between two colors in kinds 0 and 2, and decides whether kind 1 draws its label at
     * all.
     */
    public final boolean enabled;
    /**
     * String for kind 0, SubscriptionsViewModel for kind 1, LobbySectionKind for every other kind;
     * invoke casts it without checks, so a mismatch throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    /**
     * Shortcut constructor that fixes kind 2 for lobby section titles.
     */
    public ScreenSectionContent(final LobbySectionKind value, final boolean flag) {
        this.kind = 2;
        this.payload = value;
        this.enabled = flag;
    }

    /**
     * General constructor; the caller must pair kind with a payload of the matching type.
     */
    public ScreenSectionContent(final boolean flag, final Object value, final int kind) {
        this.kind = kind;
        this.enabled = flag;
        this.payload = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final boolean flag = this.enabled;
        final Object value = this.payload;
        switch (kind) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The second argument is the changed-flags Integer supplied by the Composer.
                final int changed = ((Number) obj2).intValue();
                final androidx.compose.runtime.Composer composerImpl = composer;
                // (changed & 3) != 2 says whether inputs may have changed: for changed = 2 it is
                // false and the composer may skip to the group end below, for changed = 0 or 1 it
                // is true and the body runs; changed & 1 is passed as the second argument.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    y_2.Companion.getClass();
                    p0_2.Companion.getClass();
                    final long color;
                    // Each color choice sits in its own replace group with a distinct key, so
                    // flipping enabled swaps whole groups and keeps the composer's slot table
                    // aligned.
                    if (flag) {
                        composerImpl.startReplaceGroup(449584205);
                        color = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(449586125);
                        color = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer, 0, 1);
                        composerImpl.endReplaceGroup();
                    }
                    // A payload that is not a String fails here before any text is drawn.
                    final String text = (String) value;
                    final FontFamily fontFamily = ThemeResourcesKt.fontFamilyRes(com.melrorel.winyourdreamcar.R.font.jost_medium);
                    AppUtilsKt.AppText(text, l2_2.y(androidx.compose.ui.Modifier.Companion, 3), new c0_2(color), null, 3, 0L, null, null, fontFamily, 0L, null, 0L, 2, false, 1, null, composer, 48, 24960, 44776);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                final int changed2 = ((Number) obj2).intValue();
                final SubscriptionsViewModel subscriptionsViewModel = (SubscriptionsViewModel) value;
                final androidx.compose.runtime.Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // When disabled only an empty replace group is opened, so the single
                    // endReplaceGroup after the if still closes a group in both cases.
                    if (flag) {
                        composerImpl2.startReplaceGroup(-197078486);
                        final b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // changedInstance tells whether this view model differs from the one seen
                        // at this point in the previous composition.
                        final boolean z = composerImpl2.changedInstance(subscriptionsViewModel);
                        Object cachedValue3 = composerImpl2.rememberedValue();
                        // Reuse the remembered click action unless the view model changed or nothing is cached yet
                        if (z || cachedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The new SubscriptionActions, built with code 2, is stored as the
                            // remembered value and becomes the Function0 handed to b0.r_2.m;
                            // reusing one instance avoids passing a new lambda on every
                            // recomposition.
                            final SubscriptionActions subscriptionActions = new SubscriptionActions(subscriptionsViewModel, 2);
                            composerImpl2.updateRememberedValue(subscriptionActions);
                            cachedValue3 = subscriptionActions;
                        }
                        final androidx.compose.ui.Modifier clickableModifier = b0.r_2.m(modifierCompanion, false, null, null, (Function0) cachedValue3, 15);
                        // The label text comes from R.string.maybe_later, resolved through the
                        // composer.
                        final String stringRes = StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.maybe_later, composer2, 0);
                        final long fontSize = TextSizes.sp(14);
                        final FontFamily fontFamily2 = ThemeResourcesKt.fontFamilyRes(com.melrorel.winyourdreamcar.R.font.jost);
                        final q3.c0_2 fontWeight = new q3.c0_2(500);
                        final long color2 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer2, 0, 1);
                        a0_2.Companion.getClass();
                        final a1_2 style = new a1_2(color2, fontSize, fontWeight, null, fontFamily2, 0L, a0_2.c, 0, 0L, null, null, 16773080);
                        qb_2.b(stringRes, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 131068);
                    } else {
                        composerImpl2.startReplaceGroup(-204694411);
                    }
                    composerImpl2.endReplaceGroup();
                    // Runs whether or not the label was drawn, after its group is closed.
                    h0.q_2.a(l2_2.o(androidx.compose.ui.Modifier.Companion, 16), composer2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                final int changed3 = ((Number) obj2).intValue();
                final androidx.compose.runtime.Composer composerImpl3 = composer3;
                // Same skip test as kind 0: changed = 2 lets the composer skip this whole node.
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    b2.d_2.Companion.getClass();
                    final h0.f_2 arrangement = h0.k_2.e;
                    final LobbySectionKind lobbySectionKind = (LobbySectionKind) value;
                    final b2.q_2 modifierCompanion3 = androidx.compose.ui.Modifier.Companion;
                    // The arrangement, alignment and composer produce the measure policy installed
                    // on the node below.
                    final g2_2 measurePolicy = e2_2.a(arrangement, b2.b_2.l, composer3, 54);
                    final int compositeKeyHash = composerImpl3.getCompoundKeyHash();
                    final CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, modifierCompanion3);
                    b3.h_2.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by endNode at the end of this branch; an
                    // early return between them would leave the node open.
                    composerImpl3.startReusableNode();
                    // On first composition the node is created from the factory; on later passes
                    // the existing node is reused.
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are handed to k1.g_2 calls in that order.
                    k1.g_2.G(measurePolicy, composer3, b3.g_2.f);
                    k1.g_2.G(localMap, composer3, b3.g_2.e);
                    k1.g_2.G(compositeKeyHash, composer3, b3.g_2.g);
                    k1.g_2.C(composer3, b3.g_2.h);
                    k1.g_2.G(materializedModifier, composer3, b3.g_2.d);
                    // Only ordinals 0 and 1 are handled: 0 picks active_competitions, 1 picks
                    // past_winners, and any further constant throws NoWhenBranchMatchedException.
                    final int ordinal = lobbySectionKind.ordinal();
                    final int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        titleRes = com.melrorel.winyourdreamcar.R.string.past_winners;
                    } else {
                        titleRes = com.melrorel.winyourdreamcar.R.string.active_competitions;
                    }
                    final String stringRes2 = StringResources_androidKt.stringResource(titleRes, composer3, 0);
                    y_2.Companion.getClass();
                    p0_2.Companion.getClass();
                    final long color3;
                    // Unlike kind 0, both branches share one endReplaceGroup after the if, and the
                    // disabled color is newTextSecondary rather than subtitle_color.
                    if (flag) {
                        composerImpl3.startReplaceGroup(637002192);
                        color3 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer3, 0, 1);
                    } else {
                        composerImpl3.startReplaceGroup(637003408);
                        color3 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.newTextSecondary, 0.0f, composer3, 0, 1);
                    }
                    composerImpl3.endReplaceGroup();
                    final q3.p_2 fontFamily3 = LoginOutcome.fontFamily(com.melrorel.winyourdreamcar.R.font.jost_medium);
                    final long fontSize2 = TextSizes.sp(14);
                    // The title is emitted inside the node opened above, so it must stay before
                    // endNode.
                    qb_2.b(stringRes2, h0.d_2.A(modifierCompanion3, 8, 0.0f, 0.0f, 0.0f, 14), color3, fontSize2, null, null, fontFamily3, 0L, null, new y_2(3), 0L, 2, false, 1, 0, null, null, composer3, 24624, 24960, 240488);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
