package wallet

import app.compose2.ComposeCallback
import kotlinx.coroutines.delay

class ResetAfterDelay(
    val checked: ComposeCallback<Boolean>,
    val visible: ComposeCallback<Boolean>,
    val type: Int,
) {
    suspend fun invokeSuspend() {
        // Only a checked value hides the row, after 800 ms; unchecked leaves visibility untouched.
        if (checked.value) {
            delay(800L)
            visible.setValue(false)
        }
    }
}
