/*
 * Lays out the send-events card as a full column holding a header row and then the caller's bottom
 * content. The header row has a title column that shows r1_2 or a "send events" label depending on
 * showDetails, followed by an AnimatedSendPanel. After that comes an arrow icon whose rotation a
 * remembered coroutine effect drives from the expanded flag. Each layout node is created on first
 * composition and reused afterwards, with its measure policy, locals, key hash and modifier
 * written through Updater in the same order every time.
 */
package app.ui.compose

import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import app.prize.ui.r1_2

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.g2_2
import app.layout.modifier.l2_2

import app.ui4.o4_2

import app.compose2.u0_2
import app.compose2.w1_2

import kotlin.coroutines.EmptyCoroutineContext

import ui.compose.a1_2
import ui.compose.y0_2

import styling.AppTheme

import util.ColorUtils

class SendEventsCard(
    val bottomContent: u1.c_2,
    val expanded: Boolean,
    val showDetails: Boolean,
    val theme: AppTheme,
    val focusRequester: g2.w_2,
    val value: String,
    val onValueChange: (String) -> Unit,
    val keyboardOptions: a1_2,
    val keyboardActions: y0_2,
    val text: String,
    val iconTint: Long,
) : mq.n_2<h0.y_2, Composer, Int, Unit> {

    override fun invoke(cardScope: h0.y_2, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // When shouldExecute reports that nothing requires running, skipToGroupEnd keeps the
        // previous output and none of the nodes below are touched.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val companion = Modifier
            // Outer column: header row followed by the bottom content
            val columnModifier = l2_2.e(companion, 1.0f)
            val startAlignment: b2.g_2 = b2.b_2.n
            val columnPolicy: h0.x_2 = h0.w_2.a(h0.k_2.c, startAlignment, composer, 0)
            // The key hash and locals are read before the node is started, so they describe this
            // node's position rather than a child's.
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals: w1_2 = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val nodeFactory: b3.f_2 = ComposeUiNode.Constructor
            // On first composition inserting is true and a fresh node comes from
            // ComposeUiNode.Constructor; on recomposition the existing node is reused, so values
            // are only updated on it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: b3.e_2 = ComposeUiNode.SetMeasurePolicy
            // Updater writes a value only on insert or when it differs from the stored one, so
            // unchanged policies and modifiers cost nothing on recomposition.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals: b3.e_2 = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash: b3.e_2 = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(columnHash, setHash)
            val applyHash: b3.d_2 = b3.g_2.h
            k1.g_2.C(composer, applyHash)
            val setModifier: b3.e_2 = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            // Header row
            val rowPadding = 6f
            // The same rowPadding value, 6f, is passed in the second and fourth padding positions,
            // between 16f and 12f.
            val rowModifier = h0.d_2.z(l2_2.e(companion, 1.0f), 16f, rowPadding, 12f, rowPadding).e(l2_2.g(companion, 40f))
            val centerVertically: b2.h_2 = b2.b_2.l
            val rowPolicy: g2_2 = e2_2.a(h0.k_2.g, centerVertically, composer, 54)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals: w1_2 = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            m6.a_2.r(rowHash, composer, setHash, composer, applyHash)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

            // Title column
            val titleModifier = l2_2.g(companion, 40f)
            val titlePolicy: h0.x_2 = h0.w_2.a(h0.k_2.e, startAlignment, composer, 6)
            val titleHash = composerImpl.compoundKeyHash
            val titleLocals: w1_2 = composerImpl.currentCompositionLocalMap
            val titleMaterialized = composer.materialize(titleModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleLocals, setLocals)
            m6.a_2.r(titleHash, composer, setHash, composer, applyHash)
            Updater<ComposeUiNode>(composer).set(titleMaterialized, setModifier)
            val titleContent = u1.d_2.f(-2140768923, r1_2(theme, 17), composer)
            val detailsVisible = showDetails
            // The same detailsVisible flag drives this call and the panel call below, so title and
            // panel switch together.
            y.y_2.d(detailsVisible, null, null, null, null, titleContent, composer, 1572870, 30)
            // With showDetails false, a 16 sp copy of the label style in light gray shows the
            // fixed "send events" text; with true, only an empty group is recorded.
            if (!detailsVisible) {
                composerImpl.startReplaceGroup(1291113452)
                val labelStyle: m3.a1_2 = m3.a1_2.a(
                    theme.typography.styles.labelStyle, 0L, 16.sp, null, null, null, 0L, null, 0L, null, null,
                    16777213
                )
                val labelColor = ColorUtils.resolveColor(R.color.lightGray, 0f, composer, 0, 1)
                n1.n_2.g(
                    "send events", null, Color(labelColor), labelStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    null, composer, 0, 0, 65522
                )
            } else {
                composerImpl.startReplaceGroup(1286220629)
            }
            composerImpl.endReplaceGroup()
            val isExpanded = expanded
            y.y_2.d(
                detailsVisible, null, null, null, null,
                u1.d_2.f(
                    -1941267556,
                    AnimatedSendPanel(
                        false,
                        isExpanded,
                        focusRequester,
                        theme,
                        value,
                        onValueChange,
                        keyboardOptions,
                        keyboardActions,
                        detailsVisible,
                        text
                    ),
                    composer
                ),
                composer, 1572870, 30
            )
            composerImpl.q(true)

            // Arrow row, rotated by an animation keyed on the expanded state
            val arrowPolicy: g2_2 = e2_2.a(h0.k_2.b, centerVertically, composer, 54)
            val arrowHash = composerImpl.compoundKeyHash
            val arrowLocals: w1_2 = composerImpl.currentCompositionLocalMap
            val arrowMaterialized = composer.materialize(companion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(arrowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(arrowLocals, setLocals)
            m6.a_2.r(arrowHash, composer, setHash, composer, applyHash)
            Updater<ComposeUiNode>(composer).set(arrowMaterialized, setModifier)
            composerImpl.startReplaceGroup(1721808327)
            composerImpl.endReplaceGroup()
            val empty = Composer.Empty
            var cachedRotation = composerImpl.rememberedValue()
            // The rotation holder starts at 0f and is created once, so the arrow's angle persists
            // across recompositions.
            if (cachedRotation === empty) {
                cachedRotation = z.d_2.a(0.0f)
                composerImpl.updateRememberedValue(cachedRotation)
            }
            val rotation = cachedRotation as z.c_2
            var cachedScope = composerImpl.rememberedValue()
            if (cachedScope === empty) {
                cachedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                composerImpl.updateRememberedValue(cachedScope)
            }
            val scope = cachedScope as kotlinx.coroutines.CoroutineScope
            // The effect is rebuilt when the scope, the rotation holder or the expanded flag
            // changes; with the first two remembered, in practice only a change of expanded
            // rebuilds it.
            val invalid = composerImpl.changedInstance(scope) or composerImpl.changedInstance(rotation) or composerImpl.changed(isExpanded)
            var cachedEffect = composerImpl.rememberedValue()
            if (invalid || cachedEffect === empty) {
                cachedEffect = LaunchCoroutine(scope, rotation, isExpanded, null)
                composerImpl.updateRememberedValue(cachedEffect)
            }
            k1.g_2.i(isExpanded, composer, cachedEffect as Function2<*, *, *>)
            o4_2.a(
                y9.s.I(R.drawable.ic_arrow_down, composer, 0),
                null,
                f2.k_2.i(companion, (rotation.e() as Number).toFloat()),
                iconTint,
                composer,
                56,
                0
            )
            composerImpl.q(true)
            composerImpl.q(true)
            // bottomContent is invoked after the header row's nodes are closed, so it is placed
            // below the header inside the outer column.
            bottomContent.invoke(composer, 0)
            composerImpl.q(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
