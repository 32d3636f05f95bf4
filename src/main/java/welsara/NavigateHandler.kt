/*
 * Turns one untyped callback argument into navigation or a state change; the two state branches
 * read the latest state and write back a copy with one field replaced, keeping the rest.
 */
package welsara

import app.navigation3.NavigationController
import app.navigation3.SpotTheBall
import androidx.compose.ui.geometry.Offset as d_2

// Screen callbacks selected by [kind]: navigation, crosshair move, temporary guideline update.
internal class NavigateHandler(
    private val viewModel: WelsaRaViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any kind other than 0 or 1, negatives included, takes the guideline branch.
        when (kind) {
            0 -> (p1 as NavigationController).navigateTo(SpotTheBall(viewModel.guid))
            1 -> {
                val offset = p1 as d_2
                val current = viewModel.getData2()
                viewModel.updateState(current.copy(currentCrosshairPosition = offset))
            }
            else -> {
                val temporaryGuideline = p1 as Guideline
                val current = viewModel.getData2()
                viewModel.updateState(current.copy(temporaryGuideline = temporaryGuideline))
            }
        }
    }
}
