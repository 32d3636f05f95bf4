/*
 * Emits a prize tile as two nested layout nodes. The outer node has a white background and holds
 * the title with its inline icon, an optional cash-alternative line and a row with the price. When
 * salePercentage is set, that row also shows the base price and discount. Inputs come from the
 * constructor fields and from appScope, whose caption typography styles the sale texts. The price
 * label and colour are chosen before the row opens, so both price cases feed one text call. Every
 * c0 is matched by a q(false) and every g0 by a q(true).
 */
package app.prize.ui2

import colors.ColorResources
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.shouldShowCashAlternative
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import app.ui4.u2_2
import i2.q0_2
import app.compose2.k0_2
import m3.a1_2
import m3.n0_2
import m3.y_2
import outlines.ComposeOutlines
import prizeicons.PrizeIconContent
import q3.c0_2
import resources.ResourceColors
import strings.StringResources
import text.AnnotatedResources
import textcallbacks.TextLayoutCallback
import theme.AppScope

/**
 * Prize tile content: title with an inline icon, optional cash alternative,
 * price (or free entry) and, when on sale, the base price and discount.
 */
class PrizeCard(
    @JvmField val prize: Prize,
    @JvmField val emphasizeTitle: Boolean,
    @JvmField val cashAlternativeAllowed: Boolean,
    @JvmField val iconEnabled: Boolean,
    @JvmField val onIconClick: Function0<*>,
) : mq.n_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val appScope = scopeArg as AppScope
        val composer = composerArg as k1.m
        val modifiers = b2.t_2.Companion
        val columnModifier = l2_2.v(
            l2_2.e(
                b0.r_2.f(modifiers, ColorResources.colorResource(R.color.white, 0f, composer, 0, 1), q0_2.b),
                1f
            )
        )
        val columnPolicy = w_2.a(h0.k_2.c, b2.b_2.n, composer, 0)
        val composerImpl = composer as k0_2
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val modifier = b2.a_2.c(columnModifier, composer)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        // The setters are kept in locals because the price row below applies the same ones, with
        // the same nodeFactory, to its own node.
        val setMeasurePolicy = b3.g_2.f
        k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
        val setLocals = b3.g_2.e
        k1.g_2.G(locals, composer, setLocals)
        val setKeyHash = b3.g_2.g
        k1.g_2.G(keyHash, composer, setKeyHash)
        val applyKeyHash = b3.g_2.h
        k1.g_2.C(composer, applyKeyHash)
        val setModifier = b3.g_2.d
        k1.g_2.G(modifier, composer, setModifier)

        // Inline icon placed next to the prize title.
        val iconWidth = nb.f_2.Q(36)
        val iconHeight = nb.f_2.Q(36)
        // Both sides of the placeholder are Q(36). The icon content is registered under the single
        // key "iconId", and that map is passed along with the title to the text call.
        val placeholder = y_2(iconWidth, iconHeight, 7)
        val iconContent = u1.d_2.f(949549060, PrizeIconContent(prize, iconEnabled, onIconClick, 2), composer)
        val inlineContent = q0.q0_2(placeholder, iconContent)
        val inlineContents = mapOf(Pair("iconId", inlineContent))
        val titleBase = ComposeOutlines.fullWidthModifier(modifiers, 14, composer, modifiers, 1f)
        val padding = 16f
        val titleModifier = h0.d_2.A(titleBase, padding, 0f, padding, 0f, 10)
        val name = prize.name
        // A null additionalCashText reaches PrizeTexts.title as an empty string.
        val additionalCashText = prize.additionalCashText ?: ""
        val title = PrizeTexts.title(name, emphasizeTitle, additionalCashText, composer, 0, 0)
        val titleSize = nb.f_2.Q(16)
        val titleLineHeight = nb.f_2.Q(22)
        val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
        val titleStyle = a1_2(0L, titleSize, null, null, titleFont, 0L, null, 0, titleLineHeight, null, null, 16646109)
        // onTextLayout is created only when Q returns the k1.l_2.b marker, with no change check,
        // because TextLayoutCallback(15) takes no input from this card.
        var onTextLayout = composerImpl.Q()
        if (onTextLayout === k1.l_2.b) {
            onTextLayout = TextLayoutCallback(15)
            composerImpl.n0(onTextLayout)
        }
        n2.b_2.g(title, inlineContents, titleModifier, titleStyle, 0, false, 2, 3, null, onTextLayout as Function1<*, *>, composer, 819462528, 304)

        // Both outcomes open a group under their own c0 key and share the q(false) after the if,
        // so the group stays balanced whether or not the cash line is drawn.
        if (prize.shouldShowCashAlternative(cashAlternativeAllowed)) {
            composerImpl.c0(-105070030)
            val bold = c0_2.G
            val primary = ColorResources.colorResource(R.color.primary, 0f, composer, 0, 1)
            // The or_take_cash string is formatted with prize.cashAlternative, and spans tagged
            // "bold" get bold weight in the primary colour.
            val cashText = AnnotatedResources.annotatedString(
                R.string.or_take_cash,
                u2_2.o(
                    "bold",
                    n0_2(primary, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                ),
                arrayOf<Any?>(prize.cashAlternative),
                composer
            )
            val cashModifier = h0.d_2.A(h0.d_2.y(l2_2.e(modifiers, 1f), padding, 0f, 2), 0f, padding, 0f, 0f, 13)
            val cashLineHeight = nb.f_2.Q(24)
            val cashFont = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14))
            n1.n_2.h(
                cashText, cashModifier, null, null, 0, nb.f_2.Q(16), null, cashFont, 0L, cashLineHeight, 0, false, 0,
                null, null, composer, 196656, 48, 128732
            )
        } else {
            composerImpl.c0(-132319588)
        }
        composerImpl.q(false)

        val price: Pair<*, *>
        // A positive activePrice shows formattedPrice, coloured primary when salePercentage is set
        // and darkText otherwise. The inner c0 is closed after the colour lookup and the outer one
        // after the Pair is built. An activePrice of 0.0 or below shows free_entry in primary
        // instead.
        if (prize.activePrice > 0.0) {
            composerImpl.c0(-104287311)
            val priceText = PrizeTexts.price(prize.formattedPrice)
            val colorRes: Int
            if (prize.salePercentage != null) {
                composerImpl.c0(-141907091)
                colorRes = R.color.primary
            } else {
                composerImpl.c0(-141906131)
                colorRes = R.color.darkText
            }
            val priceColor = ColorResources.colorResource(colorRes, 0f, composer, 0, 1)
            composerImpl.q(false)
            price = Pair(priceText, i2.c0_2(priceColor))
            composerImpl.q(false)
        } else {
            composerImpl.c0(-104081874)
            val freeText = m3.i_2(StringResources.string(composer, R.string.free_entry))
            val freeColor = ColorResources.colorResource(R.color.primary, 0f, composer, 0, 1)
            price = Pair(freeText, i2.c0_2(freeColor))
            composerImpl.q(false)
        }

        // The row gets 16f padding on a full-width modifier and repeats the outer node's open
        // sequence. setCompositeKeyHash applies the key hash in place of the separate G and C
        // calls.
        val rowModifier = h0.d_2.w(l2_2.e(modifiers, 1f), padding)
        val rowPolicy = e2_2.a(h0.k_2.a, b2.b_2.l, composer, 48)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowMaterialized = b2.a_2.c(rowModifier, composer)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
        k1.g_2.G(rowLocals, composer, setLocals)
        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        k1.g_2.G(rowMaterialized, composer, setModifier)
        val priceLabel = price.first as m3.i_2
        val priceColor = price.second as i2.c0_2
        val priceSize = nb.f_2.Q(24)
        val priceLineHeight = nb.f_2.Q(24)
        val priceFont = n1.n_2.f(n8.w_2.b(R.font.roboto_bold, null, 14))
        val priceWeight = c0_2(700)
        n1.n_2.h(
            priceLabel, null, priceColor,
            a1_2(0L, priceSize, priceWeight, null, priceFont, 0L, null, 0, priceLineHeight, null, null, 16646105),
            0, 0L, null, null, 0L, 0L, 0, false, 0, null, null, composer, 0, 0, 131058
        )
        val gap = 6f
        // This 6f spacer follows the price in every case. The second spacer, between base price
        // and discount, exists only when a sale is shown.
        h0.d_2.f(l2_2.s(modifiers, gap), composer)
        val salePercentage = prize.salePercentage
        if (salePercentage == null) {
            composerImpl.c0(-1639566999)
            composerImpl.q(false)
        } else {
            // Struck-through base price followed by the discount.
            composerImpl.c0(-1639566998)
            // basePrice goes through toString, so it skips the formatting that produced
            // formattedPrice.
            val basePrice = prize.basePrice.toString()
            val captionSpan = appScope.theme.typography.caption.a
            val fontFamily = captionSpan.f
            val fontSize = captionSpan.b
            val lineThrough = x3.a0_2.d
            val basePriceStyle = a1_2(0L, fontSize, null, null, fontFamily, 0L, lineThrough, 0, 0L, null, null, 16773085)
            val basePriceColor = ResourceColors.color(composer, R.color.text_quaternary)
            n1.n_2.g(
                basePrice, null, i2.c0_2(basePriceColor), basePriceStyle, 0, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, null, composer, 0, 0, 65522
            )
            h0.d_2.f(l2_2.s(modifiers, gap), composer)
            // Appends "% off" to salePercentage, so 20 reads "20% off".
            val discount = salePercentage + "% off"
            val captionStyle = appScope.theme.typography.caption
            val discountColor = ColorResources.colorResource(R.color.primary, 0f, composer, 0, 1)
            n1.n_2.g(
                discount, null, i2.c0_2(discountColor), captionStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false,
                0, null, composer, 0, 0, 65522
            )
            composerImpl.q(false)
        }
        // The first q(true) closes the price row and the second closes the outer node.
        composerImpl.q(true)
        composerImpl.q(true)
        return Unit
    }
}
