/*
 * Emits one tab label: a row holding an icon and a two-line text with a count in parentheses. A
 * nonzero variant selects the coin icon with the "Prize Pass Exclusive" prefix, while zero selects
 * the star icon with "Featured Competitions". The text takes a fixed highlight color when
 * selectedTab equals the branch's own index (1 for coin, 0 for star), and otherwise the
 * newTextSecondary resource color. Each branch first asks the composer whether it must run; if
 * not, it skips to the group end and keeps what was emitted before. Both branches repeat the same
 * node-emission steps and differ only in icon, prefix and the index they compare.
 */
package app.subscription2

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.qb_2
import app.ui4.u2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * variant picks the branch, selectedTab decides the text color, and count is passed along with the
 * label prefix.
 */
class TabLabelContent(
    val count: Int,
    val selectedTab: Int,
    val variant: Int
) : mq.n_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant: Int = this.variant
        val centerVertically = Alignment.CenterVertically
        val selectedTab: Int = this.selectedTab
        val count: Int = this.count
        // p1 is only checked by the cast and is not kept; a wrong type throws ClassCastException.
        p1 as h0.y_2
        val composer = p2 as Composer
        // The Int cast throws if p3 is boxed as any other Number type.
        val changed = p3 as Int
        var z: Boolean
        if (variant != 0) {
            // Pass-exclusive tab: coin icon, highlighted when the second tab is selected
            if ((changed and 0x11) != 16) {
                z = true
            } else {
                z = false
            }
            val composerImpl = composer
            // The composer decides from z and the lowest changed bit whether this body executes or
            // the previous output is kept.
            if (composerImpl.shouldExecute(z, changed and 1)) {
                // Spacing of 8 dp between icon and text comes from the arrangement, so no separate
                // spacer node is emitted.
                val spacing = Arrangement.spacedBy(8.dp)
                val modifierCompanion = Modifier
                val measurePolicy = e2_2.a(
                    spacing,
                    centerVertically,
                    composer,
                    54
                )
                val hashCode = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = composer.materialize(modifierCompanion)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                // On first composition a node is created, and on recomposition the existing one is
                // reused; the setters below then update only changed values.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                k1.g_2.C(composer, b3.g_2.h)
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                val painter = painterResource(R.drawable.coin)
                b0.r_2.c(
                    painter,
                    null,
                    l2_2.o(
                        modifierCompanion,
                        24
                    ),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )

                // u2_2.d receives count, a prefix ending in "(" and the suffix ")"; its result is
                // the label text, whose embedded newline splits it over two lines.
                val s: String = u2_2.d(
                    count,
                    "Prize Pass\nExclusive (",
                    ")"
                )

                // Left unassigned here; each branch of the selectedTab check assigns it exactly
                // once before the text call.
                val lHue: Long
                val lHue2: Long = nb.f_2.Q(14)
                val lHue3: Long = nb.f_2.Q(20)
                val fontFamily = ga.f_2.s(R.font.jost_medium)

                // The selected case opens and closes an empty group so it has its own group key,
                // distinct from the other case whose group wraps the composer-reading color
                // lookup; flipping selectedTab then replaces the group rather than misreading
                // slots.
                if (selectedTab == 1) {
                    composerImpl.startReplaceGroup(-1825549396)
                    composerImpl.endReplaceGroup()
                    // The highlight is a fixed constant converted by i2.q0_2.e, so it does not
                    // depend on resources or theme.
                    lHue = i2.q0_2.e(4294935040L)
                } else {
                    composerImpl.startReplaceGroup(-1825547870)

                    lHue = ga.f_2.p(
                        R.color.newTextSecondary,
                        0f,
                        composer,
                        0,
                        1
                    )

                    composerImpl.endReplaceGroup()
                }

                // The text call receives the chosen color plus the two Q values and the Jost
                // medium font family.
                qb_2.b(
                    s, null, lHue, lHue2, null, null, fontFamily, 0L, null, null, lHue3, 0, false, 0, 0, null,
                    null, composer, 24576, 48, 259946
                )

                // Closes the row node opened by startReusableNode; it must come before the branch
                // returns, or the following emissions would nest inside this row.
                composerImpl.endNode()
            } else {
                // Reached only when the composer allows skipping, so the row from the previous
                // composition is left unchanged.
                composerImpl.skipToGroupEnd()
            }
        } else {
            // Featured tab: star icon, highlighted when the first tab is selected
            if ((changed and 0x11) != 16) {
                z = true
            } else {
                z = false
            }
            val composerImpl = composer
            if (composerImpl.shouldExecute(z, changed and 1)) {

                val spacing = Arrangement.spacedBy(8.dp)
                val modifierCompanion = Modifier
                val measurePolicy = e2_2.a(
                    spacing,
                    centerVertically,
                    composer,
                    54
                )



                val hashCode = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = composer.materialize(modifierCompanion)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                k1.g_2.C(composer, b3.g_2.h)
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                val painter = painterResource(R.drawable.ic_star)
                b0.r_2.c(
                    painter,
                    null,
                    l2_2.o(
                        modifierCompanion,
                        24
                    ),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )

                val s: String = u2_2.d(
                    count,
                    "Featured\nCompetitions (",
                    ")"
                )

                val lHue: Long
                val lHue2: Long = nb.f_2.Q(14)
                val lHue3: Long = nb.f_2.Q(20)
                val fontFamily = ga.f_2.s(R.font.jost_medium)

                // Same pattern as the coin branch, with the comparison against index 0 instead of
                // 1.
                if (selectedTab == 0) {
                    composerImpl.startReplaceGroup(1719702915)
                    composerImpl.endReplaceGroup()
                    lHue = i2.q0_2.e(4294935040L)
                } else {
                    composerImpl.startReplaceGroup(1719704441)

                    lHue = ga.f_2.p(
                        R.color.newTextSecondary,
                        0f,
                        composer,
                        0,
                        1
                    )

                    composerImpl.endReplaceGroup()
                }

                qb_2.b(
                    s, null, lHue, lHue2, null, null, fontFamily, 0L, null, null, lHue3, 0, false, 0, 0, null,
                    null, composer, 24576, 48, 259946
                )

                // Closes the star row node, matching its startReusableNode.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Unit is returned because the interface's invoke is typed to return Any.
        return Unit
    }
}
