package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/** A modal sheet's state together with whether it has settled fully expanded. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetController(
    val sheetState: SheetState,
    private val expanded: State<Boolean>,
) {
    val isExpanded: Boolean get() = expanded.value
}
