/*
 * Shows sheetContent in a Material 3 modal bottom sheet inside AppTheme, composed only while
 * sheetState is visible. A dismiss request first animates the sheet hidden and then calls
 * onDismiss.
 */
package ui.ads

import app.ui.theme.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Used as the drag handle when no header is passed, so by default the sheet draws no handle.
 */
val defaultSheetContent: @Composable () -> Unit = { }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdSheet(
    color: Color,
    sheetState: SheetState,
    expanded: Boolean,
    onDismiss: () -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    config: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    sheetContent: @Composable () -> Unit
) {
    AppTheme { ac ->
        val scope = rememberCoroutineScope()
        // Once hide() completes, isVisible is false and the whole sheet leaves composition.
        if (sheetState.isVisible) {
            ModalBottomSheet(
                onDismissRequest = {
                    // Animate the sheet away before reporting the dismissal
                    scope.launch {
                        // hide() suspends until the animation ends, so onDismiss runs only after
                        // the sheet is fully hidden; if the coroutine is cancelled first,
                        // onDismiss is skipped.
                        sheetState.hide()
                        onDismiss()
                    }
                },
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                sheetState = sheetState,
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                containerColor = color,
                dragHandle = header ?: defaultSheetContent,
                properties = config
            ) {
                // With expanded true the box takes the sheet's full available height; otherwise it
                // wraps sheetContent.
                Box(if (expanded) Modifier.fillMaxHeight() else Modifier) {
                    sheetContent()
                }
            }
        }
    }
}
