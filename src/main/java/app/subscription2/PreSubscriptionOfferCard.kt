/*
 * Builds a Compose card for a pre-subscription offer by driving the Composer directly instead of
 * calling layout composables. invoke reads the offer's headline, bonus and description and emits a
 * node tree: an outer column holding a headline text and a bordered box, whose row pairs a ticket
 * image with an inner column of the bonus and description texts. Each node is opened with
 * startReusableNode, set up through Updater setters, and closed by endNode in reverse order at the
 * end, so opens and closes must stay balanced. When the composer reports nothing to execute, the
 * whole tree is skipped.
 */
package app.subscription2

import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.qb_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Holds the offer whose fields fill the card and an integer kind; the card is produced by calling
 * invoke with a column scope, a Composer and an Int of change flags, matching the three-argument
 * invoke it overrides.
 */
class PreSubscriptionOfferCard(
    @JvmField val offer: PreSubscriptionOffer,
    @JvmField val kind: Int,
) : mq.n_2 {
    // Every kind renders the same card content.
    override fun invoke(columnScope: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        val rowAlignment = Alignment.CenterVertically
        val boxAlignment = b2.b_2.b
        val backgroundShape = i2.q0_2.b
        val columnAlignment = Alignment.Start
        // Copying the property into a local lets the body read the offer's fields without going
        // back through this.
        val offer = offer
        // Both casts throw ClassCastException if the caller passes something other than a Composer
        // and an Int.
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        // z is false only when, of the bits 0x11, exactly the 16 bit is set: changed = 16 gives 16
        // and z false, while changed = 17 or 0 gives true. It goes with the low bit into
        // shouldExecute, which decides whether the body runs.
        val z = (changed and 0x11) != 16
        val composerCtx = composer
        if (composerCtx.shouldExecute(z, changed and 1)) {
            val modifierCompanion = Modifier
            val modifier = l2_2.e(modifierCompanion, 1.0f)
            val verticalArrangement = Arrangement.Top
            val columnPolicy = h0.w_2.a(verticalArrangement, columnAlignment, composer, 0)
            // The key hash and composition locals are read before the node starts so the setters
            // that follow can write them onto it.
            val hash = composerCtx.compoundKeyHash
            val scopeState = composerCtx.currentCompositionLocalMap
            val composed = composer.materialize(modifier)
            val composable = ComposeUiNode.Constructor
            // Start a layout node: create it while inserting, otherwise reuse the existing one.
            composerCtx.startReusableNode()
            if (composerCtx.inserting) {
                composerCtx.createNode(composable)
            } else {
                composerCtx.useNode()
            }
            val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
            // Setters run in a fixed order for each node: measure policy, resolved locals, key
            // hash, then the materialized modifier; the box, row and inner column repeat this
            // order.
            Updater<ComposeUiNode>(composer).set(columnPolicy, measurePolicySetter)
            val contextSetter = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(scopeState, contextSetter)
            val hashSetter = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hash, hashSetter)
            val hashApplier = b3.g_2.h
            k1.g_2.C(composer, hashApplier)
            val modifierSetter = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(composed, modifierSetter)
            val modifier2 = h0.d_2.y(l2_2.e(modifierCompanion, 1.0f), 0.0f, 4f, 1)
            val headline = offer.headline
            // A null headline renders as an empty string, so the text node is still emitted and
            // the tree keeps the same shape.
            val text = hb.a_2.d(headline ?: "")
            val hSp = nb.f_2.Q(14)
            val fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
            val fontWeights = q3.c0_2(600)
            val str = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
            qb_2.c(text, modifier2, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                m3.a1_2(str, hSp, fontWeights, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408), composer, 48, 0,
                262140)
            val mod = l2_2.e(modifierCompanion, 1.0f)
            val edge = 1f
            // The box gets its own full-width modifier, combined with a white color resource and
            // the shape read at the start.
            val modifier4 = b0.r_2.f(f2.k_2.c(h0.d_2.A(mod, edge, 0.0f, edge, edge, 2), p0.e_2.b(16f)),
                ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), backgroundShape)
            // Bordered box holding the ticket image and the offer texts.
            val boxPolicy = h0.q_2.d(boxAlignment, false)
            val hc = composerCtx.compoundKeyHash
            val ls = composerCtx.currentCompositionLocalMap
            val m = composer.materialize(modifier4)
            composerCtx.startReusableNode()
            if (composerCtx.inserting) {
                composerCtx.createNode(composable)
            } else {
                composerCtx.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, measurePolicySetter)
            Updater<ComposeUiNode>(composer).set(ls, contextSetter)
            // Writes the key hash with the same setter and applier that the outer column used in
            // two separate calls.
            m6.a_2.r(hc, composer, hashSetter, composer, hashApplier)
            Updater<ComposeUiNode>(composer).set(m, modifierSetter)
            val rowModifier = h0.d_2.x(l2_2.e(modifierCompanion, 1.0f), 8f, 6f)
            // Puts a 15 dp gap between the ticket image and the inner text column.
            val rowPolicy = e2_2.a(Arrangement.spacedBy(15f.dp), rowAlignment, composer, 54)
            val rowHash = composerCtx.compoundKeyHash
            val rowScope = composerCtx.currentCompositionLocalMap
            val rowComposed = composer.materialize(rowModifier)
            composerCtx.startReusableNode()
            if (composerCtx.inserting) {
                composerCtx.createNode(composable)
            } else {
                composerCtx.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, measurePolicySetter)
            Updater<ComposeUiNode>(composer).set(rowScope, contextSetter)
            m6.a_2.r(rowHash, composer, hashSetter, composer, hashApplier)
            Updater<ComposeUiNode>(composer).set(rowComposed, modifierSetter)
            // The ticket image is emitted first in the row, so it comes before the text column.
            b0.r_2.c((@Composable { painterResource(R.drawable.five_extra_dream_home_tickets) } as (Composer, Int) -> Painter)(composer, 0),
                null, l2_2.o(modifierCompanion, 56f), null, null, 0.0f, null, composer, 440, 120)
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            // The 1.0f here is the value the preceding check requires to be greater than zero;
            // this modifier is materialized for the inner column.
            val comp = h0.m1_2(1.0f, true)
            val hash2 = h0.w_2.a(verticalArrangement, columnAlignment, composer, 0)
            val width = composerCtx.compoundKeyHash
            val st = composerCtx.currentCompositionLocalMap
            val dens = composer.materialize(comp)
            composerCtx.startReusableNode()
            if (composerCtx.inserting) {
                composerCtx.createNode(composable)
            } else {
                composerCtx.useNode()
            }
            Updater<ComposeUiNode>(composer).set(hash2, measurePolicySetter)
            Updater<ComposeUiNode>(composer).set(st, contextSetter)
            m6.a_2.r(width, composer, hashSetter, composer, hashApplier)
            Updater<ComposeUiNode>(composer).set(dens, modifierSetter)
            val withBold = offer.bonus
            // A missing bonus falls back to an empty string in the same way as the headline.
            val text2 = withBold ?: ""
            val hSp2 = nb.f_2.Q(12)
            val fontFamily2 = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
            val hResFontWeights = q3.c0_2(400)
            val str2 = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1)
            qb_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                m3.a1_2(str2, hSp2, hResFontWeights, null, fontFamily2, 0L, null, 0, 0L, null, null, 16777176), composer, 0, 0,
                131070)
            val description = offer.description
            val text3 = description ?: ""
            val hSp3 = nb.f_2.Q(14)
            // Only the description's style gets this extra value built from 18; the bonus passes
            // 0L in that position.
            val lineHeight = nb.f_2.Q(18)
            val fontFamily3 = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
            val fontWeights3 = q3.c0_2(700)
            val str3 = ga.f_2.p(R.color.black, 0.0f, composer, 0, 1)
            qb_2.b(text3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                m3.a1_2(str3, hSp3, fontWeights3, null, fontFamily3, 0L, null, 0, lineHeight, null, null, 16646104), composer, 0, 0,
                131070)
            // Close the inner column, row, box and outer column nodes.
            composerCtx.endNode()
            // Each endNode must match one startReusableNode above; dropping or reordering one
            // would attach later nodes to the wrong parent.
            composerCtx.endNode()
            composerCtx.endNode()
            composerCtx.endNode()
        } else {
            // Skipping keeps the composer's position aligned with the previous composition, so the
            // nodes already built stay unchanged.
            composerCtx.skipToGroupEnd()
        }
        // Unit satisfies the Any return type; the card's real output is the nodes emitted into the
        // composer.
        return Unit
    }
}
