/*
 * Supplies the content of an animated-visibility block that shows a button group bound to the view
 * model. The kind picks one of two sets of callback codes, while lens sensitivity, lens flag and
 * hide-button selection are read from the config on each recomposition.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import controls.LoginOutcome
import welsara.ButtonType
import welsara.WelsaRaViewModel
import welsara.SpotTheBallData

/**
 * Any kind other than 0 takes the second branch, so only 0 gives the first set of codes.
 */
class AnimatedButtonsLambda(
    private val owner: WelsaRaViewModel,
    private val config: SpotTheBallData,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (kind) {
            // Keying each remember on owner keeps the same callback objects across recompositions
            // and rebuilds them only when the view model changes; a missing HIDE button state
            // counts as not selected.
            0 -> LoginOutcome.showButtonGroup(
                onHelpClick = remember(owner) { CallbackThunk(owner, 1) },
                onScaleChange = remember(owner) { ButtonCallbackLambda(owner, 0) },
                onPrevBallClick = remember(owner) { CallbackThunk(owner, 2) },
                onNextBallClick = remember(owner) { CallbackThunk(owner, 3) },
                scale = config.settingsLensSensitivity,
                showLens = config.settingsShowLens,
                isHideSelected = config.getButtonState(ButtonType.HIDE)?.isSelected == true,
            )
            else -> LoginOutcome.showButtonGroup(
                onHelpClick = remember(owner) { CallbackThunk(owner, 7) },
                onScaleChange = remember(owner) { ButtonCallbackLambda(owner, 4) },
                onPrevBallClick = remember(owner) { CallbackThunk(owner, 8) },
                onNextBallClick = remember(owner) { CallbackThunk(owner, 9) },
                scale = config.settingsLensSensitivity,
                showLens = config.settingsShowLens,
                isHideSelected = config.getButtonState(ButtonType.HIDE)?.isSelected == true,
            )
        }
    }
}
