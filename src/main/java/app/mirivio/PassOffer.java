/*
 * Draws a promotional pass-offer card from string, color, font and drawable resources.
 * passOfferCard is the entry point. It stacks a banner (an image with discountSticker and
 * priceBadge added after it), a content column holding the title, offerSubtitle, drawBonusCard and
 * a primary button wired to the click callback, then a legal line, and draws a coin image last
 * inside the outer box. Every method opens with its own integer key on the k0_2 composer and
 * builds each layout node with the same g0, S-branch, G-setter and q(true) sequence. Each one ends
 * by storing a restart object on the scope returned by u().
 */
package app.mirivio;

import app.ui2.r_2;
import app.ui2.z_2;

import app.ui.modifier.q_2;
import app.ui.modifier.t_2;

import buttons.Buttons;

import com.melrorel.winyourdreamcar.R;

import app.compose.ActionDispatch;

import graphics.LayerBlocks;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.j0_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.m1_2;
import app.layout.modifier.w_2;
import app.layout.modifier.x_2;

import app.ui4.qb_2;
import app.ui4.u2_2;

import i2.q0_2;
import i2.u_2;
import i2.v_2;
import i2.x0_2;

import java.util.ArrayList;

import app.compose2.c2_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.m;
import app.compose2.n_2;
import app.compose2.u0_2;
import app.compose2.w1_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import layout.LayoutBlocks;

import m3.a1_2;
import m3.f0_2;
import m3.n0_2;

import q3.c0_2;
import q3.p_2;

import resources.LoginOutcome;

import x3.y_2;

import y9.s;

import z2.b0_2;
import z2.s0_2;
import z2.z0_2;

/**
 * Pass-offer card UI: banner with discount sticker and price badge, title, subtitle,
 * bonus card, call-to-action button and legal text.
 */
public abstract class PassOffer {

    /**
     * Height of the banner box in passOfferCard. Its width comes from l2_2.e(companion, 1.0F), the
     * same full-width call used for the card itself.
     */
    public static final float bannerHeight = 88;
    /**
     * Despite the name, this and stickerPaddingY are the two sizes given to l2_2.p for the
     * sticker's outer box, not paddings. The inner body uses stickerWidth and stickerHeight, so
     * the outer box is 128.086 - 124.902 = 3.184 wider and 58.591 - 50 = 8.591 taller than the
     * body.
     */
    public static final float stickerPaddingX = 128.086f;
    public static final float stickerPaddingY = 58.591f;
    /**
     * sectionPaddingX and sectionPaddingY go to h0.d_2.s to build the modifier handed to
     * discountSticker, just as priceSectionPaddingX and priceSectionPaddingY do for priceBadge.
     */
    public static final float sectionPaddingX = 24;
    public static final float sectionPaddingY = 16;
    /**
     * Size of the gradient sticker body inside the larger box sized by stickerPaddingX and
     * stickerPaddingY. Change the two pairs together to keep the margin between them.
     */
    public static final float stickerWidth = 124.902f;
    public static final float stickerHeight = 50;
    /**
     * Radius of the single shape used for both the sticker's shadow and its gradient fill, so the
     * two outlines match.
     */
    public static final float stickerCornerRadius = 6.988f;
    /**
     * Fixed size of the price badge box. priceBadge appends it to whatever modifier the caller
     * passes, so the caller's own modifier steps still apply.
     */
    public static final float priceBadgeWidth = 117.487f;
    public static final float priceBadgeHeight = 36.483f;
    /**
     * Passed with priceSectionPaddingY to h0.d_2.s when passOfferCard builds the modifier for
     * priceBadge.
     */
    public static final float priceSectionPaddingX = 135;
    public static final float priceSectionPaddingY = 55;
    /**
     * Size of the coin drawable in passOfferCard. It is applied through l2_2.p after coinOffsetX
     * and coinOffsetY have been passed to h0.d_2.s.
     */
    public static final float coinWidth = 83;
    public static final float coinHeight = 94;
    public static final float coinOffsetX = 229;
    /**
     * The only negative value among these constants. It goes to h0.d_2.s alongside coinOffsetX for
     * the coin image.
     */
    public static final float coinOffsetY = -13.44f;

    /**
     * Row with the bonus icon and the bonus title and subtitle.
     */
    public static final void drawBonusCard(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        // Fixed group key for this method. Each method in the class passes a different one to e0.
        composerImpl.e0(-2011198160);
        // ORing in 6 sets the 2 and 4 bits, so dirty & 3 is 2 or 3 depending only on bit 0 of
        // changed. For example, changed = 0 gives dirty = 6 and a false second argument, while
        // changed = 1 gives dirty = 7 and true.
        int dirty = changed | 6;
        t_2 currentModifier;
        // When T returns true the full row is built. Otherwise W is called and the incoming
        // modifier is kept for the restart object.
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            q_2 companion = t_2.Companion;
            f1 localContext = n_2.a;
            // The modifier parameter is not read on this branch. The row starts from t_2.Companion
            // at full width, tinted with lp_card_bonus_tint at 0.14 and given p0.e_2.b(8) as its
            // shape.
            t_2 background = r_2.f(l2_2.e(companion, 1.0F),
                    LoginOutcome.colorResource(R.color.lp_card_bonus_tint, 0.14F, composerImpl, 48, 0), p0.e_2.b(8));
            float padding = 6;
            // Of the four values, the third is 12 and the other three are the shared padding of 6.
            t_2 padded = h0.d_2.z(background, padding, padding, 12, padding);
            h0.h_2 spacing = h0.k_2.h(10);
            b2.d_2.Companion.getClass();
            // Row children are separated by h0.k_2.h(10) and aligned with b2.b_2.l.
            g2_2 rowPolicy = e2_2.a(spacing, b2.b_2.l, composerImpl, 54);
            // The key hash, locals and materialized modifier are all taken before g0 opens the
            // node, then written into it by the G calls below in a fixed order.
            int rowKeyHash = Long.hashCode(composerImpl.T);
            w1_2 rowLocals = composerImpl.m();
            t_2 rowModifier = b2.a_2.c(padded, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            composerImpl.g0();
            // S chooses between l(constructor) and q0. Both paths are followed by the same
            // setters, so the node receives the same policy, locals, hash and modifier either way.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // The setters read here are reused for the nested column below. That is why the column
            // repeats the sequence, with u8.a_2.r covering the key-hash and initNode steps.
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(rowLocals, composerImpl, setLocals);
            Integer rowHash = rowKeyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(rowHash, composerImpl, setKeyHash);
            b3.d_2 initNode = b3.g_2.h;
            k1.g_2.C(composerImpl, initNode);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(rowModifier, composerImpl, setModifier);
            // The 32-size icon is the row's first child, placed before the text column.
            r_2.c(s.I(R.drawable.lp_bonus_icon, composerImpl, 0), null, l2_2.o(companion, 32), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            if (!(1.0F > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero");
            }
            // The m1_2 built from 1.0F is the column's only modifier, while the icon next to it
            // has a fixed 32 size.
            m1_2 weight = new m1_2(1.0F, true);
            x_2 columnPolicy = w_2.a(h0.k_2.e, b2.b_2.n, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            w1_2 columnLocals = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(weight, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(columnLocals, composerImpl, setLocals);
            u8.a_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(columnModifier, composerImpl, setModifier);
            // The column stacks the title and then the subtitle. The title is 14 on a 20 line
            // height in jost_bold with lp_card_bonus_text. The subtitle is 12 on 16 in jost, in
            // white.
            String title = a.a_2.Y(composerImpl, R.string.lp_pass_offer_bonus_title);
            long titleSize = nb.f_2.Q(14);
            long titleLineHeight = nb.f_2.Q(20);
            p_2 titleFont = LoginOutcome.fontFamily(R.font.jost_bold);
            c0_2.Companion.getClass();
            c0_2 bold = c0_2.G;
            f0_2 titlePlatformStyle = new f0_2();
            a1_2 titleStyle = new a1_2(0L, titleSize, bold, null, titleFont, 0L, null, 0, titleLineHeight,
                    titlePlatformStyle, null, 16121817);
            qb_2.b(title, null, LoginOutcome.colorResource(R.color.lp_card_bonus_text, 0.0F, composerImpl, 0, 1), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            String subtitle = a.a_2.Y(composerImpl, R.string.lp_pass_offer_bonus_subtitle);
            long subtitleSize = nb.f_2.Q(12);
            long subtitleLineHeight = nb.f_2.Q(16);
            p_2 subtitleFont = LoginOutcome.fontFamily(R.font.jost);
            c0_2 normal = c0_2.u;
            f0_2 subtitlePlatformStyle = new f0_2();
            a1_2 subtitleStyle = new a1_2(0L, subtitleSize, normal, null, subtitleFont, 0L, null, 0,
                    subtitleLineHeight, subtitlePlatformStyle, null, 16121817);
            qb_2.b(subtitle, null, LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 131066);
            // Two q(true) calls close the column and then the row, matching the two g0 calls
            // above. Dropping either one leaves a node open for the caller's later calls.
            composerImpl.q(true);
            composerImpl.q(true);
            // On this branch the restart object receives t_2.Companion, not the parameter.
            currentModifier = companion;
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        // u() may return null, in which case no restart object is stored.
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // ActionDispatch is shared with offerSubtitle, discountSticker and priceBadge, and
            // each passes its own trailing integer: 10, 11 and 13 there, 12 here.
            scope.d = new ActionDispatch(currentModifier, changed, 12);
        }
    }

    /**
     * The whole pass-offer card; {@code onClick} runs when the call-to-action button is pressed.
     */
    public static final void passOfferCard(int changed, int defaults, t_2 modifier, m composer, Function0 onClick) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(482734969);
        // Bit 2 of defaults marks onClick as defaulted. In that case dirty gets 0x30, and further
        // down onClick is replaced by a stored PassOfferActions(0).
        int clickDefault = defaults & 2;
        int dirty;
        Function0 click;
        if (clickDefault != 0) {
            dirty = changed | 0x30;
            click = onClick;
        } else {
            click = onClick;
            // Otherwise dirty gets 32 when i(onClick) is true and 16 when it is false.
            dirty = changed | (composerImpl.i(onClick) ? 32 : 16);
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when they
        // equal 18. For example, defaults = 2 and changed = 2 give dirty = 0x32 and dirty & 0x13 =
        // 18, so the argument is false. With changed = 3 the result is 19, so it is true.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (clickDefault != 0) {
                // Q() is compared with k1.l_2.b, and only on a match is a new PassOfferActions(0)
                // created and passed to n0. Later passes take the same instance from Q().
                Object remembered = composerImpl.Q();
                m.Companion.getClass();
                if (remembered == k1.l_2.b) {
                    remembered = new PassOfferActions(0);
                    composerImpl.n0(remembered);
                }
                click = (Function0) remembered;
            }
            f1 localContext = n_2.a;
            b2.d_2.Companion.getClass();
            // topStart (b2.b_2.b) is the alignment for both the outer box and the banner box.
            b2.i_2 topStart = b2.b_2.b;
            s0_2 outerPolicy = h0.q_2.d(topStart, false);
            int outerKeyHash = Long.hashCode(composerImpl.T);
            w1_2 outerLocals = composerImpl.m();
            // The caller's modifier is applied only to this outer box. Every inner node starts
            // from t_2.Companion.
            t_2 outerModifier = b2.a_2.c(modifier, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(outerPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(outerLocals, composerImpl, setLocals);
            Integer outerHash = outerKeyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(outerHash, composerImpl, setKeyHash);
            b3.d_2 initNode = b3.g_2.h;
            k1.g_2.C(composerImpl, initNode);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(outerModifier, composerImpl, setModifier);
            // The outer column stacks the card and the legal line with 12 between them.
            h0.h_2 columnSpacing = h0.k_2.h(12);
            q_2 companion = t_2.Companion;
            b2.g_2 start = b2.b_2.n;
            x_2 columnPolicy = w_2.a(columnSpacing, start, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            w1_2 columnLocals = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(companion, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(columnLocals, composerImpl, setLocals);
            u8.a_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(columnModifier, composerImpl, setModifier);
            t_2 fullWidth = l2_2.e(companion, 1.0F);
            float cornerRadius = 20;
            // The card is full width with a radius-20 shape, filled with lp_card_surface, and
            // q0_2.b is passed as the third argument of r_2.f.
            t_2 cardBackground = r_2.f(f2.k_2.c(fullWidth, p0.e_2.b(cornerRadius)),
                    LoginOutcome.colorResource(R.color.lp_card_surface, 0.0F, composerImpl, 0, 1), q0_2.b);
            x_2 cardPolicy = w_2.a(h0.k_2.c, start, composerImpl, 0);
            int cardKeyHash = Long.hashCode(composerImpl.T);
            w1_2 cardLocals = composerImpl.m();
            t_2 cardModifier = b2.a_2.c(cardBackground, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(cardPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(cardLocals, composerImpl, setLocals);
            u8.a_2.r(cardKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(cardModifier, composerImpl, setModifier);
            // The banner's children are the lp_pass_banner image (l2_2.c size, z2.k_2.h scale),
            // then the sticker, then the badge, in that order.
            t_2 bannerSize = l2_2.g(l2_2.e(companion, 1.0F), bannerHeight);
            s0_2 bannerPolicy = h0.q_2.d(topStart, false);
            int bannerKeyHash = Long.hashCode(composerImpl.T);
            w1_2 bannerLocals = composerImpl.m();
            t_2 bannerModifier = b2.a_2.c(bannerSize, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(bannerPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(bannerLocals, composerImpl, setLocals);
            u8.a_2.r(bannerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(bannerModifier, composerImpl, setModifier);
            n2.c_2 bannerPainter = s.I(R.drawable.lp_pass_banner, composerImpl, 0);
            j0_2 fillSize = l2_2.c;
            z2.l_2.Companion.getClass();
            z0_2 contentScale = z2.k_2.h;
            r_2.c(bannerPainter, null, fillSize, null, contentScale, 0.0F, null, composerImpl, 25016, 104);
            // Passing 6 as changed makes both children's (changed & 3) != 2 test false, since 6 &
            // 3 = 2.
            discountSticker(h0.d_2.s(companion, sectionPaddingX, sectionPaddingY), composerImpl, 6);
            priceBadge(h0.d_2.s(companion, priceSectionPaddingX, priceSectionPaddingY), composerImpl, 6);
            // Closes the banner box, so the content column that follows is a sibling of the banner
            // inside the card column.
            composerImpl.q(true);
            // cornerRadius 20 is reused as the content padding and as the spacing between content
            // children. Changing it moves the card shape, the padding and the spacing together.
            t_2 contentPadding = h0.d_2.w(companion, cornerRadius);
            x_2 contentPolicy = w_2.a(h0.k_2.h(cornerRadius), start, composerImpl, 6);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            w1_2 contentLocals = composerImpl.m();
            t_2 contentModifier = b2.a_2.c(contentPadding, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(contentPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(contentLocals, composerImpl, setLocals);
            u8.a_2.r(contentKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(contentModifier, composerImpl, setModifier);
            // The header column, with 8 spacing, holds the title (24 on 30, jost_bold, white)
            // followed by offerSubtitle.
            x_2 headerPolicy = w_2.a(h0.k_2.h(8), start, composerImpl, 6);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            w1_2 headerLocals = composerImpl.m();
            t_2 headerModifier = b2.a_2.c(companion, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(headerPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(headerLocals, composerImpl, setLocals);
            u8.a_2.r(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(headerModifier, composerImpl, setModifier);
            String title = a.a_2.Y(composerImpl, R.string.lp_pass_offer_title);
            long titleSize = nb.f_2.Q(24);
            long titleLineHeight = nb.f_2.Q(30);
            p_2 titleFont = LoginOutcome.fontFamily(R.font.jost_bold);
            c0_2.Companion.getClass();
            c0_2 bold = c0_2.G;
            f0_2 titlePlatformStyle = new f0_2();
            a1_2 titleStyle = new a1_2(0L, titleSize, bold, null, titleFont, 0L, null, 0, titleLineHeight,
                    titlePlatformStyle, null, 16121817);
            qb_2.b(title, null, LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            offerSubtitle(null, composerImpl, 0);
            // Closes the header column. The bonus card and the button are the next children of the
            // content column.
            composerImpl.q(true);
            drawBonusCard(null, composerImpl, 0);
            t_2 buttonModifier = l2_2.e(companion, 1.0F);
            String cta = a.a_2.Y(composerImpl, R.string.lp_pass_offer_cta);
            p_2 ctaFont = LoginOutcome.fontFamily(R.font.jost_medium);
            // click is either onClick or the stored default. The flag expression groups as
            // (0x70000 & (dirty << 12)) | 0x6000, because << binds before & and & before |, which
            // moves dirty bits 4 to 6 into bits 16 to 18. For example, dirty = 0x30 yields 0x30000
            // | 0x6000 = 0x36000.
            Buttons.primaryButton(buttonModifier, null, cta, null, PassOfferSingletons.ctaContent, false, false,
                    ctaFont, false, null, 0, false, null, null, new y3.h_2(40), click, composerImpl, 24582,
                    0x70000 & dirty << 12 | 0x6000, 16234);
            // These close the content column and then the card column, in that order.
            composerImpl.q(true);
            composerImpl.q(true);
            String legal = a.a_2.Y(composerImpl, R.string.lp_pass_offer_legal);
            t_2 legalModifier = l2_2.e(companion, 1.0F);
            long legalSize = nb.f_2.Q(11);
            long legalLineHeight = nb.f_2.Q(15);
            p_2 legalFont = LoginOutcome.fontFamily(R.font.jost);
            c0_2 normal = c0_2.u;
            y_2.Companion.getClass();
            f0_2 legalPlatformStyle = new f0_2();
            // The legal text is 11 on 15 in jost with text_quaternary at full width. Its style
            // passes 3 in the slot where the other body styles pass 0.
            a1_2 legalStyle = new a1_2(0L, legalSize, normal, null, legalFont, 0L, null, 3, legalLineHeight,
                    legalPlatformStyle, null, 16089049);
            qb_2.b(legal, legalModifier, LoginOutcome.colorResource(R.color.text_quaternary, 0.0F, composerImpl, 0, 1),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, legalStyle, composerImpl, 48, 0,
                    131064);
            // Closes the outer column, so the coin that follows is a direct child of the outer box
            // and comes after the whole card.
            composerImpl.q(true);
            // Uses the same z2.k_2.h content scale as the banner image.
            r_2.c(s.I(R.drawable.lp_pass_coin, composerImpl, 0), null,
                    l2_2.p(h0.d_2.s(companion, coinOffsetX, coinOffsetY), coinWidth, coinHeight), null, contentScale,
                    0.0F, null, composerImpl, 25016, 104);
            // Closes the outer box, the first node opened in this method.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object receives click (the stored PassOfferActions when onClick was
            // defaulted) together with the original changed and defaults.
            scope.d = new PassOfferCardRestart(modifier, click, changed, defaults);
        }
    }

    /**
     * Bordered pill showing the "from" label and the formatted price.
     */
    public static final void priceBadge(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(-1540148465);
        // Unlike drawBonusCard, changed is tested directly without ORing in 6.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            f1 localContext = n_2.a;
            // The fixed badge size is appended to the caller's modifier, so whatever passOfferCard
            // built with h0.d_2.s is kept in front.
            t_2 badgeSize = l2_2.p(modifier, priceBadgeWidth, priceBadgeHeight);
            b2.d_2.Companion.getClass();
            // Box content uses b2.b_2.f, the same value discountSticker names center.
            s0_2 boxPolicy = h0.q_2.d(b2.b_2.f, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            w1_2 boxLocals = composerImpl.m();
            t_2 boxModifier = b2.a_2.c(badgeSize, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(boxPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(boxLocals, composerImpl, setLocals);
            Integer boxHash = boxKeyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(boxHash, composerImpl, setKeyHash);
            b3.d_2 initNode = b3.g_2.h;
            k1.g_2.C(composerImpl, initNode);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(boxModifier, composerImpl, setModifier);
            q_2 companion = t_2.Companion;
            // Follows the same Q()/n0 pattern as the click default: a LayerBlocks(15) is created
            // only when Q() returns k1.l_2.b, then handed to q0_2.r.
            Object layerBlock = composerImpl.Q();
            m.Companion.getClass();
            if (layerBlock == k1.l_2.b) {
                layerBlock = new LayerBlocks(15);
                composerImpl.n0(layerBlock);
            }
            t_2 layered = q0_2.r(companion, (Function1) layerBlock);
            long badgeColor = LoginOutcome.colorResource(R.color.lp_price_badge_surface, 0.0F, composerImpl, 0, 1);
            p0.d_2 pillShape = p0.e_2.a;
            // The modifier steps run in this order: the q0_2.r layer, the lp_price_badge_surface
            // fill on pillShape, a 1.725-wide primary-colored stroke on that same shape, then
            // h0.d_2.x with 9 and 2.
            t_2 badgeBackground = r_2.f(layered, badgeColor, pillShape);
            z_2 stroke = r_2.a((float) 1.725, LoginOutcome.colorResource(R.color.primary, 0.0F, composerImpl, 0, 1));
            t_2 bordered = h0.d_2.x(r_2.i(badgeBackground, stroke.a, stroke.b, pillShape), 9, 2);
            h0.c_2 arrangementStart = h0.k_2.a;
            // Row items are spaced by h0.k_2.i(4.6, b2.b_2.o) and aligned with b2.b_2.l.
            g2_2 rowPolicy = e2_2.a(h0.k_2.i((float) 4.6, b2.b_2.o), b2.b_2.l, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            w1_2 rowLocals = composerImpl.m();
            t_2 rowModifier = b2.a_2.c(bordered, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(rowLocals, composerImpl, setLocals);
            u8.a_2.r(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(rowModifier, composerImpl, setModifier);
            // The "from" label is semibold 10.353 with 0.8282 letter spacing. Fractional sizes in
            // this class go through nb.f_2.P, while whole ones use nb.f_2.Q.
            String fromLabel = a.a_2.Y(composerImpl, R.string.lp_pass_offer_price_badge_from);
            long fromSize = nb.f_2.P(10.353);
            long fromLetterSpacing = nb.f_2.P(0.8282);
            p_2 fromFont = LoginOutcome.fontFamily(R.font.jost_semibold);
            c0_2.Companion.getClass();
            c0_2 semiBold = c0_2.w;
            long fromColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            f0_2 fromPlatformStyle = new f0_2();
            a1_2 fromStyle = new a1_2(fromColor, fromSize, semiBold, null, fromFont, fromLetterSpacing, null, 0, 0L,
                    fromPlatformStyle, null, 16252760);
            Object[] formatArgs = new Object[1];
            qb_2.b(fromLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fromStyle,
                    composerImpl, 0, 0, 131070);
            // The price resource is the single format argument of lp_pass_offer_price_badge_value.
            // offerSubtitle reads the same lp_pass_offer_price string, so both show one price.
            formatArgs[0] = a.a_2.Y(composerImpl, R.string.lp_pass_offer_price);
            String priceLabel = a.a_2.X(R.string.lp_pass_offer_price_badge_value, formatArgs, composerImpl);
            long priceSize = nb.f_2.P(16.104);
            p_2 priceFont = LoginOutcome.fontFamily(R.font.jost_bold);
            c0_2 bold = c0_2.G;
            long priceColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            f0_2 pricePlatformStyle = new f0_2();
            qb_2.b(priceLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(priceColor, priceSize, bold, null, priceFont, 0L, null, 0, 0L, pricePlatformStyle, null,
                            16252888), composerImpl, 0, 0, 131070);
            // Closes the row and then the box, matching the two g0 calls.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ActionDispatch(modifier, changed, 13);
        }
    }

    /**
     * Gradient sticker with brand, discount and period labels.
     */
    public static final void discountSticker(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(511455072);
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            f1 localContext = n_2.a;
            // lp_price_badge_surface is reused here as the text color, shared by labelStyle and
            // the discount style.
            long textColor = LoginOutcome.colorResource(R.color.lp_price_badge_surface, 0.0F, composerImpl, 0, 1);
            u_2 brushCompanion = v_2.Companion;
            i2.c0_2[] gradientColors = new i2.c0_2[2];
            long startColor = LoginOutcome.colorResource(R.color.lp_pass_sticker_start, 0.0F, composerImpl, 0, 1);
            gradientColors[0] = new i2.c0_2(startColor);
            long endColor = LoginOutcome.colorResource(R.color.lp_pass_sticker_end, 0.0F, composerImpl, 0, 1);
            gradientColors[1] = new i2.c0_2(endColor);
            // A two-stop gradient of start then end color, where the list order fixes the stop
            // order.
            x0_2 gradient = u_2.f(brushCompanion, CollectionsKt.listOf(gradientColors));
            p0.d_2 stickerShape = p0.e_2.b(stickerCornerRadius);
            i2.c0_2.Companion.getClass();
            // shadowColor comes from i2.c0_2.c applied to i2.c0_2.b with 0.35F. It is passed twice
            // to f2.k_2.k below.
            long shadowColor = i2.c0_2.c(i2.c0_2.b, 0.35F, 0.0F, 0.0F, 0.0F, 14);
            long labelSize = nb.f_2.Q(9);
            long labelLineHeight = nb.f_2.P(10.481);
            long labelLetterSpacing = nb.f_2.P(0.72);
            p_2 labelFont = LoginOutcome.fontFamily(R.font.jost_bold);
            c0_2.Companion.getClass();
            c0_2 bold = c0_2.G;
            f0_2 labelPlatformStyle = new f0_2();
            // The brand and period labels share this one labelStyle, so editing it changes both.
            a1_2 labelStyle = new a1_2(textColor, labelSize, bold, null, labelFont, labelLetterSpacing, null, 0,
                    labelLineHeight, labelPlatformStyle, null, 16121688);
            // The outer box is stickerPaddingX by stickerPaddingY, appended to the caller's
            // modifier, and its content is aligned with center.
            t_2 stickerSize = l2_2.p(modifier, stickerPaddingX, stickerPaddingY);
            b2.d_2.Companion.getClass();
            b2.i_2 center = b2.b_2.f;
            s0_2 boxPolicy = h0.q_2.d(center, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            w1_2 boxLocals = composerImpl.m();
            t_2 boxModifier = b2.a_2.c(stickerSize, composerImpl);
            b3.h_2.Companion.getClass();
            b3.f_2 constructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            b3.e_2 setMeasurePolicy = b3.g_2.f;
            k1.g_2.G(boxPolicy, composerImpl, setMeasurePolicy);
            b3.e_2 setLocals = b3.g_2.e;
            k1.g_2.G(boxLocals, composerImpl, setLocals);
            Integer boxHash = boxKeyHash;
            b3.e_2 setKeyHash = b3.g_2.g;
            k1.g_2.G(boxHash, composerImpl, setKeyHash);
            b3.d_2 initNode = b3.g_2.h;
            k1.g_2.C(composerImpl, initNode);
            b3.e_2 setModifier = b3.g_2.d;
            k1.g_2.G(boxModifier, composerImpl, setModifier);
            q_2 companion = t_2.Companion;
            Object layerBlock = composerImpl.Q();
            m.Companion.getClass();
            // empty is read once here and reused for the LayoutBlocks check further down.
            u0_2 empty = k1.l_2.b;
            if (layerBlock == empty) {
                layerBlock = new LayerBlocks(14);
                composerImpl.n0(layerBlock);
            }
            // Shadowed, gradient-filled sticker body.
            t_2 stickerBody = r_2.e(f2.k_2.k(l2_2.p(q0_2.r(companion, (Function1) layerBlock), stickerWidth,
                    stickerHeight), (float) 4.367, stickerShape, shadowColor, shadowColor, 4), gradient, stickerShape, 4);
            // The padding is 12.228 in the first and third positions, with 3 and 4 in the second
            // and fourth.
            float horizontalPadding = (float) 12.228;
            t_2 paddedBody = h0.d_2.z(stickerBody, horizontalPadding, 3, horizontalPadding, 4);
            h0.e_2 top = h0.k_2.c;
            b2.g_2 centerHorizontally = b2.b_2.o;
            // This centered column holds the brand label, the discount column and the period
            // label, in that order.
            x_2 columnPolicy = w_2.a(top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            w1_2 columnLocals = composerImpl.m();
            t_2 columnModifier = b2.a_2.c(paddedBody, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(columnPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(columnLocals, composerImpl, setLocals);
            u8.a_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(columnModifier, composerImpl, setModifier);
            qb_2.b(a.a_2.Y(composerImpl, R.string.lp_pass_offer_sticker_brand), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131070);
            // A second stored block: LayoutBlocks(15), created only when Q() returns empty, is
            // cast to mq.n_2 and fed to b0_2.l for the discount column's modifier.
            Object layoutBlock = composerImpl.Q();
            if (layoutBlock == empty) {
                layoutBlock = new LayoutBlocks(15);
                composerImpl.n0(layoutBlock);
            }
            t_2 layoutModifier = b0_2.l(companion, (mq.n_2) layoutBlock);
            // Inner column with 2 spacing, holding the fixed discount box and the period label.
            x_2 discountColumnPolicy = w_2.a(h0.k_2.h(2), centerHorizontally, composerImpl, 54);
            int discountColumnKeyHash = Long.hashCode(composerImpl.T);
            w1_2 discountColumnLocals = composerImpl.m();
            t_2 discountColumnModifier = b2.a_2.c(layoutModifier, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(discountColumnPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(discountColumnLocals, composerImpl, setLocals);
            u8.a_2.r(discountColumnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(discountColumnModifier, composerImpl, setModifier);
            // A fixed 88 by 20 box whose content is aligned with center holds the discount text.
            t_2 discountBoxSize = l2_2.p(companion, 88, 20);
            s0_2 discountBoxPolicy = h0.q_2.d(center, false);
            int discountBoxKeyHash = Long.hashCode(composerImpl.T);
            w1_2 discountBoxLocals = composerImpl.m();
            t_2 discountBoxModifier = b2.a_2.c(discountBoxSize, composerImpl);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(discountBoxPolicy, composerImpl, setMeasurePolicy);
            k1.g_2.G(discountBoxLocals, composerImpl, setLocals);
            u8.a_2.r(discountBoxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            k1.g_2.G(discountBoxModifier, composerImpl, setModifier);
            String discount = a.a_2.Y(composerImpl, R.string.lp_pass_offer_sticker_discount);
            t_2 discountModifier = l2_2.u(companion, true);
            long discountSize = nb.f_2.Q(20);
            long discountLineHeight = nb.f_2.P(24.456);
            long discountLetterSpacing = nb.f_2.P(-0.2);
            p_2 discountFont = LoginOutcome.fontFamily(R.font.jost_bold);
            y_2.Companion.getClass();
            f0_2 discountPlatformStyle = new f0_2();
            // Unlike labelStyle, this text uses size 20, line height 24.456, letter spacing -0.2
            // and 3 in the slot the legal style also sets. It also passes 1 in the fourteenth
            // argument and l2_2.u(companion, true) as its modifier.
            qb_2.b(discount, discountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    new a1_2(textColor, discountSize, bold, null, discountFont, discountLetterSpacing, null, 3,
                            discountLineHeight, discountPlatformStyle, null, 16088920), composerImpl, 48, 27648, 106492);
            // Closes only the 88 by 20 box. The period label after it is added to the discount
            // column, below that box.
            composerImpl.q(true);
            qb_2.b(a.a_2.Y(composerImpl, R.string.lp_pass_offer_sticker_period), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131070);
            // Four nodes are opened in this method and one q(true) precedes this call, which
            // passes three true flags.
            u2_2.z(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // This method's tag for the shared ActionDispatch type is 11.
            scope.d = new ActionDispatch(modifier, changed, 11);
        }
    }

    /**
     * Subtitle text in which the price is highlighted.
     */
    public static final void offerSubtitle(t_2 modifier, m composer, int changed) {
        k0_2 composerImpl = (k0_2) composer;
        composerImpl.e0(445961357);
        // Uses the same OR with 6 as drawBonusCard, so only bit 0 of changed decides the second
        // argument of T.
        int dirty = changed | 6;
        t_2 currentModifier;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            // The modifier parameter is not read on this branch. t_2.Companion is used both for
            // the text and for the restart object.
            currentModifier = t_2.Companion;
            f1 localContext = n_2.a;
            Object[] formatArgs = new Object[1];
            String price = a.a_2.Y(composerImpl, R.string.lp_pass_offer_price);
            formatArgs[0] = price;
            // price is the sole format argument of lp_pass_offer_subtitle. The highlight below is
            // found only if the formatted result contains price unchanged.
            String subtitle = a.a_2.X(R.string.lp_pass_offer_subtitle, formatArgs, composerImpl);
            long priceColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            long priceSize = nb.f_2.Q(16);
            p_2 priceFont = LoginOutcome.fontFamily(R.font.jost_semibold);
            c0_2.Companion.getClass();
            c0_2 semiBold = c0_2.w;
            n0_2 priceSpanStyle;
            // The span style sets white color, size 16, semibold weight and jost_semibold, leaving
            // the other arguments null or 0.
            priceSpanStyle = new n0_2(priceColor, priceSize, semiBold, null, null, priceFont, null, 0L, null, null,
                    null, 0L, null, null, 65496);
            // The non-short-circuit | calls g on all three inputs every pass, even after one has
            // already reported a change.
            boolean inputsChanged = composerImpl.g(subtitle) | composerImpl.g(price) | composerImpl.g(priceSpanStyle);
            Object annotated = composerImpl.Q();
            // The labeled block skips the rebuild when no input changed and Q() holds something
            // other than k1.l_2.b. Otherwise the annotated text is rebuilt and stored with n0.
            cached: {
                if (!inputsChanged) {
                    m.Companion.getClass();
                    if (annotated != k1.l_2.b) {
                        break cached;
                    }
                }
                // Build the annotated subtitle, styling the first occurrence of the price.
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList spans = new ArrayList<>();
                new ArrayList<>();
                builder.append(subtitle);
                // Only the first, case-sensitive occurrence is styled. For example, subtitle "Get
                // it for 4.99 today" with price "4.99" gives priceStart 11 and priceEnd 15. If
                // price is absent, indexOf returns -1 and the text has no span.
                int priceStart = StringsKt.indexOf(subtitle, price, 0, false);
                if (priceStart >= 0) {
                    int priceEnd = price.length() + priceStart;
                    spans.add(new m3.d_2(priceSpanStyle, priceStart, priceEnd, null, 8));
                }
                String text = builder.toString();
                // Each span is converted with a(builder.length()), passing the final text length.
                // With no spans, ranges stays empty.
                ArrayList ranges = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    ranges.add(((m3.d_2) spans.get(index)).a(builder.length()));
                }
                annotated = new m3.i_2(text, ranges);
                composerImpl.n0(annotated);
            }
            m3.i_2 annotatedSubtitle = (m3.i_2) annotated;
            long bodySize = nb.f_2.Q(14);
            long bodyLineHeight = nb.f_2.Q(20);
            p_2 bodyFont = LoginOutcome.fontFamily(R.font.jost);
            c0_2 normal = c0_2.u;
            f0_2 bodyPlatformStyle = new f0_2();
            a1_2 bodyStyle;
            bodyStyle = new a1_2(0L, bodySize, normal, null, bodyFont, 0L, null, 0, bodyLineHeight, bodyPlatformStyle,
                    null, 16121817);
            // The base text is 14 on 20 in jost with lp_card_text_secondary. The price range
            // carries its own span style on top.
            qb_2.c(annotatedSubtitle, currentModifier,
                    LoginOutcome.colorResource(R.color.lp_card_text_secondary, 0.0F, composerImpl, 0, 1), 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composerImpl, 48, 0, 262136);
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        c2_2 scope = composerImpl.u();
        if (scope != null) {
            // This method's tag for the shared ActionDispatch type is 10.
            scope.d = new ActionDispatch(currentModifier, changed, 10);
        }
    }
}
