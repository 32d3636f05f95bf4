/*
 * Composes a labelled text input inside one layout node: an optional uppercase title in the
 * subtitle colour at 10 sp, then the input bound to value and onValueChange, then FieldMessages
 * with the loading state. Two remembered holders are kept, a focus holder and a masking holder.
 * The focus holder is shared by the remembered StateActionLambda and StateCallbackLambda, and the
 * masking holder picks the field's transformation. Remembered values are read by slot position, so
 * their order must stay fixed across recompositions.
 */
package app.ui5

import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import app.callbacks.StateCallbackLambda
import app.compose2.ComposableSlot
import app.di3.ActionContext
import app.fields.TextFieldDecorationLambda
import app.handlers.StateActionLambda
import app.ui.theme.appColor
import app.widgets.FieldMessages
import app.ui2.r_2
import androidx.compose.ui.Modifier as t_2
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.k_2
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import androidx.compose.ui.graphics.Color as c0_2
import app.compose2.c1_2
import app.compose2.f3_2
import androidx.compose.runtime.Composer as k0_2
import app.compose2.l_2
import androidx.compose.runtime.Composer as m
import app.io2.q0_2
import app.io2.y_2

internal class HeaderSectionLambda(
    private val modifier: t_2,
    private val text: String?,
    private val topPadding: Float,
    private val visualTransformation: q0_2,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val keyboardOptions: q0.a1_2,
    private val keyboardActions: q0.y0_2,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val loading: Boolean,
    private val loadingMessage: String,
    private val dialogState: f0.j_2,
    private val footnote: String
) : ComposableSlot {

    override fun invoke(
        ac: ActionContext,
        composer: m,
        flags: Int
    ) {
        // When bits 0x6 are clear, the caller gave no change state for ac. The composer is then
        // asked (changedInstance if 0x8 is set), and the answer is recorded as 4 for changed or 2
        // for unchanged.
        var bits = flags
        if ((bits and 0x6) == 0) {
            val fromIntrinsic =
                if ((bits and 0x8) == 0) (composer as k0_2).changed(ac)
                else (composer as k0_2).changedInstance(ac)
            bits = bits or if (fromIntrinsic) 4 else 2
        }

        // Skipping is allowed only when the masked bits equal 0x12. For example, flags 0x10 with
        // ac unchanged gives 0x12, while flags 0 gives 0x2 and execution is requested.
        val shouldExec = (bits and 0x13) != 0x12
        val composerImpl = composer as k0_2
        if (composerImpl.shouldExecute(shouldExec, bits and 0x1)) {

            // Remembered focus and masking states
            val empty = l_2.b
            // Each rememberedValue call reads the next slot. A holder is built and stored only
            // while the slot still holds empty, so later passes reuse the first instance.
            var focusedHolder = composerImpl.rememberedValue()
            if (focusedHolder === empty) {
                focusedHolder = k1.g_2.y(false)
                composerImpl.updateRememberedValue(focusedHolder)
            }
            val isFocused = focusedHolder as c1_2
            var maskedHolder = composerImpl.rememberedValue()
            if (maskedHolder === empty) {
                maskedHolder = k1.g_2.y(false)
                composerImpl.updateRememberedValue(maskedHolder)
            }
            val masked: f3_2 = maskedHolder as c1_2

            // Column layout node
            val measurePolicy = w_2.a(k_2.c, b2.b_2.n, composer, 0)
            // Long.hashCode XORs the high and low 32 bits to produce the Int that
            // SetCompositeKeyHash takes.
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and the Updater sets reapply only changed values.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            k1.g_2.C(composer, b3.g_2.h)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // Optional uppercase title above the field
            val title = text
            // Both branches open a replace group with distinct keys, so the composer can tell a
            // present title from an absent one when text switches between null and non-null.
            if (title == null) {
                composerImpl.startReplaceGroup(948093612)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(948093613)
                val titleModifier = h0.d_2.A(t_2.Companion, 0.0f, 0.0f, 0.0f, 6.0f, 7)
                // Kotlin's uppercase() is locale-invariant, so "title" always becomes "TITLE".
                val textUpper = title.uppercase()
                val theme = ac.theme
                val labelStyle = theme.typography.labelStyle
                val ctx = theme.components
                val headerConfig = ctx.textField
                val titleStyle = m3.a1_2.a(
                    labelStyle,
                    appColor(R.color.subtitle_color),
                    10.sp,
                    null, null, null, 0L, null, 0L, null, null, 16777212
                )
                val titleColor = appColor(R.color.subtitle_color)
                n1.n_2.g(
                    textUpper, titleModifier, titleColor, titleStyle, 0, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, null, composer, 48, 0, 65520
                )
                composerImpl.endReplaceGroup()
            }

            val sizedModifier = l2_2.b(l2_2.e(t_2.Companion, 1.0f), 0.0f, topPadding, 1)
            var clickHolder = composerImpl.rememberedValue()
            if (clickHolder === empty) {
                // Both callbacks receive isFocused and are remembered, so the same instances are
                // passed on every recomposition.
                clickHolder = StateActionLambda(isFocused, 15)
                composerImpl.updateRememberedValue(clickHolder)
            }
            val clickableModifier = r_2.m(sizedModifier, false, null, null, clickHolder as Function0<*>, 15)
            var focusHolder = composerImpl.rememberedValue()
            if (focusHolder === empty) {
                focusHolder = StateCallbackLambda(isFocused, 11)
                composerImpl.updateRememberedValue(focusHolder)
            }
            val fieldModifier = g2.d_2.t(clickableModifier, focusHolder as Function1<*, *>)
            val inputStyle = ac.theme.typography.inputStyle
            // While masked.value is true, the field gets a new y_2; when it is false, the caller's
            // visualTransformation passes through.
            val transformation: q0_2 = if (masked.value as Boolean) y_2() else visualTransformation
            val decoration = u1.d_2.f(
                -58969012,
                TextFieldDecorationLambda(visualTransformation, ac, value, singleLine, dialogState, masked, footnote, 1),
                composer
            )
            q0.g_2.a(
                value, onValueChange, fieldModifier, false, inputStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, 0, transformation, null, null, null, decoration, composer, 0, 196608, 29720
            )
            // Follows the input inside the same layout node.
            FieldMessages.show(null, loading, loadingMessage, composer, 0)
            composerImpl.q(true)

        } else {
            // Nothing changed, so the previously emitted content is kept.
            composerImpl.skipToGroupEnd()
        }
    }
}
