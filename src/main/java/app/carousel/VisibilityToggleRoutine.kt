/*
 * Reads pointer events in the Initial pass forever, flipping enabled for each batch where some
 * change has d true and h false.
 */
package app.carousel

import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.ui.input.pointer.PointerEventPass as n_2
import v2.o0_2

suspend fun o0_2.VisibilityToggleRoutine(
    enabled: c1_2<Boolean>
): Nothing {
    while (true) {
        val changes = c(n_2.Initial).a
        // Toggle when any pointer has just gone down
        if (changes.any { change -> change.d && !change.h }) {
            enabled.value = !enabled.value
        }
    }
}
