/*
 * Supplies the composable content of an animated-visibility slot: a checkout action button tinted
 * with the primary colour. The button is padded 16dp on every side, with extra bottom padding from
 * the constructor. Its click handler is an OverlayClick built from the sheet state, visibility
 * flag and view model. That handler is cached in the composer's remembered slot and rebuilt only
 * when one of those inputs changes or nothing is stored yet.
 */
package app.botb.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui4.ActiveCompetitionsState
import app.webview.WebViewModel
import com.melrorel.winyourdreamcar.R
import composables.ComposableSlot
import login.LoginOutcome
import webview.CheckoutState

class AnimatedCheckoutOverlay(
    private val padding: Float,
    private val sheetState: CheckoutState,
    private val isVisible: Boolean,
    private val viewModel: WebViewModel
) : ComposableSlot {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The bottom inset adds the caller's padding to the base 16, so a padding of 56 gives 72dp
        // at the bottom.
        val padded = Modifier.padding(16.0f.dp, 16.0f.dp, 16.0f.dp, (padding + 16.0f).dp)
        val checkoutColor = LoginOutcome.resourceColor(R.color.primary, 0.0f, composer, 0, 1)
        // Reuse the remembered click handler unless one of its inputs changed.
        val inputsChanged = composer.changed(sheetState) or composer.changed(isVisible) or
            composer.changedInstance(viewModel)
        var overlayClick = composer.rememberedValue()
        if (inputsChanged || overlayClick === Composer.Empty) {
            overlayClick = OverlayClick(sheetState, isVisible, viewModel)
            composer.updateRememberedValue(overlayClick)
        }
        ActiveCompetitionsState.ActionButton(
            overlayClick as () -> Unit, padded, null, checkoutColor, 0L, null, composer, 12582912
        )
    }
}
