/*
 * Builds a full-width footer column in which a padded row of trust statistics sits above a terms
 * notice whose label carries the caller's onTermsClick callback. landingPageFooter emits the
 * column, then calls trustStatsRow and termsSection in that order. trustStatsRow walks TRUST_STATS
 * and calls trustStatItem for each entry, calling trustStatDivider before every entry after the
 * first. Every function follows one shape: fold its arguments into a dirty bit mask, either emit
 * content or take the else branch, then store a restart object on the scope returned by u() when
 * it is non-null. All spacing and sizes come from the static constants, several of which share a
 * value.
 */
package app.mirivio;

import app.ui2.r_2;

import app.ui.modifier.q_2;
import app.ui.modifier.t_2;

import com.melrorel.winyourdreamcar.R;

import app.rewards2.b0_2;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.w_2;
import app.layout.modifier.x_2;

import app.ui4.qb_2;
import app.ui4.u2_2;

import i2.q0_2;

import java.util.Iterator;
import java.util.List;

import app.compose2.c2_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.m;
import app.compose2.n_2;
import app.compose2.w1_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import m3.a1_2;
import m3.f0_2;

import q3.c0_2;
import q3.p_2;

import theme.AppResources;

import x3.y_2;

import y9.s;

/**
 * Only static members are declared, so no instance state is kept; every call shares the same
 * constants and stat list.
 */
public abstract class LandingPageFooter {

    /**
     * Raw float sizes handed to the padding, spacing and size calls below; all are assigned in the
     * static block rather than at declaration.
     */
    public static final float TRUST_ROW_TOP_PADDING;
    public static final float TRUST_ROW_BOTTOM_PADDING;
    public static final float TRUST_ROW_HORIZONTAL_PADDING;
    public static final float TRUST_ITEM_SPACING;
    public static final float TRUST_ICON_SIZE;
    public static final float DIVIDER_HEIGHT;
    public static final float TERMS_TOP_PADDING;

    public static final float TERMS_BOTTOM_PADDING;
    public static final float TERMS_HORIZONTAL_PADDING;

    /**
     * A fixed three-entry list in display order; elements are cast to TrustStat in trustStatsRow,
     * and the entry count sets the divider count, so three entries give two dividers.
     */
    public static final List TRUST_STATS;

    static {
        // 40 is shared by the trust row's top padding and the terms section's bottom padding, so
        // changing this local moves both.
        float vertical = 40;
        TRUST_ROW_TOP_PADDING = vertical;
        // 28 likewise feeds both the trust row's bottom padding and the terms section's horizontal
        // padding.
        float horizontal = 28;
        TRUST_ROW_BOTTOM_PADDING = horizontal;
        TRUST_ROW_HORIZONTAL_PADDING = 16;
        TRUST_ITEM_SPACING = 12;
        TRUST_ICON_SIZE = 18;
        DIVIDER_HEIGHT = 20;
        TERMS_TOP_PADDING = 8;
        TERMS_BOTTOM_PADDING = vertical;
        TERMS_HORIZONTAL_PADDING = horizontal;
        // Each TrustStat pairs a drawable with a value string and a label string, read back as
        // iconRes, valueRes and labelRes in trustStatItem.
        TRUST_STATS = CollectionsKt.listOf(
            new TrustStat(R.drawable.est_sign, R.string.lp_trust_years_value,
                R.string.lp_trust_years_label),
            new TrustStat(R.drawable.ic_lp_trust_trophy, R.string.lp_trust_winners_value,
                R.string.winners),
            new TrustStat(R.drawable.ic_prize, R.string.lp_trust_prizes_value,
                R.string.in_prizes_won));
    }

    /**
     * onTermsClick goes straight through to termsSection; when content is emitted, the modifier
     * argument is replaced by t_2.Companion before use.
     */
    public static final void landingPageFooter(int changed, t_2 modifier, m composer, Function0 onTermsClick) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(236910843);
        // With changed 0, a true check on onTermsClick gives 0|6|32 = 38, and 38 & 0x13 = 2, so
        // the second argument to T is true; a false check gives 22, and 22 & 0x13 = 18, which
        // makes it false.
        int dirty = changed | 6 | (composerImpl.i(onTermsClick) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            modifier = t_2.Companion;
            f1 currentLocal = n_2.a;
            t_2 fillWidth = l2_2.e(modifier, 1.0F);
            h0.e_2 topArrangement = h0.k_2.c;
            b2.d_2.Companion.getClass();
            x_2 columnPolicy = w_2.a(topArrangement, b2.b_2.n, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 localMap = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(fillWidth, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 nodeFactory = b3.g_2.b;
            // Column holding the trust stats row above the terms notice
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The five updates run in the same order in every layout built here: measure policy,
            // local map, key hash, the C call, then the modifier.
            k1.g_2.G(columnPolicy, composerImpl, b3.g_2.f);
            k1.g_2.G(localMap, composerImpl, b3.g_2.e);
            k1.g_2.G(keyHash, composerImpl, b3.g_2.g);
            k1.g_2.C(composerImpl, b3.g_2.h);
            k1.g_2.G(columnModifier, composerImpl, b3.g_2.d);
            // The stats row is emitted before the terms section, so it sits above it in the
            // column.
            trustStatsRow(null, composerImpl, 0);
            // Shifting right by 3 and masking with 0xe moves the callback's bits from this mask
            // into termsSection's first slot: 38 becomes 4 and 22 becomes 2.
            termsSection(dirty >> 3 & 0xe, null, composerImpl, onTermsClick);
            composerImpl.q(true);
        } else {
            // In this branch no content is built and modifier keeps the caller's value, which is
            // what the restart object then receives.
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new b0_2(modifier, onTermsClick, changed, 3);
        }
    }

    /**
     * Emits a padded column holding the notice text and the terms label; both texts share one
     * color and one base style.
     */
    public static final void termsSection(int changed, t_2 modifier, m composer, Function0 onTermsClick) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(1907712448);
        // Bits the caller already set under mask 6 are kept; otherwise the onTermsClick check adds
        // 4 or 2, and 0x30 is always added. From the footer's 4 this yields 52, and 52 & 0x13 =
        // 16; from 2 it yields 50, giving 18 and a false second argument to T.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.i(onTermsClick) ? 4 : 2) : changed) | 0x30;
        t_2 scopeModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            q_2 defaultModifier = t_2.Companion;
            f1 currentLocal = n_2.a;
            // Notice text uses size 12 with line height 16, in Jost at the c0_2.u weight.
            long fontSize = nb.f_2.Q(12);
            long lineHeight = nb.f_2.Q(16);
            p_2 jost = AppResources.fontFamily(R.font.jost);
            c0_2.Companion.getClass();
            c0_2 regularWeight = c0_2.u;
            y_2.Companion.getClass();
            f0_2 platformStyle = new f0_2();
            a1_2 noticeStyle = new a1_2(0L, fontSize, regularWeight, null, jost, 0L, null, 3, lineHeight,
                    platformStyle, null, 16089049);
            // One secondary text color is looked up once and used by both texts.
            long textColor = AppResources.color(R.color.lp_card_text_secondary, 0.0F, composerImpl, 0, 1);
            t_2 fillWidth = l2_2.e(defaultModifier, 1.0F);
            float top = TERMS_TOP_PADDING;
            float bottom = TERMS_BOTTOM_PADDING;
            float horizontal = TERMS_HORIZONTAL_PADDING;
            // Padding resolves to 28 on the left and right, 8 on top and 40 below, since
            // TERMS_BOTTOM_PADDING and TERMS_HORIZONTAL_PADDING reuse the trust row's values.
            t_2 padded = h0.d_2.z(fillWidth, horizontal, top, horizontal, bottom);
            // A gap of 10 separates the notice from the terms label.
            h0.h_2 spacing = h0.k_2.h(10);
            b2.d_2.Companion.getClass();
            x_2 columnPolicy = w_2.a(spacing, b2.b_2.o, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 localMap = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(padded, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 nodeFactory = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(columnPolicy, composerImpl, b3.g_2.f);
            k1.g_2.G(localMap, composerImpl, b3.g_2.e);
            k1.g_2.G(keyHash, composerImpl, b3.g_2.g);
            k1.g_2.C(composerImpl, b3.g_2.h);
            k1.g_2.G(columnModifier, composerImpl, b3.g_2.d);
            qb_2.b(a.a_2.Y(composerImpl, R.string.lp_terms_notice), null, textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, noticeStyle, composerImpl, 0, 0, 131066);
            String termsLabel = a.a_2.Y(composerImpl, R.string.raffle_terms_and_conditions);
            // onTermsClick is attached only to this label's modifier, not to the notice text above
            // it.
            t_2 clickableModifier = r_2.m(defaultModifier, false, null, u2_2.c(j3.m.Companion, 0), onTermsClick, 11);
            x3.a0_2.Companion.getClass();
            // The label style is a copy of the notice style made by a1_2.a, differing only in the
            // slot given x3.a0_2.c.
            qb_2.b(termsLabel, clickableModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, a1_2.a(noticeStyle, 0L, 0L, null, null, null, 0L, x3.a0_2.c, 0L, null, null, 16773119),
                    composerImpl, 0, 0, 131064);
            composerImpl.q(true);
            // The scope receives t_2.Companion when content was emitted and the caller's modifier
            // otherwise.
            scopeModifier = defaultModifier;
        } else {
            composerImpl.W();
            scopeModifier = modifier;
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new b_2(onTermsClick, scopeModifier, changed, 0);
        }
    }

    /**
     * Lays out TRUST_STATS in one padded, full-width row.
     */
    public static final void trustStatsRow(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(1806556938);
        // changed | 6 with changed 0 gives 6, and 6 & 3 = 2, so the second argument to T is false
        // unless changed sets other low bits.
        int dirty = changed | 6;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            modifier = t_2.Companion;
            f1 currentLocal = n_2.a;
            t_2 fillWidth = l2_2.e(modifier, 1.0F);
            float top = TRUST_ROW_TOP_PADDING;
            float bottom = TRUST_ROW_BOTTOM_PADDING;
            float horizontal = TRUST_ROW_HORIZONTAL_PADDING;
            // Padding resolves to 16 on each side, 40 on top and 28 below.
            t_2 padded = h0.d_2.z(fillWidth, horizontal, top, horizontal, bottom);
            h0.c_2 startArrangement = h0.k_2.a;
            b2.d_2.Companion.getClass();
            b2.g_2 centerHorizontally = b2.b_2.o;
            // Items are spaced by TRUST_ITEM_SPACING, 12, and grouped with b2.b_2.o, the same
            // value the terms column uses.
            g2_2 rowPolicy = e2_2.a(h0.k_2.i(TRUST_ITEM_SPACING, centerHorizontally), b2.b_2.l, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 localMap = composerImpl.m();
            t_2 rowModifier = b2.a_2.c(padded, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 nodeFactory = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(rowPolicy, composerImpl, b3.g_2.f);
            k1.g_2.G(localMap, composerImpl, b3.g_2.e);
            k1.g_2.G(keyHash, composerImpl, b3.g_2.g);
            k1.g_2.C(composerImpl, b3.g_2.h);
            k1.g_2.G(rowModifier, composerImpl, b3.g_2.d);
            // This c0 call is matched by the q(false) after the loop, which runs before q(true)
            // for the row.
            composerImpl.c0(637212936);
            Iterator iterator = TRUST_STATS.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which would need more than
                // Integer.MAX_VALUE entries; throwIndexOverflow then throws, so the throw null
                // line is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrustStat stat = (TrustStat) next;
                // A divider separates each stat from the previous one
                if (index > 0) {
                    // Both branches pass a distinct key to c0 and share the q(false) below, so the
                    // calls stay balanced whichever one runs; for three stats the order is item,
                    // divider, item, divider, item.
                    composerImpl.c0(1759898615);
                    trustStatDivider(null, composerImpl, 0);
                } else {
                    composerImpl.c0(-1280913447);
                }
                composerImpl.q(false);
                trustStatItem(stat, null, composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.q(false);
            composerImpl.q(true);
            f1 endLocal = n_2.a;
        } else {
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // The integer 8 here and 9 in trustStatDivider go to the same be.i_2 constructor
            // alongside modifier and changed.
            scope.d = new be.i_2(modifier, changed, 8);
        }
    }

    /**
     * Draws one separator between stats; it takes no stat data, only the composer and changed.
     */
    public static final void trustStatDivider(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(-1442488371);
        int dirty = changed | 6;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            modifier = t_2.Companion;
            f1 currentLocal = n_2.a;
            // Height is DIVIDER_HEIGHT, 20, with 1 passed to l2_2.s; the color comes from
            // R.color.white with 0.12F, where the other color lookups pass 0.0F.
            h0.q_2.a(r_2.f(l2_2.g(l2_2.s(modifier, 1), DIVIDER_HEIGHT),
                    AppResources.color(R.color.white, 0.12F, composerImpl, 48, 0), q0_2.b), composerImpl, 0);
        } else {
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new be.i_2(modifier, changed, 9);
        }
    }

    /**
     * Renders one TrustStat as an icon beside a column that holds its value above its label.
     */
    public static final void trustStatItem(TrustStat stat, t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(1546615900);
        // The stat check adds 4 or 2, and 0x30 is always added; with changed 0 that gives 52 or
        // 50, which 0x13 masks to 16 or 18.
        int dirty = changed | (composerImpl.g(stat) ? 4 : 2) | 0x30;
        t_2 scopeModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            q_2 defaultModifier = t_2.Companion;
            f1 currentLocal = n_2.a;
            h0.h_2 spacing = h0.k_2.h(6);
            b2.d_2.Companion.getClass();
            g2_2 rowPolicy = e2_2.a(spacing, b2.b_2.l, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 localMap = composerImpl.m();
            t_2 rowModifier = b2.a_2.c(defaultModifier, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 nodeFactory = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The setters are kept in locals so the nested column below reuses the same ones as
            // this row.
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocalMap = b3.g_2.e;
            k1.g_2.G(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = keyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(boxedKeyHash, composerImpl, setKeyHash);
            b3.d_2 keyHashUpdate = b3.g_2.h;
            k1.g_2.C(composerImpl, keyHashUpdate);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(rowModifier, composerImpl, setModifier);
            // The icon comes from stat.iconRes and is sized by TRUST_ICON_SIZE, 18.
            r_2.c(s.I(stat.iconRes, composerImpl, 0), null, l2_2.o(defaultModifier, TRUST_ICON_SIZE), null, null,
                    0.0F, null, composerImpl, 440, 120);
            // Value and label stacked next to the icon
            x_2 columnPolicy = w_2.a(h0.k_2.c, b2.b_2.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            w1_2 columnLocalMap = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(defaultModifier, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(columnLocalMap, composerImpl, setLocalMap);
            // u8.a_2.r receives the column's key hash together with both key-hash setters, where
            // the outer row used separate G and C calls.
            u8.a_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            k1.g_2.G(columnModifier, composerImpl, setModifier);
            // The value uses size 14 with line height 20, jost_bold at the c0_2.G weight, colored
            // from R.color.white.
            String value = a.a_2.Y(composerImpl, stat.valueRes);
            long valueFontSize = nb.f_2.Q(14);
            long valueLineHeight = nb.f_2.Q(20);
            p_2 jostBold = AppResources.fontFamily(R.font.jost_bold);
            c0_2.Companion.getClass();
            c0_2 boldWeight = c0_2.G;
            f0_2 valuePlatformStyle = new f0_2();
            a1_2 valueStyle = new a1_2(0L, valueFontSize, boldWeight, null, jostBold, 0L, null, 0, valueLineHeight,
                    valuePlatformStyle, null, 16121817);
            qb_2.b(value, null, AppResources.color(R.color.white, 0.0F, composerImpl, 0, 1), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, 0, 0, 131066);
            // The label uses size 11 with line height 14, jost_medium at the c0_2.v weight and
            // text_quaternary color, so it is smaller than the value above it.
            String label = a.a_2.Y(composerImpl, stat.labelRes);
            long labelFontSize = nb.f_2.Q(11);
            long labelLineHeight = nb.f_2.Q(14);
            p_2 jostMedium = AppResources.fontFamily(R.font.jost_medium);
            c0_2 mediumWeight = c0_2.v;
            f0_2 labelPlatformStyle = new f0_2();
            a1_2 labelStyle = new a1_2(0L, labelFontSize, mediumWeight, null, jostMedium, 0L, null, 0,
                    labelLineHeight, labelPlatformStyle, null, 16121817);
            qb_2.b(label, null, AppResources.color(R.color.text_quaternary, 0.0F, composerImpl, 0, 1), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            // One q(true) for each g0 call above: the nested column is closed first, then the row.
            composerImpl.q(true);
            composerImpl.q(true);
            scopeModifier = defaultModifier;
        } else {
            composerImpl.W();
            scopeModifier = modifier;
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object takes the stat, changed, 16 and the modifier chosen in the
            // branches above.
            scope.d = new af.j_2(stat, changed, 16, scopeModifier);
        }
    }
}
