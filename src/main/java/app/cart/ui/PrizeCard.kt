/*
 * Composes a prize card from a Prize and two flags: an image between fixed gaps, then a column
 * with the optional make, the model and a price row. The price text and color are chosen once into
 * pricePair before the price row is built, and the price row then decides by isFreeEntry whether
 * to show pricePair or its own free entry text, so the two flags act separately. Sale details, the
 * raw base price and a percent-off label, appear only when salePercentage is set. Node setter
 * values read once for the outer row are passed again for the column and the price row.
 */
package app.cart.ui

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import androidx.compose.runtime.Composer as k0_2

// Prize row: image on the left, make, model and price on the right.
class PrizeCard(
    val prize: Prize,
    val priceHidden: Boolean,
    val isFreeEntry: Boolean
) : mq.n_2 {
    override fun invoke(ac: Any, composerArg: Any, changed: Any): Any {
        val scope = ac as fd.a_2
        val composer = composerArg as androidx.compose.runtime.Composer
        val modifierCompanion = androidx.compose.ui.Modifier
        val rowModifier = h0.l2_2.v(modifierCompanion)
        val startArrangement = h0.k_2.a
        val rowPolicy = h0.e2_2.a(startArrangement, b2.b_2.k, composer, 0)
        val composerImpl = composer as k0_2
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowMaterialized = b2.a_2.c(rowModifier, composer)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        // These setter values are captured once here and reused for the column and price row nodes
        // below.
        val setMeasurePolicy = b3.g_2.f
        k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
        val setLocals = b3.g_2.e
        k1.g_2.G(rowLocals, composer, setLocals)
        val setKeyHash = b3.g_2.g
        k1.g_2.G(rowKeyHash, composer, setKeyHash)
        val applyKeyHash = b3.g_2.h
        k1.g_2.C(composer, applyKeyHash)
        val setModifier = b3.g_2.d
        k1.g_2.G(rowMaterialized, composer, setModifier)
        // gap is reused for the spacers on both sides of the image and below the model.
        val gap = 8f
        h0.d_2.f(h0.l2_2.s(modifierCompanion, gap), composer)
        na.o_2.c(
            prize.image, "prize image", h0.l2_2.g(h0.l2_2.s(modifierCompanion, 125f), 77f), null, null,
            composer, 432, 4088
        )
        h0.d_2.f(h0.l2_2.s(modifierCompanion, gap), composer)

        // Column with the prize details
        val columnPolicy = h0.w_2.a(h0.k_2.c, b2.b_2.n, composer, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnMaterialized = b2.a_2.c(modifierCompanion, composer)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
        k1.g_2.G(columnLocals, composer, setLocals)
        m6.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
        k1.g_2.G(columnMaterialized, composer, setModifier)
        // With no make, only an empty replace group is emitted, so the column starts with the 4
        // spacer and then the model.
        if (prize.make == null) {
            composerImpl.startReplaceGroup(-291318622)
            composerImpl.q(false)
        } else {
            composerImpl.startReplaceGroup(-291318621)
            val make = prize.make
            val makeBaseStyle = scope.a.a.e
            val makeStyle = m3.a1_2.a(
                makeBaseStyle, 0L, 0L, q3.c0_2.G, null, null, 0L, null, 0L, null, null, 16777211
            )
            val makeColor = ga.f_2.p(R.color.darkText, 0.0f, composer, 0, 1)
            n1.n_2.g(
                make, null, i2.c0_2(makeColor), makeStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                null, composer, 0, 0, 65522
            )
            composerImpl.q(false)
        }
        // This spacer is emitted whether or not make is present.
        h0.d_2.f(h0.l2_2.g(modifierCompanion, 4f), composer)
        val model = prize.model
        val typography = scope.a.a
        val modelStyle = typography.j
        val modelColor = ga.f_2.p(R.color.botbGray, 0.0f, composer, 0, 1)
        val modelSize = nb.f_2.Q(12)
        n1.n_2.g(
            model, null, i2.c0_2(modelColor), modelStyle, 0, modelSize, null, null, null, 0L, null, 0L, 0, false,
            0, null, composer, 196608, 0, 65490
        )
        h0.d_2.f(h0.l2_2.g(modifierCompanion, gap), composer)

        // Price text and its color, or the free entry text
        val pricePair: Pair<m3.i_2, i2.c0_2>
        // Example: activePrice 10.0 with priceHidden false shows formattedPrice; activePrice 0.0,
        // or any price with priceHidden true, falls through to the free entry text.
        if (prize.activePrice > 0.0 && !priceHidden) {
            composerImpl.startReplaceGroup(-290596197)
            val priceText = ld.a_2.h(prize.formattedPrice)
            val priceColor: Long
            // A non-null salePercentage switches the price color to primary, otherwise darkText;
            // each color branch opens its own group key.
            if (prize.salePercentage != null) {
                composerImpl.startReplaceGroup(2068840623)
                priceColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
            } else {
                composerImpl.startReplaceGroup(2068841583)
                priceColor = ga.f_2.p(R.color.darkText, 0.0f, composer, 0, 1)
            }
            composerImpl.q(false)
            pricePair = Pair(priceText, i2.c0_2(priceColor))
            composerImpl.q(false)
        } else {
            composerImpl.startReplaceGroup(-290370486)
            // The free entry string is colored black here, unlike the primary color used by the
            // isFreeEntry branch below.
            val freeText = m3.i_2(a.a_2.Y(composer, R.string.free_entry))
            val freeColor = ga.f_2.p(R.color.black, 0.0f, composer, 0, 1)
            pricePair = Pair(freeText, i2.c0_2(freeColor))
            composerImpl.q(false)
        }

        // Row with the price and the sale details
        val priceRowModifier = h0.l2_2.e(modifierCompanion, 1.0f)
        val priceRowPolicy = h0.e2_2.a(startArrangement, b2.b_2.m, composer, 48)
        val priceRowKeyHash = composerImpl.T.hashCode()
        val priceRowLocals = composerImpl.m()
        val priceRowMaterialized = b2.a_2.c(priceRowModifier, composer)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(priceRowPolicy, composer, setMeasurePolicy)
        k1.g_2.G(priceRowLocals, composer, setLocals)
        m6.a_2.r(priceRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        k1.g_2.G(priceRowMaterialized, composer, setModifier)
        // isFreeEntry is checked independently of pricePair: with isFreeEntry false but
        // priceHidden true, the black free entry text from pricePair is shown at the price size of
        // 22; with isFreeEntry true, pricePair is ignored.
        if (!isFreeEntry) {
            composerImpl.startReplaceGroup(-1897293657)
            val baseline = z2.e_2.a
            val alignByBaseline = h0.f3_2(baseline)
            val priceText = pricePair.first
            val priceColor = pricePair.second.a
            val priceSize = nb.f_2.Q(22)
            val priceLineHeight = nb.f_2.Q(28)
            val priceFont = ga.f_2.s(R.font.jost_bold)
            val priceStyle = m3.a1_2(
                0L, priceSize, null, null, priceFont, 0L, null, 0, priceLineHeight, null, null, 16646109
            )
            n1.n_2.h(
                priceText, alignByBaseline, i2.c0_2(priceColor), priceStyle, 0, 0L, null, null, 0L, 0L, 0, false,
                0, null, null, composer, 0, 0, 131056
            )
            composerImpl.q(false)
        } else {
            // Free entry uses its own size of 18 with line height 24 and the primary color,
            // fetched again from resources.
            composerImpl.startReplaceGroup(-1896811545)
            val baseline = z2.e_2.a
            val alignByBaseline = h0.f3_2(baseline)
            val freeText = a.a_2.Y(composer, R.string.free_entry)
            val freeSize = nb.f_2.Q(18)
            val freeLineHeight = nb.f_2.Q(24)
            val freeFont = n1.n_2.f(n8.w_2.b(R.font.jost_bold, null, 14))
            val freeColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
            n1.n_2.g(
                freeText, alignByBaseline, null,
                m3.a1_2(freeColor, freeSize, null, null, freeFont, 0L, null, 0, freeLineHeight, null, null, 16646108),
                0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65524
            )
            composerImpl.q(false)
        }
        // saleGap spaces the price from the base price and the base price from the percentage
        // label; the first spacer is emitted even when there is no sale.
        val saleGap = 6f
        h0.d_2.f(h0.l2_2.s(modifierCompanion, saleGap), composer)
        val salePercentage = prize.salePercentage
        // A null salePercentage leaves the row with only the price and a trailing spacer.
        if (salePercentage == null) {
            composerImpl.startReplaceGroup(-1896218299)
            composerImpl.q(false)
        } else {
            composerImpl.startReplaceGroup(-1896218298)
            val baseline = z2.e_2.a
            val basePriceAlign = h0.f3_2(baseline)
            // basePrice is shown through toString rather than a formatted string as the active
            // price is, so its text follows the type's default rendering.
            val basePrice = prize.basePrice.toString()
            val basePriceFont = typography.j.a.f
            val basePriceSize = nb.f_2.Q(16)
            val basePriceDecoration = x3.a0_2.d
            val basePriceStyle = m3.a1_2(
                0L, basePriceSize, null, null, basePriceFont, 0L, basePriceDecoration, 0, 0L, null, null, 16773085
            )
            val basePriceColor = x9.f0_2.z(composer, R.color.text_quaternary)
            n1.n_2.g(
                basePrice, basePriceAlign, i2.c0_2(basePriceColor), basePriceStyle, 0, 0L, null, null, null, 0L,
                null, 0L, 0, false, 0, null, composer, 0, 0, 65520
            )
            h0.d_2.f(h0.l2_2.s(modifierCompanion, saleGap), composer)
            val saleAlign = h0.f3_2(baseline)
            // String concatenation gives "20% off" for a salePercentage of 20.
            val saleText = salePercentage + "% off"
            val saleSize = nb.f_2.Q(16)
            val saleStyle = typography.j
            val saleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
            n1.n_2.g(
                saleText, saleAlign, i2.c0_2(saleColor), saleStyle, 0, saleSize, null, null, null, 0L, null, 0L, 0,
                false, 0, null, composer, 196608, 0, 65488
            )
            composerImpl.q(false)
        }
        h1.u2_2.z(composerImpl, true, true, true)
        return Unit
    }
}
