/*
 * Draws a label button whose text is the category title, uppercased, passing both callbacks
 * through.
 */
package app.lifestyle

import app.home.FilterCategoryUiModel
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.Composer as m

class UppercaseLabelContent(
    val labelRes: Int,
    val category: FilterCategoryUiModel,
    val onCard: () -> Unit,
    val onCart: () -> Unit
) : (m, Int) -> Unit {
    override fun invoke(composer: m, changed: Int) {
        val composerImpl = composer as k0_2
        // Runs the body unless the caller's low bits report nothing changed and the composer
        // allows skipping. When skipped, skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            RewardsDialogs.showLabelButton(labelRes, stringResource(category.titleRes).uppercase(),
                onCard, onCart, composer, 0)
            return
        }
        composerImpl.skipToGroupEnd()
    }
}
