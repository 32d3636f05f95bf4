/*
 * Shows a dialog that holds only an OK button; tapping the button or dismissing the dialog both
 * call onDismiss.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.ui.components.AppDialog

@Composable
public fun InfoDialog(
    onDismiss: () -> Unit,
) {
    // With the platform width turned off, the surface spans the screen less a 16dp margin on each
    // side.
    AppDialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        TextButton(onClick = onDismiss) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
