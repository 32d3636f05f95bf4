/*
 * Renders one of three bodies for the send panel, chosen on each call from showTextField and then
 * showDetails, so showTextField wins when both are true. The text-field branch remembers one
 * effect object, hands it with the expanded flag to k1.g_2.i, and draws an input bound to value,
 * onValueChange and the shared focusRequester. The details branch draws text in the body style,
 * and the last branch only records an empty group.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melrorel.winyourdreamcar.R

import app.tasks.LoginEffectsContinuation

import app.layout.modifier.l2_2

import app.compose2.u0_2

import ui.compose.a1_2
import ui.compose.y0_2

import styling.AppTheme

import util.ColorUtils

class AnimatedSendPanel(
    val showTextField: Boolean,
    val expanded: Boolean,
    val focusRequester: g2.w_2,
    val theme: AppTheme,
    val value: String,
    val onValueChange: (String) -> Unit,
    val keyboardOptions: a1_2,
    val keyboardActions: y0_2,
    val showDetails: Boolean,
    val text: String,
) : mq.n_2<y.z_2, Composer, Int, Unit> {

    override fun invoke(scope: y.z_2, composer: Composer, changed: Int) {
        val theme = this.theme
        // SendEventsCard builds this panel with showTextField set to false, so from that caller
        // only the details branch or the empty branch can run.
        if (showTextField) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-567043398)
            val expandedKey: Boolean = expanded
            var cachedEffect = composerImpl.rememberedValue()
            val empty = Composer.Empty
            val focusRequester = this.focusRequester
            // The effect is built once, on first composition, and focusRequester is not a key, so
            // a later focusRequester would not reach it; ScreenSurface supplies one remembered
            // instance.
            if (cachedEffect === empty) {
                cachedEffect = LoginEffectsContinuation(13, null, focusRequester)
                composerImpl.updateRememberedValue(cachedEffect)
            }
            k1.g_2.i(expandedKey, composer, cachedEffect as Function2<*, *, *>)
            val fieldModifier = g2.d_2.j(l2_2.e(Modifier, 0.9f), focusRequester)
            // The body style is copied with only the resolved black guideline color replaced.
            val textStyle: m3.a1_2 = m3.a1_2.a(
                theme.typography.styles.bodyStyle,
                ColorUtils.resolveColor(R.color.stb_guideline_black, 0f, composer, 0, 1),
                0L, null, null, null, 0L, null, 0L, null, null, 16777214
            )
            q0.g_2.a(
                value, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, false, 1, 0, null, null,
                null, null, null, composer, 805306368, 0, 64792
            )
            composerImpl.endReplaceGroup()
        } else if (showDetails) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-566195951)
            val textModifier = h0.d_2.A(Modifier, 0f, 2f, 0f, 0f, 13)
            val style: m3.a1_2 = theme.typography.styles.bodyStyle
            n1.n_2.g(
                text, textModifier, null, style, 3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0,
                65508
            )
            composerImpl.endReplaceGroup()
        } else {
            // Each branch uses its own group key, including this empty one, so switching from text
            // field or details to nothing drops the earlier branch's remembered values.
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-572337082)
            composerImpl.endReplaceGroup()
        }
    }
}
