/*
 * Wraps Material 3's ModalBottomSheet so a screen passes a background colour, a sheet state and
 * one flag for the drag handle, not a nullable handle slot.
 */
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's modal bottom sheet on [containerColor]. The [dragHandle] is shown only when
 * [showDragHandle] is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppModalBottomSheet(
    containerColor: Color,
    sheetState: SheetState,
    showDragHandle: Boolean,
    onDismissRequest: () -> Unit = {},
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null dragHandle leaves the sheet without a handle. The default handle is
    // BottomSheetDefaults.DragHandle.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = if (showDragHandle) dragHandle else null,
        content = content,
    )
}
