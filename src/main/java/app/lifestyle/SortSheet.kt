/*
 * Shows a bottom sheet that lists the sort orders, marks the current one and reports the user's
 * choice. Choosing an option and dismissing the sheet both go through hideSheet. hideSheet
 * animates the sheet closed before calling onDismiss, so the caller removes the sheet only after
 * it has slid away.
 */
package app.lifestyle

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pairs each sort attribute with its label resource; the list order is the on-screen order.
 */
val SORT_OPTIONS = listOf(
    SortAttribute.DEFAULT to R.string.lifestyle_sort_recommended,
    SortAttribute.HIGH_TO_LOW to R.string.lifestyle_sort_price_high_to_low,
    SortAttribute.LOW_TO_HIGH to R.string.lifestyle_sort_price_low_to_high,
    SortAttribute.A_TO_Z to R.string.lifestyle_sort_name_a_to_z,
    SortAttribute.Z_TO_A to R.string.lifestyle_sort_name_z_to_a,
)

/**
 * Sort options bottom sheet for lifestyle screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    currentSort: SortAttribute,
    onSortSelected: (SortAttribute) -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partial state makes the sheet open fully expanded and hide straight to closed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = {
            hideSheet(sheetState, onDismiss, scope)
        },
        sheetState = sheetState,
        containerColor = colorResource(R.color.white),
        dragHandle = null,
        content = {
            Column {
                // A chosen sort is reported at once, before the hide animation starts; onDismiss
                // follows when hiding ends.
                SORT_OPTIONS.forEach { (attribute, labelRes) ->
                    SortOptionItem(
                        labelRes = labelRes,
                        isSelected = attribute == currentSort,
                        onClick = {
                            onSortSelected(attribute)
                            hideSheet(sheetState, onDismiss, scope)
                        }
                    )
                }
            }
        },
    )
}

/**
 * Hide sheet with animation then execute callback
 */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // hide suspends until the animation finishes, so onDismiss runs afterwards. If the scope
        // is cancelled first, onDismiss is skipped.
        sheetState.hide()
        onDismiss()
    }
}
