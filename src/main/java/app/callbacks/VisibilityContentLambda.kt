/*
 * Supplies the content of an animated-visibility block that hands one view-model callback to the
 * renderer, using code 0 for kind 0 and code 6 for any other kind.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import welsara.WelsaRaViewModel
import widgets.ResponseHandler

class VisibilityContentLambda(
    private val owner: WelsaRaViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (kind) {
            // Keying remember on owner keeps one callback instance until the view model changes.
            0 -> ResponseHandler.renderCallback(
                remember(owner) { CallbackThunk(owner, 0) },
            )
            else -> ResponseHandler.renderCallback(
                remember(owner) { CallbackThunk(owner, 6) },
            )
        }
    }
}
