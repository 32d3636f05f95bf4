package app.prize.ui2;

import app.ui.font.AppUtilsKt;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.l2_2;

import app.ui4.qb_2;

import i2.c0_2;

import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.w1_2;

import m3.a1_2;

import app.core.w_2;

import theme.LoginOutcome;

import app.card.TextSizes;

import app.subscription.SubscriptionsViewModel;

import app.subscription2.SubscriptionActions;

import ui.lobby.LobbySectionKind;

import x3.a0_2;
import x3.p0_2;
import x3.y_2;

import app.support.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body chosen by kind: 0 draws a text label, 1 a tappable "maybe later" text, any other
 * a lobby section title row. The type of payload must match the kind: a String, a
 * SubscriptionsViewModel or a LobbySectionKind.
 */
public final class ScreenSectionContent implements Function2 {
    public final boolean enabled;
    public final Object payload;
    public final int kind;

    /**
     * Shortcut for the lobby section title; kind is always 2 here.
     */
    public ScreenSectionContent(final LobbySectionKind value, final boolean flag) {
        this.kind = 2;
        this.payload = value;
        this.enabled = flag;
    }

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
                final int changed = ((Number) obj2).intValue();
                final k0_2 composerImpl = (k0_2) composer;
                // The body runs only when T allows it; otherwise W skips the whole group. (changed
                // & 3) != 2 is true unless the two low bits are exactly 2.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    final f1 cachedValue = k1.n_2.a;
                    y_2.Companion.getClass();
                    p0_2.Companion.getClass();
                    final long color;
                    if (flag) {
                        // Each color branch opens a group under its own key and closes it at once,
                        // so the group structure stays balanced whichever branch runs.
                        composerImpl.c0(449584205);
                        color = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(449586125);
                        color = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer, 0, 1);
                        composerImpl.q(false);
                    }
                    // For kind 0 the payload must be a String, or this cast throws.
                    final String text = (String) value;
                    final q3.p_2 fontFamily = AppUtilsKt.fontFamily(w_2.b(com.melrorel.winyourdreamcar.R.font.jost_medium, null, 14));
                    AppUtilsKt.AppText(text, l2_2.y(androidx.compose.ui.Modifier.Companion, 3), new c0_2(color), null, 3, 0L, null, null, fontFamily, 0L, null, 0L, 2, false, 1, null, composer, 48, 24960, 44776);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                final int changed2 = ((Number) obj2).intValue();
                final SubscriptionsViewModel subscriptionsViewModel = (SubscriptionsViewModel) value;
                final k0_2 composerImpl2 = (k0_2) composer2;
                if (composerImpl2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    final f1 cachedValue2 = k1.n_2.a;
                    if (flag) {
                        composerImpl2.c0(-197078486);
                        final b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Remembers whether the view model differs from the one seen on the last
                        // composition.
                        final boolean z = composerImpl2.i(subscriptionsViewModel);
                        Object cachedValue3 = composerImpl2.Q();
                        // Reuse the remembered click action unless the view model changed or nothing is cached yet
                        if (z || cachedValue3 == k1.l_2.b) {
                            final SubscriptionActions subscriptionActions = new SubscriptionActions(subscriptionsViewModel, 2);
                            composerImpl2.n0(subscriptionActions);
                            cachedValue3 = subscriptionActions;
                        }
                        final androidx.compose.ui.Modifier clickableModifier = b0.r_2.m(modifierCompanion, false, null, null, (Function0) cachedValue3, 15);
                        final String stringRes = AppUtils.getStringRes(composer2, com.melrorel.winyourdreamcar.R.string.maybe_later);
                        final long fontSize = TextSizes.sp(14);
                        final q3.p_2 fontFamily2 = AppUtilsKt.fontFamily(w_2.b(com.melrorel.winyourdreamcar.R.font.jost, null, 14));
                        final q3.c0_2 fontWeight = new q3.c0_2(500);
                        final long color2 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer2, 0, 1);
                        a0_2.Companion.getClass();
                        final a1_2 style = new a1_2(color2, fontSize, fontWeight, null, fontFamily2, 0L, a0_2.c, 0, 0L, null, null, 16773080);
                        qb_2.b(stringRes, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 131068);
                    } else {
                        // A group is opened even when the link is hidden, so the shared q(false)
                        // below always has one to close.
                        composerImpl2.c0(-204694411);
                    }
                    composerImpl2.q(false);
                    // This trailing element of 16 is emitted whether or not the link is shown.
                    h0.q_2.a(l2_2.o(androidx.compose.ui.Modifier.Companion, 16), composer2, 6);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                final int changed3 = ((Number) obj2).intValue();
                final k0_2 composerImpl3 = (k0_2) composer3;
                if (composerImpl3.T(changed3 & 1, (changed3 & 3) != 2)) {
                    final f1 cachedValue4 = k1.n_2.a;
                    b2.d_2.Companion.getClass();
                    final h0.f_2 arrangement = h0.k_2.e;
                    final LobbySectionKind lobbySectionKind = (LobbySectionKind) value;
                    final b2.q_2 modifierCompanion3 = androidx.compose.ui.Modifier.Companion;
                    final g2_2 measurePolicy = e2_2.a(arrangement, b2.b_2.l, composer3, 54);
                    // The key hash comes from the composer's T field and is stored in the node
                    // with the other slots below.
                    final int compositeKeyHash = Long.hashCode(composerImpl3.T);
                    final w1_2 localMap = composerImpl3.m();
                    final androidx.compose.ui.Modifier materializedModifier = b2.a_2.c(modifierCompanion3, composer3);
                    b3.h_2.Companion.getClass();
                    final b3.f_2 nodeFactory = b3.g_2.b;
                    composerImpl3.g0();
                    // S set means the node is being inserted and must be created from nodeFactory;
                    // otherwise the existing node is reused.
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    // Measure policy, locals, key hash and modifier are written into the node
                    // before any child is emitted.
                    k1.g_2.G(measurePolicy, composer3, b3.g_2.f);
                    k1.g_2.G(localMap, composer3, b3.g_2.e);
                    k1.g_2.G(compositeKeyHash, composer3, b3.g_2.g);
                    k1.g_2.C(composer3, b3.g_2.h);
                    k1.g_2.G(materializedModifier, composer3, b3.g_2.d);
                    // Only ordinals 0 and 1 have a title; any other ordinal throws zp.p_2.
                    final int ordinal = lobbySectionKind.ordinal();
                    final int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new zp.p_2(0);
                        }
                        titleRes = com.melrorel.winyourdreamcar.R.string.past_winners;
                    } else {
                        titleRes = com.melrorel.winyourdreamcar.R.string.active_competitions;
                    }
                    final String stringRes2 = AppUtils.getStringRes(composer3, titleRes);
                    y_2.Companion.getClass();
                    p0_2.Companion.getClass();
                    final long color3;
                    if (flag) {
                        composerImpl3.c0(637002192);
                        color3 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer3, 0, 1);
                    } else {
                        composerImpl3.c0(637003408);
                        color3 = LoginOutcome.color(com.melrorel.winyourdreamcar.R.color.newTextSecondary, 0.0f, composer3, 0, 1);
                    }
                    // Unlike kind 0, both color groups here share this single close.
                    composerImpl3.q(false);
                    final q3.p_2 fontFamily3 = LoginOutcome.fontFamily(com.melrorel.winyourdreamcar.R.font.jost_medium);
                    final long fontSize2 = TextSizes.sp(14);
                    qb_2.b(stringRes2, h0.d_2.A(modifierCompanion3, 8, 0.0f, 0.0f, 0.0f, 14), color3, fontSize2, null, null, fontFamily3, 0L, null, new y_2(3), 0L, 2, false, 1, 0, null, null, composer3, 24624, 24960, 240488);
                    // q(true) closes the node opened by g0 above and must follow the child text.
                    composerImpl3.q(true);
                } else {
                    composerImpl3.W();
                }
                return Unit.INSTANCE;
        }
    }
}
