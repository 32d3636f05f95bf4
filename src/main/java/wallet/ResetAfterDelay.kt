/*
 * When the toggle is checked, waits 800 ms and then hides it by setting visible to false; when
 * unchecked, it does nothing.
 */
package wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetAfterDelay(
    val checked: MutableState<Boolean>,
    val visible: MutableState<Boolean>,
    val type: Int,
) {
    suspend fun invokeSuspend() {
        if (checked.value) {
            delay(800L)
            visible.value = false
        }
    }
}
