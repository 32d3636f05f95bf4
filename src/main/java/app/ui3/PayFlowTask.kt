package app.ui3

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Each mode is a separate coroutine body; c is the state that mode reads or updates.
class PayFlowTask(val mode: Int, val step: Int, val c: MutableState<Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(input: Any?) {
        when (mode) {
            // c must hold a suspend lambda here, or the cast throws.
            0 -> (c.value as suspend () -> Unit)()
            1 -> { delay(30000); c.value = true }
            2 -> {
                delay(1500)
                c.value = true
            }
            3 -> {
                delay(5000)
                c.value = true
            }
            // Clears only a flag that is true now; c.value must be a non-null Boolean.
            4 -> { if (c.value as Boolean) { delay(650); c.value = false } }
            5 -> { if (c.value as Boolean) { delay(650); c.value = false } }
            6 -> {
                delay(1000)
                c.value = false
            }
            7 -> {
                delay(6000)
                c.value = true
            }
            8 -> {
                delay(6000)
                c.value = true
            }
            9 -> {
                // Skipped when step is 0 or below; the script itself does nothing if the page
                // never defined __paySubmit.
                if (step > 0) (c.value as WebView?)?.evaluateJavascript("window.__paySubmit && window.__paySubmit();", null)
            }
            else -> {
                delay(1000)
                c.value = false
            }
        }
    }
}
