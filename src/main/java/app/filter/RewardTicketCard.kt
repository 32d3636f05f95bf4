/*
 * Draws a reward ticket, chosen by kind. Kind 0 builds the outer card from a modifier, an 8f shape
 * and values from y6_2.v and y6_2.w, and puts a kind 1 instance for the same content inside it.
 * Kind 1 lays out a row. The row holds a column with the reward text and an availability note.
 * Only when a thumbnail exists, it also holds a box with a gradient label of make and model over
 * the image. With null content, only the availability note is drawn.
 */
package app.filter

import androidx.compose.ui.res.stringResource
import app.card.TextSizes
import app.ui.reward.RewardTextBlock
import app.ui.theme.fontFamilyRes as fontFamilyOf
import app.ui.theme.themeColor
import app.ui2.r_2
import androidx.compose.ui.Modifier as t_2
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.h1_2
import app.layout.modifier.h2_2
import app.layout.modifier.k_2
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import app.layout.modifier.y_2
import app.ui4.qb_2
import app.ui4.y6_2
import androidx.compose.ui.graphics.Color as c0_2
import i2.q0_2
import i2.u_2
import i2.v_2
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m
import mq.n_2
import y.z_2
import y9.s

/** Reward ticket card: kind 0 is the animated card, any other kind its content. */
class RewardTicketCard(val content: RewardTicketContent?, val kind: Int) : n_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rewardContent = content
        when (kind) {
            0 -> {
                // Kind 0 casts p1 and p3 but does not use them, and it has no skip check. Its
                // content is a new RewardTicketCard of kind 1 for the same content, wrapped by
                // u1.d_2.f with a fixed number.
                p1 as z_2
                val composer = p2 as m
                p3 as Int
                val modifier = h0.d_2.w(l2_2.e(t_2.Companion, 1.0f), 16f)
                val shape = p0.e_2.b(8f)
                y6_2.b(modifier, shape, y6_2.v(c0_2.e, composer, 6), y6_2.w(62, 10), null,
                    u1.d_2.f(-981992093, RewardTicketCard(rewardContent, 1), composer), composer, 196614, 16)
            }
            else -> {
                p1 as y_2
                val composer = p2 as m
                val changed = p3 as Int
                // Skip test for kind 1: changed 16 gives 16, so nothing is drawn and W runs.
                // Changed 0 or 17 gives true.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val modifierCompanion = t_2.Companion
                    val fillWidth = l2_2.e(modifierCompanion, 1.0f)
                    val horizontalPadding = 20f
                    val rowModifier = h0.d_2.A(h0.d_2.y(fillWidth, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12f, 7)
                    val rowPolicy = e2_2.a(k_2.a, b2.b_2.l, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = b2.a_2.c(rowModifier, composer)
                    val createNode = b3.g_2.b
                    // The row, the column and the box all follow the same order. First the policy,
                    // the hash of T, the locals from m() and the materialized modifier are
                    // computed. Then g0 runs, then l(createNode) when S is true or q0 otherwise,
                    // then the setters apply the computed values. Each g0 is matched by a later
                    // q(true).
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(rowLocals, composer, setLocals)
                    val setHash = b3.g_2.g
                    k1.g_2.G(rowHash, composer, setHash)
                    val updateHash = b3.g_2.h
                    k1.g_2.C(composer, updateHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(rowMaterialized, composer, setModifier)

                    // Left column: reward text and availability note
                    val columnModifier = h0.d_2.o(h2_2.a(modifierCompanion, 0.55f), h1_2.Max)
                    // The column uses 0.55f and the box below uses 0.45f, so the two sum to 1.0f.
                    // The column's modifier also gets h1_2.Max.
                    val columnPolicy = w_2.a(k_2.g, b2.b_2.n, composer, 6)
                    val columnHash = java.lang.Long.hashCode(composerImpl.T)
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = b2.a_2.c(columnModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(columnLocals, composer, setLocals)
                    // m6.a_2.r takes the hash, setHash and updateHash in one call, where the row
                    // used separate G and C calls.
                    m6.a_2.r(columnHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(columnMaterialized, composer, setModifier)
                    val rewardText: String? = if (rewardContent != null) rewardContent.rewardText else null
                    // Null content or a null rewardText still calls c0, with a number one lower
                    // than the drawn branch, and then q(false). Only RewardTextBlock is left out.
                    if (rewardText == null) {
                        composerImpl.c0(-1186028896)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1186028895)
                        RewardTextBlock(l2_2.e(modifierCompanion, 1.0f), rewardText, false, false, composer, 6, 12)
                        composerImpl.q(false)
                    }
                    val availabilityText = stringResource(R.string.available_uk_irl_only)
                    val availabilitySize = TextSizes.sp(12)
                    val availabilityFont = fontFamilyOf(R.font.roboto_regular)
                    val availabilityColor = themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    val topPadding = 4f
                    qb_2.b(availabilityText, h0.d_2.A(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), availabilityColor,
                        availabilitySize, q3.w_2(1), null, availabilityFont, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261960)
                    // This q(true) matches the column's g0. The box's and the row's come later.
                    composerImpl.q(true)

                    // Right box: gradient label with make and model over the thumbnail
                    val thumbnailImage: String? = if (rewardContent != null) rewardContent.thumbnailImage else null
                    // Without a thumbnail, the whole box, the label and the image are skipped,
                    // even when make and model are present.
                    if (thumbnailImage == null) {
                        composerImpl.c0(-1691387759)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1691387758)
                        val boxModifier = h0.d_2.A(h2_2.a(modifierCompanion, 0.45f), 0.0f, topPadding, 0.0f, 0.0f, 13)
                        val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                        val boxHash = java.lang.Long.hashCode(composerImpl.T)
                        val boxLocals = composerImpl.m()
                        val boxMaterialized = b2.a_2.c(boxModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(createNode)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(boxLocals, composer, setLocals)
                        m6.a_2.r(boxHash, composer, setHash, composer, updateHash)
                        k1.g_2.G(boxMaterialized, composer, setModifier)
                        val labelModifier = h0.d_2.A(modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                        val brushCompanion = v_2.Companion
                        val gradientColors = arrayOfNulls<c0_2>(2)
                        // Two fixed long constants become the gradient's start and end colors
                        // through q0_2.e. The list of both goes to u_2.c with the companion.
                        val startColor = q0_2.e(4294750733L)
                        gradientColors[0] = c0_2(startColor)
                        val endColor = q0_2.e(4293353484L)
                        gradientColors[1] = c0_2(endColor)
                        val gradient = u_2.c(brushCompanion, listOf(*gradientColors), 0L, 0L, 14)
                        val cornerRadius = 8f
                        // The label reuses horizontalPadding 20f, and the 8f corner radius serves
                        // both the shape and one of the padding values.
                        val labelBackground = h0.d_2.A(
                            h0.d_2.y(r_2.e(labelModifier, gradient, p0.e_2.b(cornerRadius), 4), horizontalPadding, 0.0f, 2),
                            0.0f, 38f, 0.0f, cornerRadius, 5)
                        // rewardContent!! cannot fail here, because thumbnailImage is non-null
                        // only when rewardContent was non-null.
                        val carName = com.google.android.gms.internal.measurement.a_2.h(rewardContent!!.make, "\n",
                            rewardContent.model)
                        val carNameSize = TextSizes.sp(9)
                        val carNameFont = fontFamilyOf(R.font.roboto_regular)
                        qb_2.b(carName, labelBackground, themeColor(R.color.white, 0.0f, composer, 0, 1), carNameSize, null, null,
                            carNameFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992)
                        // The image modifier comes from 0.67f and 1.65f and is aligned with center
                        // in the box. thumbnailImage goes to s.a as its first argument.
                        val imageModifier = h0.d_2.g(l2_2.e(modifierCompanion, 0.67f), 1.65f)
                        val center = b2.b_2.c
                        s.a(thumbnailImage, h0.u_2.a.a(imageModifier, center), null, null, null, null, null, null, 0.0f, false,
                            null, composer, 0, 0, 8188)
                        // This q(true) matches the box's g0, and the q(false) after it matches the
                        // c0 opened for the non-null thumbnail.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // Matches the row's g0.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
        }
        return Unit
    }
}
