/*
 * Builds a promotional card for a prize draw and its row of prize tiles from the fixed prizes
 * list. MiriVioCard lays out a column holding a banner image, a text block with status, title and
 * description, a row that calls PrizeRow once per LpPrize in list order, and a button that runs
 * the supplied Function0. PrizeRow draws one tile: a gradient background, the prize thumbnail,
 * then the title and winners strings loaded from the resource ids in the LpPrize. Both functions
 * follow the same steps: compute a dirty mask, either run the body or call W, then attach a
 * restart lambda to the scope returned by u().
 */
package app.mirivio;

import app.common.RestartLambda;

import app.login.LoginOutcome;

import app.rewards2.RewardDialogLambda;

import app.ui2.r_2;

import app.ui.modifier.q_2;
import app.ui.modifier.t_2;

import com.melrorel.winyourdreamcar.R;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.h1_2;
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
import kotlin.jvm.functions.Function1;

import m3.a1_2;
import m3.f0_2;

import q3.c0_2;
import q3.p_2;

import x3.p0_2;
import x3.y_2;

import y9.s;

import z2.s0_2;

public abstract class MiriVioScreen {
    /**
     * The list order is the order the tiles appear in the prize row, because MiriVioCard iterates
     * it front to back.
     */
    public static final List prizes;

    static {
        // Sixteen entries. LpPrize takes title, then winners, then thumbnail, so the second
        // argument is a winners string resource, not a count, and every thumbnail here is a
        // non-null drawable id. Several entries share the same winners string.
        prizes = CollectionsKt.listOf(new LpPrize(R.string.lp_mega_draw_prize_car, R.string.lp_mega_draw_winners_1, Integer.valueOf(R.drawable.bf_prize_audi_q4)), new LpPrize(R.string.lp_mega_draw_prize_cash_2000, R.string.lp_mega_draw_winners_5, Integer.valueOf(R.drawable.bf_prize_cash_2000)), new LpPrize(R.string.lp_mega_draw_prize_cash_500, R.string.lp_mega_draw_winners_20, Integer.valueOf(R.drawable.bf_prize_cash_500)), new LpPrize(R.string.lp_mega_draw_prize_cash_100, R.string.lp_mega_draw_winners_100, Integer.valueOf(R.drawable.bf_prize_cash_100)), new LpPrize(R.string.lp_mega_draw_prize_cash_50, R.string.lp_mega_draw_winners_150, Integer.valueOf(R.drawable.bf_prize_cash_50)), new LpPrize(R.string.lp_mega_draw_prize_grand_california_ticket, R.string.lp_mega_draw_winners_1500, Integer.valueOf(R.drawable.bf_prize_grand_california)), new LpPrize(R.string.lp_mega_draw_prize_amg_a35_ticket, R.string.lp_mega_draw_winners_3500, Integer.valueOf(R.drawable.bf_prize_amg_a35)), new LpPrize(R.string.lp_mega_draw_prize_jaecoo_7_ticket, R.string.lp_mega_draw_winners_6000, Integer.valueOf(R.drawable.bf_prize_jaecoo_7)), new LpPrize(R.string.lp_mega_draw_prize_house_tickets_10, R.string.lp_mega_draw_winners_1000, Integer.valueOf(R.drawable.bf_prize_house_tickets_10)), new LpPrize(R.string.lp_mega_draw_prize_house_tickets_5, R.string.lp_mega_draw_winners_4000, Integer.valueOf(R.drawable.bf_prize_house_tickets_5)), new LpPrize(R.string.lp_mega_draw_prize_cash_tickets_15k, R.string.lp_mega_draw_winners_5000, Integer.valueOf(R.drawable.bf_prize_cash_tickets_15k)), new LpPrize(R.string.lp_mega_draw_prize_rs3_tickets, R.string.lp_mega_draw_winners_1500, Integer.valueOf(R.drawable.bf_prize_rs3_tickets)), new LpPrize(R.string.lp_mega_draw_prize_mini_jcw, R.string.lp_mega_draw_winners_2500, Integer.valueOf(R.drawable.bf_prize_mini_jcw)), new LpPrize(R.string.lp_mega_draw_prize_credit_3, R.string.lp_mega_draw_winners_1500, Integer.valueOf(R.drawable.bf_prize_credit_3)), new LpPrize(R.string.lp_mega_draw_prize_credit_1, R.string.lp_mega_draw_winners_1500, Integer.valueOf(R.drawable.bf_prize_credit_1)), new LpPrize(R.string.lp_mega_draw_prize_credit_050, R.string.lp_mega_draw_winners_1724, Integer.valueOf(R.drawable.bf_prize_credit_050)));
    }

    /**
     * function0 is never called here; it is handed to styledButton as the button's action. The
     * modifier argument is only kept for the restart lambda; the body builds its own modifiers
     * from t_2.Companion.
     */
    public static final void MiriVioCard(int changed, t_2 modifier, m composer, Function0 function0) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(528072121);
        // 6 is always ORed in, and bit 32 or 16 records whether i reports function0 as changed.
        // Example: changed 0 and function0 unchanged gives 0|6|16 = 22; if it changed, 0|6|32 =
        // 38.
        int dirty = changed | 6 | (composerImpl.i(function0) ? 32 : 16);
        t_2 restartModifier;
        // 0x13 keeps bits 1, 2 and 16. With dirty 22, 22 & 0x13 = 18, so the second argument is
        // false; with dirty 38, 38 & 0x13 = 2, so it is true. When T returns false the else branch
        // calls W and keeps the caller's modifier for the restart.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            q_2 modifierCompanion = t_2.Companion;
            f1 localHolder = n_2.a;
            t_2 fillWidth = l2_2.e(modifierCompanion, 1.0F);
            // The value 20 is reused for the card's shape, the side padding of the text block and
            // button, the vertical padding of the content and the gap between content sections, so
            // changing it changes all of these together.
            float spacing = 20;
            t_2 cardModifier = r_2.f(f2.k_2.c(fillWidth, p0.e_2.b(spacing)),
                    LoginOutcome.colorResource(R.color.lp_card_surface, 0.0F, composerImpl, 0, 1), q0_2.b);
            h0.e_2 verticalArrangement = h0.k_2.c;
            b2.d_2.Companion.getClass();
            b2.g_2 horizontalAlignment = b2.b_2.n;
            x_2 columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 locals = composerImpl.m();
            t_2 materialized = b2.a_2.c(cardModifier, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            // Each layout node in this file is emitted with the same order of calls: g0, then
            // either l(constructor) when S is set or q0 otherwise, then the measure policy,
            // locals, key hash and materialized modifier setters. Changing the order in one block
            // but not the others breaks that shared sequence.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(locals, composerImpl, setLocals);
            Integer keyHashValue = keyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(keyHashValue, composerImpl, setKeyHash);
            b3.d_2 applyKeyHash = b3.g_2.h;
            // C applies the key hash with applyKeyHash after G has stored it with setKeyHash;
            // later blocks pass both setters to a single u8.a_2.r call instead.
            k1.g_2.C(composerImpl, applyKeyHash);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(materialized, composerImpl, setModifier);
            n2.c_2 banner = s.I(R.drawable.lp_mirivio, composerImpl, 0);
            t_2 bannerModifier = l2_2.g(l2_2.e(modifierCompanion, 1.0F), 148);
            z2.l_2.Companion.getClass();
            r_2.c(banner, null, bannerModifier, null, z2.k_2.b, 0.0F, null, composerImpl, 25016, 104);
            // Opens the content column nested inside the card; it stays open until the closing
            // call near the end of the body, so the text block, prize row and button all become
            // its children.
            t_2 contentModifier = h0.d_2.y(l2_2.e(modifierCompanion, 1.0F), 0.0F, spacing, 1);
            x_2 contentPolicy = w_2.a(h0.k_2.h(spacing), horizontalAlignment, composerImpl, 6);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            w1_2 contentLocals = composerImpl.m();
            t_2 contentMaterialized = b2.a_2.c(contentModifier, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(contentPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(contentLocals, composerImpl, setLocals);
            // Receives the key hash together with both setKeyHash and applyKeyHash, taking the
            // place of the separate G and C calls used in the outer block.
            u8.a_2.r(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            k1.g_2.G(contentMaterialized, composerImpl, setModifier);
            t_2 textModifier = h0.d_2.y(l2_2.e(modifierCompanion, 1.0F), spacing, 0.0F, 2);
            x_2 textPolicy = w_2.a(h0.k_2.h(6), horizontalAlignment, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.T);
            w1_2 textLocals = composerImpl.m();
            t_2 textMaterialized = b2.a_2.c(textModifier, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(textPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(textLocals, composerImpl, setLocals);
            u8.a_2.r(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            k1.g_2.G(textMaterialized, composerImpl, setModifier);
            // The status, title and description texts each get their own style built from a size,
            // a line height, a font resource and a weight. Status uses 12 and 16, title 18 and 24,
            // description 14 and 20, all with the same final mask value.
            String status = a.a_2.Y(composerImpl, R.string.lp_mega_draw_card_status);
            long statusSize = nb.f_2.Q(12);
            long statusLineHeight = nb.f_2.Q(16);
            p_2 statusFont = LoginOutcome.fontResource(R.font.jost_semibold);
            c0_2.Companion.getClass();
            c0_2 statusWeight = c0_2.w;
            f0_2 statusOptions = new f0_2();
            a1_2 statusStyle = new a1_2(0L, statusSize, statusWeight, null, statusFont, 0L, null, 0, statusLineHeight,
                    statusOptions, null, 16121817);
            qb_2.b(status, null, LoginOutcome.colorResource(R.color.primary, 0.0F, composerImpl, 0, 1), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 131066);
            String title = a.a_2.Y(composerImpl, R.string.lp_mega_draw_card_title);
            long titleSize = nb.f_2.Q(18);
            long titleLineHeight = nb.f_2.Q(24);
            p_2 titleFont = LoginOutcome.fontResource(R.font.jost_bold);
            c0_2 titleWeight = c0_2.G;
            f0_2 titleOptions = new f0_2();
            a1_2 titleStyle = new a1_2(0L, titleSize, titleWeight, null, titleFont, 0L, null, 0, titleLineHeight,
                    titleOptions, null, 16121817);
            qb_2.b(title, null, LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            String description = a.a_2.Y(composerImpl, R.string.lp_mega_draw_card_description);
            long descriptionSize = nb.f_2.Q(14);
            long descriptionLineHeight = nb.f_2.Q(20);
            p_2 descriptionFont = LoginOutcome.fontResource(R.font.jost);
            c0_2 descriptionWeight = c0_2.u;
            f0_2 descriptionOptions = new f0_2();
            a1_2 descriptionStyle = new a1_2(0L, descriptionSize, descriptionWeight, null, descriptionFont, 0L, null, 0,
                    descriptionLineHeight, descriptionOptions, null, 16121817);
            qb_2.b(description, null, LoginOutcome.colorResource(R.color.lp_card_text_secondary, 0.0F, composerImpl, 0, 1),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0,
                    131066);
            // Closes the text column opened above, so the prize row that follows becomes a sibling
            // of the text block inside the content column rather than a child of it.
            composerImpl.q(true);
            // The row is sized from fill width and h1_2.Min and gets the same side padding as the
            // text block. It also takes the result of r_2.s, which is computed from the composer
            // on each pass.
            t_2 prizeRowModifier = h0.d_2.y(r_2.t(h0.d_2.o(l2_2.e(modifierCompanion, 1.0F), h1_2.Min),
                    r_2.s(composerImpl), false), spacing, 0.0F, 2);
            g2_2 rowPolicy = e2_2.a(h0.k_2.h(8), b2.b_2.k, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            w1_2 rowLocals = composerImpl.m();
            t_2 rowMaterialized = b2.a_2.c(prizeRowModifier, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(rowLocals, composerImpl, setLocals);
            u8.a_2.r(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            k1.g_2.G(rowMaterialized, composerImpl, setModifier);
            // Wraps the loop in its own group, closed by q(false) after the loop, so the number of
            // PrizeRow calls sits inside one bounded section.
            composerImpl.c0(-658731908);
            Iterator iterator = prizes.iterator();
            // Calls PrizeRow once per entry in list order, each time with a null modifier and
            // changed 0, so each tile works out its own dirty flags. An empty list would leave the
            // row with no children.
            while (iterator.hasNext()) {
                PrizeRow((LpPrize) iterator.next(), null, composerImpl, 0);
            }
            composerImpl.q(false);
            // Closes the prize row. The button box opened next is therefore placed in the content
            // column below the row.
            composerImpl.q(true);
            t_2 buttonBoxModifier = h0.d_2.y(t_2.Companion, spacing, 0.0F, 2);
            b2.d_2.Companion.getClass();
            s0_2 boxPolicy = h0.q_2.d(b2.b_2.b, false);
            f1 boxLocalHolder = n_2.a;
            int boxKeyHash = Long.hashCode(composerImpl.T);
            w1_2 boxLocals = composerImpl.m();
            t_2 boxMaterialized = b2.a_2.c(buttonBoxModifier, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 boxConstructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(boxConstructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(boxPolicy, composerImpl, b3.g_2.f);
            k1.g_2.G(boxLocals, composerImpl, b3.g_2.e);
            k1.g_2.G(boxKeyHash, composerImpl, b3.g_2.g);
            k1.g_2.C(composerImpl, b3.g_2.h);
            k1.g_2.G(boxMaterialized, composerImpl, b3.g_2.d);
            String cta = a.a_2.Y(composerImpl, R.string.lp_mega_draw_card_cta);
            long ctaSize = nb.f_2.Q(14);
            long ctaLineHeight = nb.f_2.Q(20);
            p_2 ctaFont = LoginOutcome.fontResource(R.font.jost_medium);
            c0_2.Companion.getClass();
            c0_2 ctaWeight = c0_2.v;
            f0_2 ctaOptions = new f0_2();
            a1_2 ctaStyle = new a1_2(0L, ctaSize, ctaWeight, null, ctaFont, 0L, null, 0, ctaLineHeight, ctaOptions, null,
                    16121817);
            // Only the body branch sets the companion here; the else branch keeps whatever
            // modifier the caller passed, and that value is what the restart lambda captures.
            restartModifier = modifierCompanion;
            // The shift moves function0's change bit into the position styledButton reads for its
            // third parameter. Example: dirty 38 gives 38 << 3 = 304, and 304 & 0x380 = 256; dirty
            // 22 gives 176 & 0x380 = 128.
            ButtonComponents.styledButton(cta, ctaStyle, function0, null, composerImpl, dirty << 3 & 0x380);
            // At this point three nodes started above are still open: the button box, the content
            // column and the card column; PrizeRow closes its nodes with separate q(true) calls
            // instead.
            u2_2.z(composerImpl, true, true, true);
        } else {
            composerImpl.W();
            restartModifier = modifier;
        }
        // u() can return null, in which case no restart lambda is attached. The lambda captures
        // the caller's original changed value rather than dirty, along with function0 and the id
        // 4.
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RewardDialogLambda(restartModifier, function0, changed, 4);
        }
    }

    /**
     * The modifier parameter is not read in the body, which builds every modifier from
     * t_2.Companion; it is only passed on to the restart lambda.
     */
    public static final void PrizeRow(LpPrize lpPrize, t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(1307992126);
        // Bit 4 or 2 records whether g reports lpPrize as changed, and 0x30 is always set.
        // Example: changed 0 with an unchanged prize gives 0|2|48 = 50, and 50 & 0x13 = 18, so T
        // may skip the body; with a changed prize 0|4|48 = 52 and 52 & 0x13 = 16, so the body
        // runs.
        int dirty = changed | (composerImpl.g(lpPrize) ? 4 : 2) | 0x30;
        t_2 restartModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            q_2 companion = t_2.Companion;
            f1 localHolder = n_2.a;
            // Two colours, start then end, both read from resources on every pass and wrapped in a
            // new list passed to GradientBackgroundLambda.
            i2.c0_2[] gradientColors = new i2.c0_2[2];
            long startColor = LoginOutcome.colorResource(R.color.bf_raffle_prize_card_start, 0.0F, composerImpl, 0, 1);
            gradientColors[0] = new i2.c0_2(startColor);
            long endColor = LoginOutcome.colorResource(R.color.bf_raffle_prize_card_end, 0.0F, composerImpl, 0, 1);
            gradientColors[1] = new i2.c0_2(endColor);
            List colors = CollectionsKt.listOf(gradientColors);
            // Each tile is given a fixed width of 124, while the card sets the row's own size, so
            // sixteen tiles at 124 plus an 8 gap each are laid out in that row.
            t_2 sized = l2_2.c(l2_2.s(companion, 124), 1.0F);
            float spacing = 8;
            t_2 clipped = f2.k_2.c(sized, p0.e_2.b(spacing));
            boolean colorsChanged = composerImpl.g(colors);
            Object cached = composerImpl.Q();
            // A new GradientBackgroundLambda is built and stored with n0 only when g reports the
            // colors as changed or the slot still holds the sentinel k1.l_2.b; otherwise the
            // cached lambda from Q is used again.
            remember: {
                if (!colorsChanged) {
                    m.Companion.getClass();
                    if (cached != k1.l_2.b) {
                        break remember;
                    }
                }
                cached = new GradientBackgroundLambda(colors, 0);
                composerImpl.n0(cached);
            }
            t_2 background = f2.k_2.f(clipped, (Function1) cached);
            float gap = 6;
            // The padding reuses gap 6 and spacing 8 in its first three arguments, with 10 as the
            // last.
            t_2 padded = h0.d_2.z(background, gap, spacing, gap, 10);
            b2.d_2.Companion.getClass();
            h0.h_2 arrangement = h0.k_2.h(gap);
            b2.g_2 horizontalAlignment = b2.b_2.o;
            x_2 columnPolicy = w_2.a(arrangement, horizontalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            w1_2 locals = composerImpl.m();
            t_2 materialized = b2.a_2.c(padded, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(locals, composerImpl, setLocals);
            Integer keyHashValue = keyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(keyHashValue, composerImpl, setKeyHash);
            b3.d_2 applyKeyHash = b3.g_2.h;
            k1.g_2.C(composerImpl, applyKeyHash);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(materialized, composerImpl, setModifier);
            Integer thumbnail = lpPrize.thumbnail;
            // The image call sits in its own group, closed by q(false) right after it, and is
            // drawn 64 high across the full tile width.
            composerImpl.c0(268327998);
            n2.c_2 painter = s.I(lpPrize.thumbnail, composerImpl, 0);
            t_2 imageModifier = l2_2.g(l2_2.e(companion, 1.0F), 64);
            z2.l_2.Companion.getClass();
            r_2.c(painter, null, imageModifier, null, z2.k_2.c, 0.0F, null, composerImpl, 25016, 104);
            composerImpl.q(false);
            t_2 fillMaxWidth = l2_2.e(companion, 1.0F);
            x_2 textPolicy = w_2.a(h0.k_2.h(2), horizontalAlignment, composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.T);
            w1_2 textLocals = composerImpl.m();
            t_2 textMaterialized = b2.a_2.c(fillMaxWidth, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(textPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(textLocals, composerImpl, setLocals);
            u8.a_2.r(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            k1.g_2.G(textMaterialized, composerImpl, setModifier);
            // title and winners in LpPrize are string resource ids, so the text shown comes from
            // resources here; the number of winners is whatever that string says, not an integer
            // field.
            String title = a.a_2.Y(composerImpl, lpPrize.title);
            long titleSize = nb.f_2.Q(14);
            p_2 titleFont = LoginOutcome.fontResource(R.font.jost_bold);
            c0_2.Companion.getClass();
            c0_2 titleWeight = c0_2.G;
            f0_2 titleOptions = new f0_2();
            a1_2 titleStyle = new a1_2(0L, titleSize, titleWeight, null, titleFont, 0L, null, 0, 0L, titleOptions, null,
                    16252889);
            long titleColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            y_2.Companion.getClass();
            p0_2.Companion.getClass();
            // The title uses the white resource colour and bold 14 text, with y_2(3) and the
            // values 2 and 2 among its layout arguments, while the winners text below passes 0 in
            // those places.
            qb_2.b(title, l2_2.e(companion, 1.0F), titleColor, 0L, null, null, null, 0L, null, new y_2(3), 0L, 2, false, 2,
                    0, null, titleStyle, composerImpl, 48, 24960, 109560);
            String winners = a.a_2.Y(composerImpl, lpPrize.winners);
            long winnersSize = nb.f_2.Q(12);
            p_2 winnersFont = LoginOutcome.fontResource(R.font.jost_medium);
            c0_2 winnersWeight = c0_2.v;
            f0_2 winnersOptions = new f0_2();
            a1_2 winnersStyle = new a1_2(0L, winnersSize, winnersWeight, null, winnersFont, 0L, null, 0, 0L,
                    winnersOptions, null, 16252889);
            long winnersColor = LoginOutcome.colorResource(R.color.lp_card_text_secondary, 0.0F, composerImpl, 0, 1);
            qb_2.b(winners, l2_2.e(companion, 1.0F), winnersColor, 0L, null, null, null, 0L, null, new y_2(3), 0L, 0, false,
                    0, 0, null, winnersStyle, composerImpl, 48, 0, 130040);
            // The two closings end the inner text column first and then the tile column, in the
            // reverse order they were opened.
            composerImpl.q(true);
            composerImpl.q(true);
            restartModifier = companion;
        } else {
            composerImpl.W();
            restartModifier = modifier;
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // Like MiriVioCard, the restart lambda captures the original changed value, here with
            // the prize, the id 17 and the modifier chosen in whichever branch ran.
            scope.d = new RestartLambda(lpPrize, changed, 17, restartModifier);
        }
    }
}
