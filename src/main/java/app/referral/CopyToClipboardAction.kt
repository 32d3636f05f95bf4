/*
 * Copies text to the clipboard as plain AnnotatedString, then invokes SnackbarMessageLambda in a
 * new main-thread coroutine with the host state, context and a mode chosen from kind.
 */
package app.referral

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CopyToClipboardAction(
    val clipboardHolder: ClipboardManager,
    val text: String,
    val messageDispatcher: SnackbarHostState,
    val context: Context,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboardHolder.setText(AnnotatedString(text))
        // Only kind 0 gives mode 0; any other kind, such as 5, gives mode 1.
        val mode = if (kind == 0) 0 else 1
        CoroutineScope(Dispatchers.Main).launch {
            SnackbarMessageLambda(mode, messageDispatcher, context).invoke()
        }
    }
}
