/*
 * Wraps the send-events card in a bordered container whose colors depend on the expanded and
 * highlighted flags. One focus requester is remembered here and passed down, so the card and its
 * text field share one object for the life of the composition. A supplied color always wins; when
 * none is given, a resource or theme color is used instead. The result goes to y6_2.b with a
 * SendEventsCard lambda as the content.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrorel.winyourdreamcar.R

import app.layout.modifier.l2_2

import app.ui4.w0_2
import app.ui4.x0_2
import app.ui4.y6_2

import ui.compose.a1_2
import ui.compose.y0_2

import styling.AppTheme

import util.ColorUtils

class ScreenSurface(
    val modifier: Modifier,
    // Accepted by the constructor but not used
    borderColor: Color?,
    val expanded: Boolean,
    val expandedBorderColor: Color?,
    val collapsedBorderColor: Color?,
    val highlighted: Boolean,
    val containerColor: Color?,
    val shape: p0.d_2,
    val bottomContent: u1.c_2,
    val showDetails: Boolean,
    val value: String,
    val onValueChange: (String) -> Unit,
    val keyboardOptions: a1_2,
    val keyboardActions: y0_2,
    val text: String,
    val iconTint: Long,
) : mq.n_2<AppTheme, Composer, Int, Unit> {

    override fun invoke(actionContext: AppTheme, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        var cachedFocusRequester = composerImpl.rememberedValue()
        // Created only on first composition and then reused, so SendEventsCard and
        // AnimatedSendPanel get the same instance on every recomposition.
        if (cachedFocusRequester === Composer.Empty) {
            cachedFocusRequester = g2.w_2()
            composerImpl.updateRememberedValue(cachedFocusRequester)
        }
        val focusRequester = cachedFocusRequester as g2.w_2
        val modifier2 = l2_2.v(l2_2.e(modifier, 1.0f))
        val borderWidth = 1f
        val strokeColor: Long
        // For example, expanded true with expandedBorderColor null strokes in
        // stb_guideline_orange, while expanded false with collapsedBorderColor null uses the
        // shadow color.
        if (expanded) {
            composerImpl.startReplaceGroup(813421287)
            val selectedColor = expandedBorderColor
            if (selectedColor == null) {
                composerImpl.startReplaceGroup(-1359231662)
                strokeColor = ColorUtils.resolveColor(R.color.stb_guideline_orange, 0f, composer, 0, 1)
                composerImpl.endReplaceGroup()
            } else {
                // The empty group keeps this branch's group structure parallel to the sibling that
                // calls resolveColor, so switching between supplied and resource colors does not
                // misalign slots.
                composerImpl.startReplaceGroup(-1359233925)
                composerImpl.endReplaceGroup()
                strokeColor = selectedColor.a
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(813517356)
            val idleColor = collapsedBorderColor
            if (idleColor == null) {
                composerImpl.startReplaceGroup(-1359229710)
                strokeColor = ColorUtils.resolveColor(R.color.shadow, 0f, composer, 0, 1)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1359230826)
                composerImpl.endReplaceGroup()
                strokeColor = idleColor.a
            }
            composerImpl.endReplaceGroup()
        }
        val border2: b0.z_2 = b0.r_2.a(borderWidth, strokeColor)
        // The second argument is 6f when expanded and 0f when collapsed; the border width above
        // stays at 1f in both states.
        val borderModifier2: h1.b0_2 = y6_2.w(62, if (expanded) 6f else 0f)
        val background = containerColor
        val boxColor: Long
        // A supplied containerColor is used whether or not the box is highlighted; only the
        // fallback differs, a theme value read from x0_2.a when highlighted and lobbyBackground
        // when not.
        if (highlighted) {
            composerImpl.startReplaceGroup(813767619)
            if (background == null) {
                composerImpl.startReplaceGroup(-1359221358)
                boxColor = (composerImpl.consume(x0_2.a) as w0_2).p
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1359222753)
                composerImpl.endReplaceGroup()
                boxColor = background.a
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(813852869)
            if (background == null) {
                composerImpl.startReplaceGroup(-1359218670)
                boxColor = ColorUtils.resolveColor(R.color.lobbyBackground, 0f, composer, 0, 1)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1359220003)
                composerImpl.endReplaceGroup()
                boxColor = background.a
            }
            composerImpl.endReplaceGroup()
        }
        val boxBgColor: h1.a0_2 = y6_2.v(boxColor, composer, 0)
        // Every field except the border and container settings is forwarded to SendEventsCard,
        // together with the theme received as actionContext.
        val content = u1.d_2.f(
            -1220664131,
            SendEventsCard(
                bottomContent,
                expanded,
                showDetails,
                actionContext,
                focusRequester,
                value,
                onValueChange,
                keyboardOptions,
                keyboardActions,
                text,
                iconTint
            ),
            composer
        )
        y6_2.b(modifier2, shape, boxBgColor, borderModifier2, border2, content, composer, 196608, 0)
    }
}
