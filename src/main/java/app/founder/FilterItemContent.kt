/*
 * Renders one labeled checkbox row in a lazy list for a single filter label. The row is checked
 * when the current filter state already holds that label, and checking it toggles that label
 * through the view model. Mode 0 works on make filters and every other mode works on style
 * filters.
 */
package app.founder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose.LabeledCheckboxRow
import app.home.ActiveCompetitionsViewModel
import app.home.PrizesState

class FilterItemContent(
    private val label: String,
    private val filters: PrizesState,
    private val handler: ActiveCompetitionsViewModel,
    private val mode: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only 0 is matched here, so a mode of 1, 2 or anything else falls into the style branch,
        // both for reading the checked state and for the handler it builds.
        when (mode) {
            0 -> {
                val isChecked = filters.run { makeFilters.contains(label) }
                LabeledCheckboxRow(
                    Modifier,
                    text = label,
                    checked = isChecked,
                    enabled = true,
                    onCheck = remember(handler) {
                        // Remembering keyed on the view model keeps the same callback instance
                        // across recompositions until the handler changes, so the row is not
                        // handed a fresh object each time.
                        FilterClickHandler(handler, 0)
                    }
                )
            }
            else -> {
                val isChecked = filters.run { styleFilters.contains(label) }
                LabeledCheckboxRow(
                    Modifier,
                    text = label,
                    checked = isChecked,
                    enabled = true,
                    onCheck = remember(handler) {
                        FilterClickHandler(handler, 1)
                    }
                )
            }
        }
    }
}
