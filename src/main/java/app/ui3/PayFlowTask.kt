package app.ui3

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Each mode is a separate coroutine body; state is what that mode reads or updates.
class PayFlowTask(val mode: Int, val step: Int, val state: MutableState<Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(input: Any?) {
        when (mode) {
            // state must hold a suspend lambda here, or the cast throws.
            0 -> (state.value as suspend () -> Unit)()
            1 -> { delay(30000); state.value = true }
            2 -> {
                delay(1500)
                state.value = true
            }
            3 -> {
                delay(5000)
                state.value = true
            }
            // Clears only a flag that is true now; state.value must be a non-null Boolean.
            4 -> { if (state.value as Boolean) { delay(650); state.value = false } }
            5 -> { if (state.value as Boolean) { delay(650); state.value = false } }
            6 -> {
                delay(1000)
                state.value = false
            }
            7 -> {
                delay(6000)
                state.value = true
            }
            8 -> {
                delay(6000)
                state.value = true
            }
            9 -> {
                // Skipped when step is 0 or below; the script itself does nothing if the page
                // never defined __paySubmit.
                if (step > 0) (state.value as WebView?)?.evaluateJavascript("window.__paySubmit && window.__paySubmit();", null)
            }
            else -> {
                delay(1000)
                state.value = false
            }
        }
    }
}
