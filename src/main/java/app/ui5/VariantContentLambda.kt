/*
 * Wraps label content in a y_2.c call whose first argument is enabled && label non-empty, in one
 * of two variants picked by constructor. Kind 0 passes the caller's modifier unchanged; kind 1
 * first passes it through h0.d_2.A with 4.0f. Each variant builds AnimatedLabelContent with its
 * own kind and group key. The text field config is read from ac's theme on every executed pass.
 */
package app.ui5

import app.compose2.ComposableSlot
import app.di3.ActionContext
import app.theme.config.TextFieldConfig
import androidx.compose.ui.Modifier as t_2
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.Composer as m
import y.m0_2
import y.y_2

internal class VariantContentLambda : ComposableSlot {

    private val kind: Int
    private val modifier: t_2
    private val enabled: Boolean
    private val label: String

    /**
     * The overloads differ only in parameter order: (modifier, enabled, label) yields kind 1 and
     * (enabled, label, modifier) yields kind 0, so reordering call-site arguments silently
     * switches variant.
     */
    constructor(
        modifier: t_2,
        enabled: Boolean,
        label: String
    ) {
        this.kind = 1
        this.modifier = modifier
        this.enabled = enabled
        this.label = label
    }

    constructor(
        enabled: Boolean,
        label: String,
        modifier: t_2
    ) {
        this.kind = 0
        this.enabled = enabled
        this.label = label
        this.modifier = modifier
    }

    override fun invoke(
        ac: ActionContext,
        composer: m,
        flags: Int
    ) {
        var bits = flags

        // A missing change state for ac is asked of the composer and stored as 4 for changed or 2
        // for unchanged. The body then runs unless the masked bits equal 0x12.
        if ((bits and 0x6) == 0) {
            val fromIntrinsic =
                if ((bits and 0x8) == 0) (composer as k0_2).changed(ac)
                else (composer as k0_2).changedInstance(ac)
            bits = bits or if (fromIntrinsic) 4 else 2
        }

        val composerImpl = composer as k0_2
        if (composerImpl.shouldExecute((bits and 0x13) != 0x12, bits and 1)) {

            val ctx = ac.theme.components
            val textFieldConfig: TextFieldConfig = ctx.textField

            // The content is shown only while enabled with a non-empty label; variant 1 pads the modifier on top.
            if (kind == 0) {
                // For example, enabled true with label "" gives false.
                val enabledNow = enabled && label.isNotEmpty()
                val label = label
                val enter = m0_2.i(null, 3)
                val exit = m0_2.j(null, 3)
                val content = u1.d_2.f(529295242, AnimatedLabelContent(textFieldConfig, label, 0), composer)
                y_2.c(enabledNow, modifier, enter, exit, null, content, composer, 200064, 16)
            } else {
                val paddedModifier = h0.d_2.A(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                val enabledNow = enabled && label.isNotEmpty()
                val label = label
                y_2.c(
                    enabledNow,
                    paddedModifier,
                    m0_2.i(null, 3),
                    m0_2.j(null, 3),
                    null,
                    u1.d_2.f(-224232616, AnimatedLabelContent(textFieldConfig, label, 1), composer),
                    composer,
                    200064,
                    16
                )
            }

        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
